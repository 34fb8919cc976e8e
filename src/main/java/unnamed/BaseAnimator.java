package unnamed;

import android.animation.ValueAnimator;

/** The animators that an indicator hands back. */
public class BaseAnimator extends ValueAnimator {
}
