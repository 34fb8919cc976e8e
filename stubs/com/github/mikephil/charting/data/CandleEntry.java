// Stand-in for MPAndroidChart's CandleEntry (the chart library is not served by the registries here).
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
}
