package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Selects either an outcome's success or its failure flag.
 */
public final class OutcomeSelector extends AbstractFunction implements Function1 {

    // true when returning the outcome's success and false when its failure
    public final boolean useFirst;

    /**
     * Instance constructor.
     *
     * @param useFirst true when returning the outcome's success and false when its failure
     */
    public OutcomeSelector(boolean useFirst) {
        super(1);
        this.useFirst = useFirst;
    }

    @Override
    public Object invoke(Object o) {
        // A non-Outcome argument throws ClassCastException. A null argument passes the cast and
        // then fails in invoke(Outcome).
        return invoke((Outcome) o);
    }

    public final Boolean invoke(Outcome outcome) {
        return useFirst ? outcome.isSuccess() : outcome.isFailure();
    }
}
