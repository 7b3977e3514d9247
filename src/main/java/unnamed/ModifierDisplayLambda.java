package unnamed;

public final class ModifierDisplayLambda extends LambdaBase implements Callback3 {
    public static final ModifierDisplayLambda INSTANCE = new ModifierDisplayLambda();

    public ModifierDisplayLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        applyDisplay((MeasureScope2) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void applyDisplay(MeasureScope2 scope) {
        // Same effect as ModifierVisibilityLambda: only the active flag changes and visibility is
        // untouched.
        scope.getController().setActive(false);
    }
}
