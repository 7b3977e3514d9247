/*
 * Binds one group row of a multi-type recycler list. The count becomes the title, the divider is
 * hidden on the last row, and the background depends on the checked state and is tinted white when
 * the row is disabled. A throttled click on the row is passed to the adapter's item listener, but
 * only when the adapter is a SearchTreeAdapter. The generic bind casts the item and hands it to
 * the typed overload.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import androidx.core.content.ContextCompat;

import com.caldedex.framework.R;
import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.databinding.ItemCollectGroupNoneBinding;

public final class CollectGroupViewHolder extends BindingViewHolder {
  public CollectGroupViewHolder(ItemCollectGroupNoneBinding binding) {
    super(binding);
  }

  @Override
  public void bindViewData(Vistable itemData, int position, Context context, MultiTypeAdapter adapter) {
    // Any item that is not a GroupNoneInnerViewModel fails here with a ClassCastException.
    bindViewData((GroupNoneInnerViewModel) itemData, position, context, adapter);
  }

  public void bindViewData(GroupNoneInnerViewModel data, int position, Context context, MultiTypeAdapter adapter) {
    ItemCollectGroupNoneBinding binding = ((ItemCollectGroupNoneBinding) this.binding);
    binding.titleText.setText(String.valueOf(data.getCount()));
    // The divider shows between rows and is gone on the last row.
    binding.dividerView.setVisibility(ViewUtils.booleanToGoneVisibility(!data.isLast()));
    binding.rootLayout.setBackgroundResource(data.isChecked() ? 2131231218 : 2131231221);
    // A null filter clears the tint left over from an earlier bind. SRC_IN fills the drawable's
    // shape with solid white.
    binding.rootLayout.getBackground().setColorFilter(data.isEnable() ? null : new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN));
    // The lambda captures the position at bind time, so each rebind replaces it with a fresh one.
    ViewClickUtils.throttleClick(binding.rootLayout, 0L, 0, () -> bindItemClick(adapter, binding, position), 3, null);
  }

  // Forwards the click to the adapter's item listener, if there is one.
  public static Unit bindItemClick(MultiTypeAdapter adapter, ItemCollectGroupNoneBinding binding, int position) {
    // Any other adapter type makes the click a no-op.
    SearchTreeAdapter searchAdapter = (adapter instanceof SearchTreeAdapter) ? (SearchTreeAdapter) adapter : null;
    if (searchAdapter != null) {
      ItemListener itemListener = searchAdapter.getItemListener();
      if (itemListener != null) itemListener.onItemClick(binding.rootLayout, position);
    }
    // Returns Unit so the method can serve as the body of a Kotlin-typed lambda.
    return Unit.INSTANCE;
  }
}
