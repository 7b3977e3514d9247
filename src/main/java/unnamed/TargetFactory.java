package unnamed;

import kotlin.jvm.internal.Lambda;

public final
class TargetFactory extends Lambda implements NullaryFunction {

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
