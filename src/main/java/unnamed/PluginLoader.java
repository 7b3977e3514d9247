/*
 * Loads a plugin into a Bugsnag Client and unloads it; load may throw reflection exceptions.
 */
package unnamed;

import com.bugsnag.android.Client;

import java.lang.reflect.InvocationTargetException;

public interface PluginLoader {
    void load(Client client) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void unload();
}
