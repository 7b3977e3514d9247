package unnamed;

public final
class TargetFactory extends LambdaBase implements NullaryFunction {

    public final static
    TargetFactory INSTANCE =
        new TargetFactory();
    public TargetFactory() {
        super(0);
    }

    @Override
    public final
    Target invoke() {
        return new Target();
    }

}
