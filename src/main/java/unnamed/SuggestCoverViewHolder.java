/*
 * Binds a cover item into a row of suggested covers. bindViewData casts the model and hands it to
 * bindCover, which sets the binding's item, loads the image with Glide, shows or hides the
 * selection overlay, routes image taps to the item's own listener and sets edge margins.
 * onCoverClick passes the tap on with the position from binding time.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.databinding.ItemSuggestCoverBinding;

public final class SuggestCoverViewHolder extends BindingViewHolder {
    public SuggestCoverViewHolder(ItemSuggestCoverBinding binding) {
        super(binding);
    }

    public void bindCover(CoverItem2 cover, int position, Context context,
                                 MultiTypeAdapter adapter) {
        ((ItemSuggestCoverBinding) this.binding).setItem(cover);
        String text = cover.getCover();
        // A non-empty cover string is normalized and loaded; a null or empty cover falls back to
        // getTitle().
        String target = text != null && !StringUtils.isEmpty(text) ? HighlightTextHelper.normalizeText(text) : cover.getTitle();
        ThemeUtils.applyTheme(context);
        // The same default drawable shows while loading and when loading fails.
        Glide.with(context).load(target).placeholder(R.drawable.ic_item_covr_default).error(R.drawable.ic_item_covr_default).into(((ItemSuggestCoverBinding) this.binding).coverImage);
        ((ItemSuggestCoverBinding) this.binding).overlay.setVisibility(AppUtils.booleanToGoneVisibility(cover.isSelected()));
        ((ItemSuggestCoverBinding) this.binding).coverImage.setOnClickListener((View view) -> {
            // The position is captured at bind time, so a tap reports the position from the latest
            // bind.
            onCoverClick(cover, position, view);
        });

        //设置封面之间的左右margin
        ViewGroup.LayoutParams layoutParams = ((ItemSuggestCoverBinding) this.binding).getRoot().getLayoutParams();
        ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(DensityUtils.dpToPx(position == 0 ? 12 : 6), 0, DensityUtils.dpToPx(position == adapter.getItemCount() - 1 ? 12 : 0), 0);
    }

    public static final void onCoverClick(CoverItem2 cover, int position, View view) {
        VistableOnclickListener clickListener = cover.getClickListener();
        // Taps on items without a listener do nothing.
        if (clickListener != null) {
            clickListener.clickVistable(cover, position);
        }
    }

    @Override
    public void bindViewData(Vistable model, int position, Context context, MultiTypeAdapter adapter) {
        // This relies on the adapter sending only CoverItem2 models here.
        bindCover((CoverItem2) model, position, context, adapter);
    }
}
