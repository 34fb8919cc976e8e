/*
 * Draws a loading indicator made of two filled wedges at the view center that open and close like
 * a mouth, plus a dot that slides from the right edge toward the center while fading.
 * createAnimation starts four endlessly repeating 650 ms animators whose listeners write alpha,
 * circleX and the two arc angles, then request a redraw. draw reads those shared fields each
 * frame, painting the arcs first and the dot last, so the dot lies over the wedges.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class RotatingArcIndicator extends BaseIndicatorController {

    public int alpha;//白色点的透明值

    public float firstArcAngle; //弧1的角度

    public float secondArcAngle; //弧2的角度

    public float circleX; //白色点的x坐标

    @Override
    public void draw(Canvas canvas, Paint paint) {
        drawPacmanArcs(canvas, paint);
        drawCenterDot(canvas, paint);
    }

    public final void drawPacmanArcs(Canvas canvas, Paint paint) {
        float xHalf = getWidth() / 2;
        float yHalf = getHeight() / 2;

        // Draw first orc
        canvas.save();
        canvas.translate(xHalf, yHalf);//初始化弧1顶点坐标
        canvas.rotate(firstArcAngle);//按照弧1顶点坐标转换角度
        paint.setAlpha(255);
        // The oval is built after translate, so it is centred on the view; its half-size is the
        // view's half-size divided by 1.7, e.g. a 170 px width gives xHalf 85 and an oval from -50
        // to 50.
        RectF rectF = new RectF(-xHalf / 1.7f, -yHalf / 1.7f, xHalf / 1.7f, yHalf / 1.7f);
        // With useCenter true, this draws a wedge from 0 to 270 degrees, and the second wedge
        // covers 90 to 360. At angle 0 their union is the full circle, so the mouth is closed. At
        // +45 and -45 both cover 45 to 315, leaving a 90 degree gap facing right.
        canvas.drawArc(rectF, 0, 270, true, paint);
        canvas.restore();

        // Draw second arc
        canvas.save();
        canvas.translate(xHalf, yHalf);//初始化弧2顶点坐标
        canvas.rotate(secondArcAngle);//按照弧2顶点坐标转换角度
        paint.setAlpha(255);
        canvas.drawArc(rectF, 90, 270, true, paint);
        canvas.restore();
    }

    public final void drawCenterDot(Canvas canvas, Paint paint) {
        // The radius matches circleRadius in createAnimation. Starting at width minus radius
        // therefore puts the dot's right edge on the view's edge.
        float radius = getWidth() / 11;
        paint.setAlpha(alpha);
        // circleX is an absolute x coordinate, because the translate from the arcs was undone by
        // restore.
        canvas.drawCircle(circleX, getHeight() / 2, radius, paint);
    }

    @Override
    public List<BaseAnimator> createAnimation() {
        List<BaseAnimator> animators = new ArrayList<>();
        float circleRadius = getWidth() / 11;

        //白色点是一个圆, 向左移动
        PropertyAnimator circleAnim = PropertyAnimator.ofFloat(getWidth() - circleRadius, getWidth() / 2);
        circleAnim.setDuration(650);
        circleAnim.setInterpolator(new LinearInterpolator());
        circleAnim.setRepeatCount(-1);
        circleAnim.addUpdateListener(new PropertyAnimator.UpdateListener() {
            @Override
            public void onAnimationUpdate(PropertyAnimator animator) {
                // Stores the current value and calls postInvalidate, so the next draw uses it.
                circleX = (float) animator.getAnimatedValue();
                postInvalidate();
            }
        });
        circleAnim.start();

        //白色点是一个圆, 透明度变化
        PropertyAnimator alphaAnim = PropertyAnimator.ofInt(255, 122);
        alphaAnim.setDuration(650);
        alphaAnim.setRepeatCount(-1);
        alphaAnim.addUpdateListener(new PropertyAnimator.UpdateListener() {
            @Override
            public void onAnimationUpdate(PropertyAnimator animator) {
                alpha = (int) animator.getAnimatedValue();
                postInvalidate();
            }
        });
        alphaAnim.start();

        //绘制第一个弧
        PropertyAnimator firstArcAnim = PropertyAnimator.ofFloat(0.0f, 45.0f, 0.0f);
        firstArcAnim.setDuration(650);
        firstArcAnim.setRepeatCount(-1);
        firstArcAnim.addUpdateListener(new PropertyAnimator.UpdateListener() {
            @Override
            public void onAnimationUpdate(PropertyAnimator animator) {
                firstArcAngle = (float) animator.getAnimatedValue();
                postInvalidate();
            }
        });
        firstArcAnim.start();

        //绘制第二个弧
        PropertyAnimator secondArcAnim = PropertyAnimator.ofFloat(0.0f, -45.0f, 0.0f);
        secondArcAnim.setDuration(650);
        secondArcAnim.setRepeatCount(-1);
        secondArcAnim.addUpdateListener(new PropertyAnimator.UpdateListener() {
            @Override
            public void onAnimationUpdate(PropertyAnimator animator) {
                secondArcAngle = (float) animator.getAnimatedValue();
                postInvalidate();
            }
        });
        secondArcAnim.start();

        // Each animator is already started before it is added, so the caller receives running
        // animators.
        animators.add(circleAnim);
        animators.add(alphaAnim);
        animators.add(firstArcAnim);
        animators.add(secondArcAnim);

        return animators;
    }
}
