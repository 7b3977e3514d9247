package unnamed;

public final class LayoutConstantsFactory extends LambdaBase implements Function0 {
  public static final LayoutConstantsFactory INSTANCE = new LayoutConstantsFactory();

  public LayoutConstantsFactory() {
    super(0);
  }

  @Override
  public final Layout invoke() {
    return Layouts.DEFAULT;
  }
}
