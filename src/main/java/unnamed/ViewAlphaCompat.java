package unnamed;

import android.view.View;

public abstract class ViewAlphaCompat extends ViewUtilsBase {
    /**
     * Static and shared by all instances. After one NoSuchMethodError it stays false, so later
     * calls go straight to plain alpha.
     */
    public static boolean canUseTransitionAlpha = true;

    @Override
    public void clearAlpha(View view) {
    }

    @Override
    public void resetAlpha(View view) {
    }

    @Override
    public void setAlpha(View view, float alpha) {
        if (canUseTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                // Failed to use transition alpha. Fall through and use setAlpha.
                canUseTransitionAlpha = false;
            }
        }
        view.setAlpha(alpha);
    }

    @Override
    public float getAlpha(View view) {
        if (canUseTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                // Failed to use transition alpha. Fall through and use getAlpha.
                canUseTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }
}
