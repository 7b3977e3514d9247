/*
 * Wraps a two-argument function as a block: invoking it runs the function with the input and
 * continuation, then returns either the suspension marker or a fixed completion value, never the
 * function's own result. The context, operand count and scope go unchanged to BaseBlock.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class BlockNode
    extends BaseBlock {

    public final Function2 function1;

    public BlockNode(Function2 function1, pa1 coroutineContext, int operandCount, BlockScope functionName) {
        super(coroutineContext, operandCount, functionName);
        this.function1 = function1;
    }

    // Passes the suspension marker through unchanged; any other outcome yields the completion value.
    public static Object invokeBlock(BlockNode node, BlockInput input, Continuation continuation) {
        Object value = node.function1.invoke(input, continuation);
        return value == SuspendIntrinsics.suspended() ? value : CompletionValue.result;
    }

    @Override
    public String toString() {
        // The wrapped function's own text comes first, followed by the base block's description.
        return "block[" + this.function1 + "] -> " + super.toString();
    }

    @Override
    public Object invoke(BlockInput scope, Continuation continuation) {
        // Routes through the static helper so both entry points share one suspension check.
        return invokeBlock(this, scope, continuation);
    }
}
