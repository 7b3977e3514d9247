/*
 * Declares what a shadow implementation must supply for a target. It builds the target's
 * background from a tint, a resting elevation, a pressed elevation and a hover or focus Z
 * translation. It reads and changes the radius, elevation, maximum elevation and tint. It reports
 * the minimum width and height, and reacts to compat-padding and pre-clip changes. Every
 * per-target method takes the target as an argument, so one delegate can serve several targets.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public interface ShadowDelegate {
    void setElevation(ShadowTarget target, float elevation);

    void setBackgroundTintList(ShadowTarget target, ColorStateList tintList);

    void createBackground(ShadowTarget target,
                          Context context,
                          ColorStateList tint,
                          float elevation,
                          float pressedElevation,
                          float hoveredFocusedTranslationZ);

    void initializeBackground();

    float getRadius(ShadowTarget target);

    void updateShadowPadding(ShadowTarget target);

    float getMaxElevation(ShadowTarget target);

    void setRadius(ShadowTarget target, float radius);

    float getElevation(ShadowTarget target);

    ColorStateList getBackgroundTintList(ShadowTarget target);

    float getMinHeight(ShadowTarget target);

    void onCompatPaddingChanged(ShadowTarget target);

    void onPreSetClip(ShadowTarget target);

    float getMinWidth(ShadowTarget target);

    void setMaxElevation(ShadowTarget target, float elevation);
}
