/*
 * Defines an operation named getVersion whose execution ignores its context and list and always
 * returns a double result of 0.0.
 */
package unnamed;

import java.util.List;

public final class VersionOperation
    extends BaseOperation {
    public VersionOperation(OperationOwner owner, String operationName) {
        super("getVersion");
    }

    @Override
    public final OperationResult execute(final OperationContext context, List persons) {
        return new DoubleResult(0.0);
    }
}
