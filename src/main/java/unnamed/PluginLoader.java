package unnamed;

import com.bugsnag.android.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadq_11;

import java.lang.reflect.InvocationTargetException;

public interface PluginLoader {
    /**
     * Reflective lookup or invocation failures reach the caller as checked exceptions it must
     * handle.
     */
    void load(wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadq_11 client) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void unload();
}
