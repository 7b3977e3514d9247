/*
 * Holds shared static layout values: one factory built from LayoutConstantsFactory.INSTANCE and
 * three Spacing presets, each getter returning the same instance every call.
 */
package unnamed;

public abstract class LayoutConstants {

  public static final AbstractWrapperFactory FACTORY = Factories.create(LayoutConstantsFactory.INSTANCE);
  public static final Spacing PADDING_LARGE = new Spacing(0.16F, 0.24F, 0.08F, 0.24F);
  /**
   * Each value is half of PADDING_LARGE; PADDING_SMALL matches it except the fourth value, 0.1
   * instead of 0.12.
   */
  public static final Spacing PADDING_MEDIUM = new Spacing(0.08F, 0.12F, 0.04F, 0.12F);
  public static final Spacing PADDING_SMALL = new Spacing(0.08F, 0.12F, 0.04F, 0.1F);

  public static final AbstractWrapperFactory getFactory() {
    return FACTORY;
  }

  public static final Spacing getLargePadding() {
    return PADDING_LARGE;
  }

  public static final Spacing getMediumPadding() {
    return PADDING_MEDIUM;
  }

  public static final Spacing getSmallPadding() {
    return PADDING_SMALL;
  }
}
