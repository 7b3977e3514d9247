/*
 * Rearranges a ConstraintLayout list item depending on whether it shows an image. The subtitle is
 * either pinned near the parent top beside the image or placed under the title, and the icon is
 * centred on the image or on the title. The badge is pushed down by one text line. It then tints
 * the badge's inner image and either starts or clears a Glide load for the image view. The single
 * text height from calculateTextHeight sets both the subtitle margin and the badge offset.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

public final class ItemLayoutHelper {

    public static final ItemLayoutHelper INSTANCE = new ItemLayoutHelper();

    public final int calculateTextHeight(TextView textView) {
        Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
        // Ascent is negative, so descent minus ascent is the line height, plus 4dp of padding,
        // rounded up; e.g. ascent -30, descent 8 and 4dp = 8px give 46.
        return (int) (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent + DisplayUtils.dpToPx(4));
    }

    public final void bindItemLayout(boolean hasImage, int maxLines, TextView titleView, ImageView imageView, TextView subtitleView, ImageView iconView, View badgeView, String imageUrl) {
        ImageView iv;
        titleView.setMaxLines(maxLines);

        int calculateTextHeight = calculateTextHeight(titleView);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) subtitleView.getLayoutParams();
        if (hasImage) {
            // In ConstraintLayout -1 clears a constraint and 0 means the parent, so each branch
            // unsets the other branch's top anchor before setting its own.
            layoutParams.topToBottom = -1;
            layoutParams.topToTop = 0;
            layoutParams.topMargin = DisplayUtils.dpToPx(20);
            layoutParams.setMarginStart(DisplayUtils.dpToPx(175));
            layoutParams.setMarginEnd(DisplayUtils.dpToPx(20));
        } else {
            layoutParams.topToTop = -1;
            layoutParams.topToBottom = titleView.getId();
            layoutParams.topMargin = calculateTextHeight;
            layoutParams.setMarginStart(DisplayUtils.dpToPx(20));
            layoutParams.setMarginEnd(DisplayUtils.dpToPx(20));
        }
        layoutParams.startToStart = 0;
        layoutParams.endToEnd = 0;
        subtitleView.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) iconView.getLayoutParams();
        layoutParams2.topToTop = hasImage ? imageView.getId() : titleView.getId();
        layoutParams2.bottomToBottom = hasImage ? imageView.getId() : titleView.getId();
        iconView.setLayoutParams(layoutParams2);

        // Half the gap between 20dp and 14dp, i.e. 3dp, taken off the badge's one-line offset and
        // clamped at zero.
        int dpToPx = (DisplayUtils.dpToPx(20) - DisplayUtils.dpToPx(14)) / 2;
        ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) badgeView.getLayoutParams();
        layoutParams3.topMargin = MathUtils.max(calculateTextHeight - dpToPx, 0);
        badgeView.setLayoutParams(layoutParams3);

        int dimensionColor = AppUtils.getColor(R.color.smoke, imageView.getContext());
        // Only a ViewGroup badge is searched for the child to tint; otherwise tinting is skipped.
        if (badgeView instanceof ViewGroup) {
            iv = ((ViewGroup) badgeView).findViewById(R.id.iv);
        } else {
            iv = null;
        }
        if (iv != null) {
            iv.setColorFilter(dimensionColor, PorterDuff.Mode.SRC_IN);
        }

        if (hasImage && imageUrl != null && !StringsKt.isEmpty(imageUrl)) {
            ImageLoader.track(((LoadRequest) ((LoadRequest) Glide.with(imageView).load(imageUrl).override(300, 206)).centerCrop()).into(imageView));
        } else {
            // Clearing cancels any pending load and removes the earlier image when there is no
            // image to show.
            Glide.with(imageView).clear(imageView);
        }
    }
}
