/*
 * Abstract base for listeners that receive ValueAnimator frame updates.
 */
package unnamed;

import android.animation.ValueAnimator;

public abstract class AnimationUpdateListenerBase implements ValueAnimator.AnimatorUpdateListener {
}
