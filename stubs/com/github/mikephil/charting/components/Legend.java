// Stand-in for MPAndroidChart's Legend (the chart library is not served by the registries here).
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendForm { NONE, SQUARE, CIRCLE, LINE }
}
