/*
 * Singleton ListSource2 whose getItems reads ListDefaults.DEFAULT_LIST, then returns whatever
 * ObjectFactory.create() yields.
 */
package unnamed;

import java.util.List;

public final class DefaultSource implements ListSource2 {
   public static final DefaultSource INSTANCE = new DefaultSource();

   @Override
   public final Object getItems() {
      List defaultList = ListDefaults.DEFAULT_LIST;
      return ObjectFactory.create();
   }
}
