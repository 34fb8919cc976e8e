package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Interface that allows DataSets to be representable by one interface.
 */
public interface ChartDataSet<T extends Entry> {

    /**
     * Calculates the MinMax value for the DataSet within the given x-range.
     */
    void calcMinMax(float xRangeMin, float xRangeMax);

    /**
     * These bounds come from calcMinMax, so they reflect only the x-range passed to its last call.
     */
    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    /**
     * Returns the value-position of the DataSet on the YAxis (left or right).
     */
    YAxis.AxisDependency getAxisDependency();

    /**
     * Returns the number of entries this DataSet holds.
     */
    int getEntryCount();

    /**
     * Returns the entry at a certain index.
     */
    T getEntryForIndex(int index);

    /**
     * Returns an entry object found for the given DataSet at the appropriate
     * x-position, using the given rounding.
     */
    T getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);

    /**
     * Returns an entry object found for the given DataSet at the appropriate
     * x-position.
     */
    T getEntryForXValue(float xValue, float closestToY);

    /**
     * Returns all Entry objects at the given x-value.
     */
    List<T> getEntriesForXValue(float xValue);

    /**
     * Returns the position (index) of the given Entry in the DataSet.
     */
    int getEntryIndex(T e);

    /**
     * Returns the label string that describes the DataSet.
     */
    String getLabel();

    /**
     * Returns all colors used by this DataSet.
     */
    List<Integer> getColors();

    int getColor();

    int getColorByIndex(int index);

    /**
     * Takes an index like getColorByIndex; which index range each accepts is left to the
     * implementation.
     */
    int getColorAt(int index);

    ColorGradient getColorGradient();

    ColorGradient getColorGradient(int index);

    List<ColorGradient> getColorGradients();

    float getValueTextSize();

    Typeface getValueTypeface();

    boolean isDrawValues();

    boolean isHighlightEnabled();

    ValueFormatter getValueFormatter();

    /**
     * This is the only setter in this interface; all other members only read state.
     */
    void setValueFormatter(ValueFormatter f);

    PointOffset getPointOffset();

    float getFormSize();

    float getLineWidth();

    /**
     * When this returns true, getDashPathEffect supplies the dash pattern used to draw the line.
     */
    boolean isDashedLine();

    /**
     * Returns the drawing style for the line if the line is dashed.
     */
    DashPathEffect getDashPathEffect();

    boolean isVisible();

    boolean isDrawing();

    /**
     * Returns the form that should represent this DataSet in the legend.
     */
    Legend.LegendForm getForm();
}
