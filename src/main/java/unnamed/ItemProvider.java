/*
 * Singleton ListSource2 whose getItems returns whatever ItemLoader.load() produces.
 */
package unnamed;

import java.util.List;

public final class ItemProvider implements ListSource2 {
   public static final ItemProvider INSTANCE = new ItemProvider();

   @Override
   public final Object getItems() {
      List items = ItemStore.items;
      return ItemLoader.load();
   }
}
