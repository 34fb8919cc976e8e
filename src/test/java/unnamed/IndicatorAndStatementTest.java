/*
 * Two Robolectric tests. The first checks a rotating-arc indicator whose four endlessly repeating
 * animators move a dot's x position and alpha together and turn two arcs, invalidating the target
 * view, and whose draw() issues two arcs and one circle. The second checks a statement wrapper
 * that passes binds, inserts, binding resets and closing on to an SQLCipher statement over an
 * in-memory database, and reads back the rows it wrote.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndicatorAndStatementTest {

    @Test
    public void indicatorAnimatesTheDotAndArcsAndDrawsThem() {
        View target = new View(RuntimeEnvironment.getApplication());
        // With a 110 by 110 layout the centre is at 55, which shows up as the circle's y and the
        // lowest dot x.
        target.layout(0, 0, 110, 110);
        RotatingArcIndicator indicator = new RotatingArcIndicator();
        indicator.setTarget(target);

        List<BaseAnimator> animators = indicator.createAnimation();
        assertEquals(4, animators.size());
        // All four animators are running and repeat forever once createAnimation returns.
        assertTrue(animators.stream().allMatch(a -> a.isRunning() && shadowOf(a).getActualRepeatCount() == ValueAnimator.INFINITE));
        // Clearing the flag first means wasInvalidated afterwards can only come from animation
        // updates.
        shadowOf(target).clearWasInvalidated();
        // Robolectric plays a started animation to its end on idle, one repeat for an infinite one:
        // sample what the indicator holds after each frame of its last animator.
        List<float[]> frames = new ArrayList<>();
        animators.get(3).addUpdateListener(a -> frames.add(new float[]{indicator.circleX, indicator.alpha,
                indicator.firstArcAngle, indicator.secondArcAngle}));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(target).wasInvalidated());
        assertTrue("frames " + frames.size(), frames.size() > 10);
        for (float[] frame : frames) {
            // Dot x stays within 55 to 100, alpha within 122 to 255, the first arc within 0 to 45
            // and the second within -45 to 0.
            assertTrue(frame[0] >= 55 && frame[0] <= 100 && frame[1] >= 122 && frame[1] <= 255);
            assertTrue(frame[2] >= 0 && frame[2] <= 45 && frame[3] >= -45 && frame[3] <= 0);
        }
        // Dot x and alpha reach their highs together and their lows together, so they move in
        // step.
        assertTrue(frames.stream().anyMatch(f -> f[0] > 90 && f[1] > 240));
        assertTrue(frames.stream().anyMatch(f -> f[0] < 60 && f[1] < 135));
        assertTrue(frames.stream().anyMatch(f -> f[2] > 40 && f[3] < -40));

        List<String> drawn = new ArrayList<>();
        // This canvas records each call as text instead of drawing.
        Canvas canvas = new Canvas() {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                drawn.add("arc " + startAngle + " " + sweepAngle + " " + paint.getAlpha());
            }

            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                drawn.add("circle " + cx + " " + cy + " " + radius + " " + paint.getAlpha());
            }
        };
        indicator.draw(canvas, new Paint());
        // The circle is drawn at the indicator's current x and alpha, at y 55 and radius 10, while
        // both arcs sweep 270 degrees at full alpha.
        assertEquals(List.of("arc 0.0 270.0 255", "arc 90.0 270.0 255",
                "circle " + indicator.circleX + " 55.0 10.0 " + indicator.alpha), drawn);
        // Cancelling stops the endless animators once the test is done.
        animators.forEach(BaseAnimator::cancel);
    }

    @Test
    public void cipherStatementInsertsRows() {
        // A null path gives an in-memory database.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE price (id INTEGER PRIMARY KEY, amount INTEGER, rate REAL)");
        net.sqlcipher.database.SQLiteStatement cipher = new net.sqlcipher.database.SQLiteStatement(
                db.compileStatement("INSERT INTO price (amount, rate) VALUES (?, ?)"));
        SqlCipherStatement statement = new SqlCipherStatement(cipher);
        assertSame(cipher, statement.getStatement());

        statement.bindLong(1, 7);
        statement.bindDouble(2, 1.5);
        // executeInsert returns the new row id: 1 now, then 2 after clearBindings, with both
        // columns null as the query below confirms.
        assertEquals(1, statement.executeInsert());
        statement.clearBindings();
        assertEquals(2, statement.executeInsert());
        statement.close();
        // Once closed, the statement refuses to run.
        assertThrows(IllegalStateException.class, statement::executeInsert);

        try (Cursor rows = db.rawQuery("SELECT amount, rate FROM price ORDER BY id", null)) {
            assertTrue(rows.moveToNext());
            assertEquals(7, rows.getLong(0));
            assertEquals(1.5, rows.getDouble(1), 0);
            assertTrue(rows.moveToNext());
            assertTrue(rows.isNull(0) && rows.isNull(1));
        }
        db.close();
    }
}
