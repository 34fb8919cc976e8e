// Stand-in for the loading-indicator library's BaseIndicatorController (not served by the
// registries here), with the member names that the project calls.
package com.wang.avi.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

import unnamed.BaseAnimator;

/** Draws an indicator on a target view and animates it. */
public abstract class BaseIndicatorController {
    public View target;

    public void setTarget(View target) {
        this.target = target;
    }

    /** The target's width. */
    public int getWidth() {
        return target.getWidth();
    }

    /** The target's height. */
    public int getHeight() {
        return target.getHeight();
    }

    /** Asks the target to draw again. */
    public void postInvalidate() {
        target.invalidate();
    }

    public abstract void draw(Canvas canvas, Paint paint);

    /** Makes and starts the indicator's animators. */
    public abstract List<BaseAnimator> createAnimation();
}
