/*
 * Represents null as an OperationResult: it converts to false, 0.0 and the text "null", yields a
 * null iterator, and rejects every function call.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class NullFunction implements OperationResult {
    @Override
    public final Iterator iterator() {
        // Callers must test for null before iterating.
        return null;
    }

    @Override
    public final OperationResult apply(String functionName, EvaluationContext context, List arguments) {
        // The message names the function, so calling foo gives "null has no function foo".
        throw new IllegalStateException(String.format("null has no function %s", functionName));
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final OperationResult asFunction() {
        return OperationResult.EMPTY;
    }

    @Override
    public final Double asNumber() {
        return 0.0;
    }

    @Override
    public final String asString() {
        return "null";
    }

    /**
     * Every NullFunction equals every other, which matches the constant hash code of 1.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof NullFunction;
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}
