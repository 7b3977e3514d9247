/*
 * Single shared instance that reports the count from CountSource as a boxed Integer.
 */
package unnamed;

import java.util.List;

public final class SingletonTask implements ListSource2 {
   public static final SingletonTask INSTANCE = new SingletonTask();

   @Override
   public final Object getCount() {
      List items = ListHolder.items;
      return (int) CountSource.count();
   }
}
