/*
 * Three no-argument hooks for an animation's start, end and repeat.
 */
package pro.caldedex.androidapp.callback;

public interface AnimateCallback {

    void onAnimationStart();

    void onAnimationEnd();

    void onAnimationRepeat();
}
