/*
 * Multi-type recycler adapter over a list of items, whose view types come from TypeFactoryImpl and
 * whose span size is 6 at every position.
 */
package unnamed;

import android.content.Context;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.TypeFactory;

import java.util.List;

public class GridAdapter extends MultiTypeAdapter {

  public GridAdapter(List items, Context context) {
    super(items, context);
  }

  @Override public TypeFactory getFactory() {
    // Each call builds a new factory instead of reusing one.
    return new TypeFactoryImpl();
  }

  @Override public void onViewRecycled(BindingViewHolder t) {
    super.onViewRecycled(t);
  }

  @Override public int setSpanSize(int position) {
    // Same value whatever the position, so every item gets the same span.
    return 6;
  }
}
