/*
 * Binds a GuideCategoryItem into a title row's data binding and picks the row's background from
 * the item's index, so consecutive categories repeat a pattern of five backgrounds.
 */
package unnamed;

import android.content.Context;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.databinding.ItemGuideTitleBinding;

public final class GuideTitleViewHolder extends BindingViewHolder {
   public GuideTitleViewHolder(ItemGuideTitleBinding binding) {
      super(binding);
   }

   @Override
   public void bindViewData(Vistable vistable, int position, Context context, MultiTypeAdapter adapter) {
      // The adapter must pass a GuideCategoryItem here; any other Vistable throws
      // ClassCastException at this cast.
      this.bindItem((GuideCategoryItem)vistable, position, context, adapter);
   }

   public void bindItem(GuideCategoryItem item, int position, Context context, MultiTypeAdapter adapter) {
      ((ItemGuideTitleBinding)this.binding).setGuideCategoryItem(item);
      ItemChecks.verify(item);
      // background cycles through five drawables by index
      switch(item.index % 5) {
      // For example, index 7 gives 7 % 5 = 2, selecting the third drawable; index 5 wraps back to
      // this case.
      case 0:
         ((ItemGuideTitleBinding)this.binding).titleLayout.setBackgroundResource(2131231379);
         break;
      case 1:
         ((ItemGuideTitleBinding)this.binding).titleLayout.setBackgroundResource(2131231385);
         break;
      case 2:
         ((ItemGuideTitleBinding)this.binding).titleLayout.setBackgroundResource(2131231380);
         break;
      case 3:
         ((ItemGuideTitleBinding)this.binding).titleLayout.setBackgroundResource(2131231386);
         break;
      // There is no default branch, so a negative index gives a negative remainder, matches no
      // case, and leaves whatever background the recycled view already had.
      case 4:
         ((ItemGuideTitleBinding)this.binding).titleLayout.setBackgroundResource(2131231382);
      }

   }
}
