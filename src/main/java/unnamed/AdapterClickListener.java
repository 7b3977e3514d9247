/*
 * Click handler that holds a list item's view model, its position and the adapter, and on each
 * click passes all three, plus the clicked view, to TagCardViewHolder.onAdapterClick.
 */
package unnamed;

import android.view.View;

import com.caldedex.framework.recycler.MultiTypeAdapter;

public final class AdapterClickListener implements View.OnClickListener {
   public ListItemViewModel viewModel;
   public final int position;
   public final MultiTypeAdapter adapter;

   public AdapterClickListener(ListItemViewModel viewModel, int position, MultiTypeAdapter adapter) {
      this.viewModel = viewModel;
      this.position = position;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View v) {
      TagCardViewHolder.onAdapterClick(this.viewModel, this.position, this.adapter, v);
   }
}
