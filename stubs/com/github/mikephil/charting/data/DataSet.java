// Stand-in for MPAndroidChart's DataSet (the chart library is not served by the registries here).
package com.github.mikephil.charting.data;

public class DataSet {
    public enum Rounding { UP, DOWN, CLOSEST }
}
