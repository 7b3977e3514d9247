/*
 * Zero-argument Kotlin function object whose invoke returns Layouts.DEFAULT; LayoutConstants hands
 * its shared INSTANCE to Factories.create.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LayoutConstantsFactory extends Lambda implements Function0 {
  public static final LayoutConstantsFactory INSTANCE = new LayoutConstantsFactory();

  public LayoutConstantsFactory() {
    super(0);
  }

  @Override
  public final Layout invoke() {
    return Layouts.DEFAULT;
  }
}
