/*
 * Supplies DefaultValues.defaultValue() through the ListSource2 get method.
 */
package unnamed;

import java.util.List;

public final class DefaultValueProvider implements ListSource2 {

  /**
   * Shared instance; the class holds no fields.
   */
  public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

  @Override
  public final Object get() {
    List items = ListConstants.ITEMS;
    return DefaultValues.defaultValue();
  }
}
