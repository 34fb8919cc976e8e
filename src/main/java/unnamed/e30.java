package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface e30<T extends Entry> extends ChartDataSet<T> {
}
