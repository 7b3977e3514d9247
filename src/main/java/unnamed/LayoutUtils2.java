/*
 * Static wrappers over Android BoringLayout: they test whether text fits the single-line fast
 * path, build a layout through BoringLayoutFactory, and read a layout's fallback line spacing
 * flag.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public final class LayoutUtils2 {
    public static final LayoutUtils2 INSTANCE = new LayoutUtils2();

    public static final BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Measures with fallback line spacing on and no reused Metrics object, so the result is
        // null when the text needs a full layout.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static final BoringLayout makeBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, boolean fallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // The argument order changes when forwarding: fallbackLineSpacing moves after
        // ellipsizedWidth.
        return BoringLayoutFactory.buildLayout(text, paint, width, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, fallbackLineSpacing);
    }

    public final boolean isFallbackLineSpacing(BoringLayout layout) {
        return layout.isFallbackLineSpacingEnabled();
    }
}
