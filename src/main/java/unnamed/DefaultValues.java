/*
 * Shared singleton whose getItems ignores the list it reads and returns whatever
 * ItemFactory.createItems produces.
 */
package unnamed;

import java.util.List;

public final class DefaultValues implements ListSource2 {
   public static final DefaultValues INSTANCE = new DefaultValues();

   @Override
   public final Object getItems() {
      List items = ListHolder.EMPTY_LIST;
      return ItemFactory.createItems();
   }
}
