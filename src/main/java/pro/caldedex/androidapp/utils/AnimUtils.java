/*
 * Static helpers that run view animations: zooming, arrow and refresh-icon spins, sliding action
 * and top bars out and back, fades, and resizing width, height or text size step by step. Each
 * method creates and starts its own animator, so one call is one self-contained animation. Two
 * mechanisms are mixed: android.view.animation classes, which only move the drawn image until
 * cleared, and property animators, which change real view properties or layout params on each
 * frame. The paired hide/show and collapse/expand methods are meant to be called alternately,
 * because each reverses the state the other leaves behind.
 */
package pro.caldedex.androidapp.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caldedex.framework.utils.ScreenUtils;

import pro.caldedex.androidapp.callback.AnimateCallback;

public class AnimUtils {
    /**
     * Shared duration in milliseconds for zoom and disZoom only; every other method sets its own
     * duration.
     */
    private static final int DURATION = 450;

    /**
     * Scales the view up by 12% about its pivot over DURATION ms when allShowFirst is true, and
     * does nothing otherwise; disZoom with closeShow true is the inverse.
     */
    public static void zoom(View view, boolean allShowFirst) {
        if (allShowFirst) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.12f),
                    ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.12f));
            animatorSet.setDuration(DURATION);
            animatorSet.start();
        }
    }

    /**
     * Returns the view from 1.12 to 1.0 scale, so it is meant to follow zoom; if zoom was never
     * run, the view first jumps to 1.12.
     */
    public static void disZoom(View view, boolean closeShow) {
        if (closeShow) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1.12f, 1f),
                    ObjectAnimator.ofFloat(view, "scaleY", 1.12f, 1f));
            animatorSet.setDuration(DURATION);
            animatorSet.start();
        }
    }

    /**
     * Spins the arrow from 180° to 360° when flag is true, or back to 0° when false, around its
     * centre in pixels. Width and height read as 0 before layout, so the pivot is then the
     * top-left corner. Fill-after is not set, so the drawn rotation resets when the 350 ms
     * animation ends.
     */
    public static void rotateArrow(ImageView imageView, boolean flag) {
        float px = imageView.getWidth() / 2.0f;
        float py = imageView.getHeight() / 2.0f;
        float toDegree = flag ? 360f : 0.0f;
        RotateAnimation animation = new RotateAnimation(180f, toDegree, px, py);
        animation.setDuration(350);
        imageView.startAnimation(animation);
    }


    public static void hideWebViewActionBar(final View view) {
        hideWebViewActionBar(view, null);
    }

    /**
     * Slides the view down by 1.3 times its own height in 200 ms. Fill-after keeps it drawn off
     * place until the end listener clears the animation and makes the view GONE and disabled, so
     * it neither flashes back nor takes touches. The callback only hears onAnimationStart.
     */
    public static void hideWebViewActionBar(final View view, final AnimateCallback callback) {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.3f);

        translateAnimation.setRepeatMode(Animation.RESTART);
        translateAnimation.setDuration(200);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (callback != null) callback.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                view.setEnabled(false);
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(translateAnimation);
    }


    /**
     * Moves the view's translationY from its current value to -margin px over 300 ms. On every
     * frame the root's margins are set to zero, wrapping non-margin params in new
     * MarginLayoutParams.
     */
    public static void hideWebViewTopBarValue(final View view, final View root, final int margin) {
        ObjectAnimator topOb = ObjectAnimator.ofFloat(view, "translationY", -margin);
        topOb.setDuration(300);
        topOb.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                ViewGroup.LayoutParams params = root.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = (params instanceof ViewGroup.MarginLayoutParams)
                        ? (ViewGroup.MarginLayoutParams) params : new ViewGroup.MarginLayoutParams(params);
                marginLayoutParams.setMargins(0, 0, 0, 0);
                root.setLayoutParams(marginLayoutParams);
                root.invalidate();
            }
        });
        topOb.start();
    }

    /**
     * Slides the view up by 80 dp, in pixels, over 300 ms. The update listener posts work to the
     * Activity that owns viewpager, so that view's context must be an Activity or the cast fails
     * on the first frame.
     */
    public static void hideWebViewTopBar(final View view, final View viewpager) {
        final int margin = ScreenUtils.dip2px(view.getContext(), 80.0f);
        int bottom = ScreenUtils.dip2px(view.getContext(), 49.0f);
        ObjectAnimator topOb = ObjectAnimator.ofFloat(view, "translationY", -margin);
        topOb.setDuration(300);
        topOb.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                ((Activity) viewpager.getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int value = ((Number) valueAnimator.getAnimatedValue()).intValue();
                        int percent = (margin - Math.abs(value)) * 100 / margin;
                    }
                });
            }
        });
        topOb.start();
    }

    /**
     * Visibility and enabled state are restored first, because hideWebViewActionBar left the view
     * GONE and a GONE view draws no animation. It then slides up from one own height below to its
     * place in 200 ms.
     */
    public static void showWebViewActionBar(View view) {
        view.setVisibility(View.VISIBLE);
        view.setEnabled(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setRepeatMode(Animation.RESTART);
        translateAnimation.setDuration(200);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(translateAnimation);
    }

    /**
     * Slides the view up by margin (80 dp in px) and shrinks its top and bottom margins in step.
     * translationY moves from its current value to -margin, so percent = (margin - |value|) * 100
     * / margin drops from 100 to 0. For example, with margin 240 and value -120, percent is 50 and
     * the top margin becomes 120.
     */
    public static void expandViewPagerValue(final View view, int value) {
        final int margin = ScreenUtils.dip2px(view.getContext(), 80.0f);

        final int bottom = ScreenUtils.dip2px(view.getContext(), 49.0f);
        ObjectAnimator topOb = ObjectAnimator.ofFloat(view, "translationY", -margin);
        topOb.setDuration(300);
        topOb.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = ((Number) valueAnimator.getAnimatedValue()).intValue();
                int percent = (margin - Math.abs(value)) * 100 / margin;
                // Params that are not MarginLayoutParams are wrapped in a new MarginLayoutParams,
                // so margins can be set on any parent type.
                ViewGroup.LayoutParams params = view.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = (params instanceof ViewGroup.MarginLayoutParams)
                        ? (ViewGroup.MarginLayoutParams) params : new ViewGroup.MarginLayoutParams(params);
                marginLayoutParams.setMargins(0, margin * percent / 100, 0, bottom * percent / 100);
                view.setLayoutParams(marginLayoutParams);
            }
        });
        topOb.start();
    }

    /**
     * Animates translationY from its current value back to 0 over 300 ms, undoing the offset from
     * expandViewPagerValue; margins are left as they are.
     */
    public static void collapseViewPagerValue(final View view, int value) {
        final int top = 0;
        final int margin = ScreenUtils.dip2px(view.getContext(), 80.0f);
        ObjectAnimator topOb = ObjectAnimator.ofFloat(view, "translationY", top);
        topOb.setDuration(300);
        topOb.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
            }
        });
        topOb.start();
    }

    /**
     * Returns the view to translationY 0 over 300 ms with a ViewPropertyAnimator, reversing
     * hideWebViewTopBar; it is made visible and enabled first so the slide is seen.
     */
    public static void showWebViewTopBar(final View view) {
        view.setEnabled(true);
        view.setVisibility(View.VISIBLE);

        view.animate()
                .translationY(0)
                .setDuration(300)
                .start();
    }

    /**
     * Changes the real layout height from `from` to `to` px over 200 ms by reassigning the layout
     * params on each frame, so siblings reflow as it grows or shrinks.
     */
    public static void scaleLayout(final View view, int from, int to) {
        ValueAnimator va = ValueAnimator.ofInt(from, to);
        int mDuration = 200; //动画持续时间
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(layoutParams);
            }
        });
        va.start();
    }

    /**
     * Animates text size from `from` to `to`; TextView.setTextSize(float) reads the value as sp.
     */
    public static void scaleSize(final TextView view, float from, float to) {
        ValueAnimator va = ValueAnimator.ofFloat(from, to);
        int mDuration = 300; //动画持续时间
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setTextSize((Float) animation.getAnimatedValue());
            }
        });

        va.start();
    }

    /**
     * Spins the icon about its centre once every 1.5 s with a linear interpolator and no end. It
     * keeps spinning until cancleAnimation clears it.
     */
    public static void rotateRefresh(ImageView imageView) {
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setDuration(1500);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(rotateAnimation);
    }

    /**
     * Plays fade and centre scale together for 300 ms. The set's duration is pushed down to both
     * children. With AnimationSet(false), each child keeps its own linear interpolator, and
     * fill-after on the set keeps the final alpha and scale drawn.
     */
    public static void alhpaScaleAnimation(final View view, float fromAlpha, float endAlpha, float fromScale, float toScale) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, endAlpha);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());

        ScaleAnimation scaleAnimation = new ScaleAnimation(fromScale, toScale, fromScale, toScale, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new LinearInterpolator());

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setFillAfter(true);
        animationSet.setDuration(300);
        view.startAnimation(animationSet);
    }


    /**
     * Fades the drawn view over 300 ms and then sets real visibility. The view becomes VISIBLE and
     * enabled only when (int) endAlpha equals 1, which holds for endAlpha from 1.0 up to just
     * under 2.0. An end of 0.99 truncates to 0, so the view ends GONE and disabled.
     */
    public static void alhpaAnimation(final View view, float fromAlpha, float endAlpha) {
        view.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, endAlpha);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if ((int) (endAlpha) == 1) {
                    view.setVisibility(View.VISIBLE);
                    view.setEnabled(true);
                } else {
                    view.setVisibility(View.GONE);
                    view.setEnabled(false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(alphaAnimation);
    }

    /**
     * Unlike alhpaAnimation, this changes the real alpha property and leaves visibility and
     * enabled state untouched, so a view faded to 0 still takes touches.
     */
    public static void alhpaValueAnimation(final View view, float fromAlpha, float endAlpha) {
        ValueAnimator animator = ValueAnimator.ofFloat(fromAlpha, endAlpha);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float value = (Float) valueAnimator.getAnimatedValue();
                view.setAlpha(value);
            }
        });
        animator.start();
    }

    /**
     * 将视图宽度从 start 渐变到 end
     *
     * @param view view
     */
    public static void widthValueAnimation(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast requires the view's parent to be a ConstraintLayout; any other params
                // type throws ClassCastException on the first frame.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                layoutParams.width = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(layoutParams);
            }
        });
        animator.start();
    }


    /**
     * 以视图中心为轴心缩放
     *
     * @param view item view
     */
    public static void scaleItemAnimation(final View view, float from, float to) {
        // Each call restarts the scale from `from`, so pressing and releasing can pass (1, 0.9)
        // and then (0.9, 1) to keep the item scaled between calls.
        ScaleAnimation scaleAnimation = new ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        scaleAnimation.setDuration(100);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(scaleAnimation);
    }


    /**
     * Clears any view animation on the image, for example to stop the endless spin started by
     * rotateRefresh.
     */
    public static void cancleAnimation(ImageView imageView) {
        imageView.clearAnimation();
    }
}
