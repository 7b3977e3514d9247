/*
 * Builds an instance of the requested class through a factory from the wrapped application
 * context, not the passed-in context.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider2 {
    public static final ContextProvider2 INSTANCE = new ContextProvider2();

    public static Object create(Context context, Class clazz) {
        return ComponentFactory.create(AppContexts.wrap(context.getApplicationContext()), clazz);
    }
}
