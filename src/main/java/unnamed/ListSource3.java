/*
 * Singleton ListSource2 whose getItems returns whatever the no-argument Sources.wrap() produces.
 */
package unnamed;

import java.util.List;

public final class ListSource3 implements ListSource2 {
  public static final ListSource3 INSTANCE = new ListSource3();

  @Override
  public final Object getItems() {
    List items = Lists.DEFAULT;
    return Sources.wrap();
  }
}
