/*
 * Base for continuation-backed lambdas that report a fixed arity; without a completion, toString
 * renders through LambdaRenderer instead of the superclass text.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class FunctionLambda extends l87 implements FunctionWithArity {
    public final int arity;

    public FunctionLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return this.getCompletion() == null ? LambdaRenderer.render(this) : super.toString();
    }
}
