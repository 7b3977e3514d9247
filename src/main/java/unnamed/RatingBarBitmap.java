/*
 * A RatingBar that applies a theme rating style and gives its attributes to a
 * RatingDrawableHelper. When the helper holds a tile bitmap, measurement sizes the bar's width to
 * fit one tile per star.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RatingBar;

import androidx.appcompat.R;

public class RatingBarBitmap extends RatingBar {
    public final RatingDrawableHelper ratingHelper;

    public RatingBarBitmap(Context context, AttributeSet attrs) {
        // Falls back to the AppCompat ratingBarStyle attribute for defaults.
        this(context, attrs, R.attr.ratingBarStyle);
    }

    public RatingBarBitmap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ThemeHelper.applyRatingStyle(this, getContext());

        ratingHelper = new RatingDrawableHelper(this);
        ratingHelper.init(attrs, defStyleAttr);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Bitmap tileBitmap = ratingHelper.getBitmap();
        if (tileBitmap != null) {
            // For example, a 24px tile with 5 stars asks for 120px. resolveSizeAndState then fits
            // this to the parent spec, and the height stays as super measured it.
            int width = tileBitmap.getWidth() * getNumStars();
            setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
