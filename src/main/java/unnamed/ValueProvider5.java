/*
 * Stateless singleton list source whose getItems returns the shared Facade instance rather than a
 * list.
 */
package unnamed;

import java.util.List;

public final class ValueProvider5 implements ListSource2 {

  public static final ValueProvider5 INSTANCE = new ValueProvider5();

  @Override
  public final Object getItems() {
    List items = ItemLists.items;
    return Facade.getFacadeInstance();
  }
}
