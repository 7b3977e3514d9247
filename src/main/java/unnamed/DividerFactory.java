/*
 * Picks a divider style per position for its ItemDecoration base, switching on the public index
 * field that callers set.
 */
package unnamed;

import android.content.Context;

import com.caldedex.framework.R;

public class DividerFactory extends ItemDecoration {
   public int index = -1;
   public Context context;

   public DividerFactory(Context context) {
      super(context);
      this.context = context;
   }

   @Override
   public ConfigHolder getSection(int position) {
      int count = this.index;
      // The last position gets its own divider style
      if (count >= 0 && position == --count) {
         return (new StyleBuilder()).withDivider(true, ColorResources.resolveColor(this.context, 2131100706), 0.5F, 48.0F, 0.0F).build();
      } else {
         return (new StyleBuilder()).withDivider(true, ColorResources.resolveColor(this.context, R.color.divider_color), 0.5F, 50.0F, 0.0F).build();
      }
   }
}
