/*
 * Declares the animation settings a caller supplies: an interpolator, swipe direction and
 * duration.
 */
package unnamed;

import android.view.animation.Interpolator;

public interface AnimationConfig {
    Interpolator getAnimationSpec();

    SwipeDirection getSwipeDirection();

    int getDuration();
}
