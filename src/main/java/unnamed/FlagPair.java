package unnamed;

public final class FlagPair {

    public final Toggle first;
    public final Toggle second;

    /**
     * Both toggles start from the same initial value.
     */
    public FlagPair(boolean initialValue) {
        this.first = new Toggle(initialValue);
        this.second = new Toggle(initialValue);
    }

    public static final Toggle firstOf(FlagPair pair) {
        return pair.first;
    }

    public static final Toggle secondOf(FlagPair pair) {
        return pair.second;
    }

    /**
     * Exactly one toggle is tested: the first when flag is true, the second otherwise.
     */
    public final boolean choose(Outcome outcome, boolean flag) {
        return flag ? first.test(outcome) : second.test(outcome);
    }

    // Both toggles are always tested; the second is not skipped when the first matches.
    public final boolean check(Outcome outcome) {
        boolean result = first.test(outcome);
        return second.test(outcome) || result;
    }

    /**
     * Idle unless both toggles are active, so one active toggle still counts as idle.
     */
    public final boolean isIdle() {
        return !isBusy();
    }

    public final boolean isBusy() {
        return first.isActive() && second.isActive();
    }

    public final boolean update(Outcome outcome, boolean flag) {
        // With flag true, the second toggle is never tested and the first's answer is returned.
        // With flag false, the second is tested only when the first returned false, giving their
        // OR.
        boolean result = first.test(outcome);
        if (!flag) {
            if (!result && !this.second.test(outcome)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    public final boolean apply(Outcome outcome) {
        // Short-circuits, unlike check, so the second toggle is tested only when the first returns
        // false.
        return first.test(outcome) || second.test(outcome);
    }

    /**
     * Nothing is returned. The toggles are tested in the same order as update.
     */
    public final void result(Outcome outcome, boolean flag) {
        if (flag) {
            first.test(outcome);
        } else if (!first.test(outcome)) {
            second.test(outcome);
        }
    }
}
