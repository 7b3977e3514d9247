/*
 * Shrinks ViewPager2 pages as they move off centre and fades in a mask view over them.
 * transformPage scales each page by its offset times a lazily cached factor, then sets the mask
 * alpha from how much the page shrank.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.caldedex.framework.utils.ScreenUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import pro.caldedex.androidapp.App;
import pro.caldedex.androidapp.R;

public class ZoomPageTransformer implements ViewPager2.PageTransformer {
    public final Lazy scaleLazy = LazyKt.lazy(() -> computeScale());

    /**
     * Factor is 16 dp divided by the screen width minus 36 dp.
     */
    public static final float computeScale() {
        return (float) DimenUtils.dpToPx(16) / (ScreenUtils.getScreenWidth(App.Companion.getContext()) - DimenUtils.dpToPx(36));
    }

    public final float getScale() {
        return ((Number) this.scaleLazy.getValue()).floatValue();
    }

    @Override
    public void transformPage(@NonNull View view, float v) {
        int hashCode = view.hashCode();
        new StringBuilder().append("transformPage: ").append(v).append(" ").append(hashCode);
        View maskView = view.findViewById(R.id.view);
        float scale;
        // Both branches equal 1 - |v| * factor; for example, v = -0.5 gives 1 - 0.5 * factor.
        if (v < 0) {
            scale = v * this.getScale() + 1;
        } else {
            scale = 1 - v * this.getScale();
        }
        view.setScaleX(scale);
        view.setScaleY(scale);
        // With the same screen width, computeScale equals the cached factor, so alpha works out to
        // |v|: 0.5 for v = -0.5, 1 for a page one slot away.
        maskView.setAlpha((1 - scale) / computeScale());
    }
}
