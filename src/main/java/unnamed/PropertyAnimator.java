/*
 * Animator subtype whose factories create an instance and load float or int keyframe values into
 * it. addUpdateListener wraps the narrow listener in a base listener that passes this animator
 * instead of the base animation argument.
 */
package unnamed;

/** A value animator whose update listeners hear this animator. */
public class PropertyAnimator extends BaseAnimator {

    public interface UpdateListener {
        void onAnimationUpdate(PropertyAnimator animator);
    }

    public static PropertyAnimator ofFloat(float... values) {
        PropertyAnimator animator = new PropertyAnimator();
        animator.setFloatValues(values);
        return animator;
    }

    public static PropertyAnimator ofInt(int... values) {
        PropertyAnimator animator = new PropertyAnimator();
        animator.setIntValues(values);
        return animator;
    }

    public void addUpdateListener(UpdateListener listener) {
        addUpdateListener((AnimatorUpdateListener) animation -> listener.onAnimationUpdate(this));
    }
}
