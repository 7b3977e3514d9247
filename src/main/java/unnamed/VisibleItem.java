/*
 * Recycler-visitable view model that stores its own item position.
 */
package unnamed;

import com.caldedex.framework.recycler.Vistable;

public abstract class VisibleItem extends BaseViewModel2 implements Vistable {
   public int position;
}
