/*
 * Singleton ListSource2 whose getValue returns ValueDefaults.emptyValue().
 */
package unnamed;

import java.util.List;

public final class EmptyValueProvider2 implements ListSource2 {
  public static final EmptyValueProvider2 INSTANCE = new EmptyValueProvider2();

  @Override
  public final Object getValue() {
    List defaultList = ListDefaults.DEFAULT;
    return ValueDefaults.emptyValue();
  }
}
