/*
 * Base for handlers that build an Intent from an input and turn the result code and returned
 * Intent into an output; createValue yields null unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentResultHandler
{
    public IntentResultHandler.ValueHolder createValue(Context context, Object input)
    {
        return null;
    }

    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    public static final class ValueHolder
    {
        public final Object value;

        public ValueHolder(Object value)
        {
            this.value = value;
        }

        public final Object getValue()
        {
            return this.value;
        }
    }
}
