/*
 * Binds the "ask AI" row of a search list. bindViewData casts the generic item to
 * ClickableVistable and passes it to bindItem. bindItem stores the item on the binding and wires a
 * tap on the root layout to handleClick. It then sets the selected state, subtitle visibility and
 * title colour, and picks the title text, text size and content height from AppConfig's
 * compact-mode flag. Taps reach the item's listener only while compact mode is on.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.databinding.ItemSearchAiBinding;

public final class AiSearchViewHolder extends BindingViewHolder {

    public AiSearchViewHolder(ItemSearchAiBinding binding) {
        super(binding);
    }

    @Override
    public void bindViewData(Vistable vistable, int position, Context context, MultiTypeAdapter paramAdapter) {
        // The cast throws ClassCastException if the adapter hands this holder any other Vistable
        // type.
        bindItem((ClickableVistable) vistable, position, context, paramAdapter);
    }

    public void bindItem(final ClickableVistable item, final int position, final Context context, MultiTypeAdapter paramAdapter) {
        ((ItemSearchAiBinding) binding).setItem(item);
        ((ItemSearchAiBinding) binding).rootLayout.setOnClickListener((v) -> handleClick(item, position, v));

        ItemSearchAiBinding dBinding = (ItemSearchAiBinding) binding;

        dBinding.rootLayout.setSelected(item.selected);
        dBinding.subtitleText.setVisibility(AppUtils.booleanToGoneVisibility(item.checked));
        dBinding.titleText.setTextColor(AppUtils.getColor(R.color.textPrimary, context));

        // Title text size and content height depend on the display mode
        if (!AppConfig.INSTANCE.isCompactMode()) {
            dBinding.titleText.setText(AppUtils.getAppString(R.string.ask_ai_card));
            dBinding.titleText.setTextSize(12f);
            // The height is changed on the existing params and then set back, so the view is laid
            // out again with 30 dp rather than 36 dp in compact mode.
            ViewGroup.LayoutParams params = dBinding.contentLayout.getLayoutParams();
            params.height = Dimens.INSTANCE.dp(30);
            dBinding.contentLayout.setLayoutParams(params);
        } else {
            dBinding.titleText.setText(R.string.ask_ai_content);
            dBinding.titleText.setTextSize(14f);
            ViewGroup.LayoutParams params = dBinding.contentLayout.getLayoutParams();
            params.height = Dimens.INSTANCE.dp(36);
            dBinding.contentLayout.setLayoutParams(params);
        }
    }

    /**
     * Outside compact mode a tap does nothing, even when a listener is set. In compact mode a null
     * listener is skipped. The position passed on is the one captured when the row was bound.
     */
    public static final void handleClick(final ClickableVistable item, final int position, View view) {
        if (!AppConfig.INSTANCE.isCompactMode()) {
            return;
        }
        if (item.getListener() != null) {
            VistableOnclickListener listener = item.getListener();
            listener.clickVistable(item, position);
        }
    }
}
