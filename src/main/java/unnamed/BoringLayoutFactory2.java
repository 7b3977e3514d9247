/*
 * Measures text and builds single-line BoringLayout objects, choosing between BoringLayoutApi33
 * and BoringLayoutLegacy by platform level 33. Callers go through the shared INSTANCE: measure
 * first to get Metrics, then pass those Metrics into createBoringLayout2.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public final class BoringLayoutFactory2 {
    public static final BoringLayoutFactory2 INSTANCE = new BoringLayoutFactory2();

    public final BoringLayout.Metrics measure(CharSequence charSequence
            , TextPaint textPaint,
            TextDirectionHeuristic textDirectionHeuristic) {
        if (Build.VERSION.SDK_INT >= 33) {
            return BoringLayoutApi33.measure(charSequence, textPaint, textDirectionHeuristic);
        } else {
            return BoringLayoutLegacy.measure(charSequence, textPaint, textDirectionHeuristic);
        }
    }

    public final boolean isLayoutValid(BoringLayout boringLayout) {
        if (Build.VERSION.SDK_INT >= 33) {
            return BoringLayoutApi33.isLayoutValid(boringLayout);
        } else {
            // Below level 33 every layout is reported as not valid.
            return false;
        }
    }

    public final BoringLayout createBoringLayout2(CharSequence charSequence,
            TextPaint textPaint,
            int maxWidth,
            BoringLayout.Metrics metrics,
            Layout.Alignment alignment, boolean includePad,
            boolean useFallbackLineSpacing,
            TextUtils.TruncateAt ellipsize, int maxLines) {
        // maxWidth and maxLines must be zero or more; zero passes both checks.
        if (maxWidth < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        if (maxLines < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        if (Build.VERSION.SDK_INT >= 33) {
            // A spacing multiplier of 1.0 and extra spacing of 0.0 keep the font's own line
            // height.
            return BoringLayoutApi33.createBoringLayout(charSequence, textPaint, maxWidth, alignment, 1.0F, 0.0F, metrics, includePad, useFallbackLineSpacing, ellipsize, maxLines);
        }

        // Older platforms have no fallback line spacing parameter
        return BoringLayoutLegacy.createBoringLayout(charSequence, textPaint, maxWidth, alignment, 1.0F, 0.0F, metrics, includePad, ellipsize, maxLines);
    }
}
