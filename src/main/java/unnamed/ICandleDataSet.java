/*
 * Contract for data sets of candle entries that adds ten accessors to the inherited data set
 * methods: two booleans, four ints, two floats and two Paint styles.
 */
package unnamed;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;

public interface ICandleDataSet extends ILineScatterCandleRadarDataSet<CandleEntry> {
    boolean o00o0O0();

    boolean o0OoO0o0();

    int o0o00Oo0();

    Paint.Style oO0OoOoO();

    float oO0ooO();

    int oOOOO();

    int oOOoOoo0();

    float oOOoo000();

    Paint.Style oo0oO();

    int ooOOOoOO();
}
