/*
 * A shared singleton ValueProvider whose getValue returns whatever DefaultValues.createDefault()
 * produces.
 */
package unnamed;

import java.util.List;

public final class EmptyValueProvider implements ValueProvider {

  public static final EmptyValueProvider INSTANCE = new EmptyValueProvider();

  @Override
  public final Object getValue() {
    List emptyList =
        ListDefaults.EMPTY;
    return DefaultValues.createDefault();
  }
}
