/*
 * Marker subtype of the chart data set contract, bounded to charting Entry types.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface ILineScatterCandleRadarDataSet<T extends Entry> extends ChartDataSet<T> {
}
