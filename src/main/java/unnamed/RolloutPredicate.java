/*
 * A Kotlin one-argument lambda that tests an Outcome: its holder must exist, be ready and be
 * enabled for the package name from ProcessInfo.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RolloutPredicate extends Lambda implements Function1 {
    public static final RolloutPredicate INSTANCE = new RolloutPredicate();

    public RolloutPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object arg0) {
        return invoke((Outcome) arg0);
    }

    public final Boolean invoke(Outcome outcome) {
        final LazyHolder2 holder = outcome.getHolder();
        // The && short-circuits, so a null holder returns false without calling its methods.
        return holder != null && holder.isReady() && holder.isEnabledFor(ProcessInfo.INSTANCE.getPackageName());
    }
}
