/*
 * Binds a ClickableTextItem to a suggest-tag layout and passes taps on its tag view to the item's
 * listener. The position sent with each tap is the one captured at bind time.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.databinding.ItemSuggestTagBinding;

public final class SuggestTagViewHolder extends BindingViewHolder {

  public SuggestTagViewHolder(ItemSuggestTagBinding  binding) {
    super(binding);
  }

  public static final void dispatch(ClickableTextItem item, int position, View view) {
    // Taps on items that have no listener are ignored.
    if (item.getListener() != null) {
      item.getListener().clickVistable(item, position);
    }
  }

  @Override
  public void bindViewData(Vistable item, int position, Context context, MultiTypeAdapter adapter) {
    // The cast is unchecked, so any other Vistable type throws ClassCastException.
    bindItem((ClickableTextItem) item, position, context, adapter);
  }


  /**
   * The lambda captures position, so it stays stale if the item moves without being rebound.
   */
  public void bindItem(ClickableTextItem item, int position, Context context, MultiTypeAdapter adapter) {
    ((ItemSuggestTagBinding) binding).setItem(item);

    ((ItemSuggestTagBinding) binding).tagView.setOnClickListener(
            v -> dispatch(item, position, v)
    );
  }
}
