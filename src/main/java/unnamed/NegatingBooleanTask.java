/*
 * A search task built from a context and config; execute evaluates the outline filter's filter,
 * and the result check passes only when the Boolean result is false.
 */
package unnamed;

import android.content.Context;

public class NegatingBooleanTask extends BaseSearchTask {

    public NegatingBooleanTask(Context context, SearchConfig config) {
        super(SearchTaskParams.create(context, config).build());
    }

    public boolean negate(Boolean value) {
        return !value.booleanValue();
    }

    @Override
    public boolean checkResult(Object result) {
        // The result must be a non-null Boolean, or the cast or unboxing throws.
        return negate((Boolean) result);
    }

    @Override
    public boolean execute(OutlineFilter outlineFilter) {
        return outlineFilter.filter.evaluate();
    }
}
