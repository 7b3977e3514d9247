package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * A handler that forwards method invocations on proxies
 * to the shared dispatch logic.
 *
 */
public class ReflectiveProxyHandler implements InvocationHandler
{


    // Fields ================================================================


    public final Class proxiedType;
    public final Map methodCache;
    public final ValueProvider4 defaultValue;
    public final ValueProvider4 fallbackValue;
    public final List interceptors;


    // Init ==================================================================


    /**
     * Creates a new handler.
     *
     * @param proxiedType the type of the proxy being invoked on
     * @param methodCache a mapping used during dispatch
     * @param defaultValue the value provider used for default values
     * @param fallbackValue the value provider used for fallback values
     * @param interceptors the interceptors kept by this handler
     */
    public ReflectiveProxyHandler(Class proxiedType,
                                  Map methodCache,
                                  ValueProvider4 defaultValue,
                                  ValueProvider4 fallbackValue,
                                  List interceptors) {
        // The map, list and providers are stored as given, not copied, so later changes the caller
        // makes to the map or list show up in this handler.
        this.proxiedType = proxiedType;
        this.methodCache = methodCache;
        this.defaultValue = defaultValue;
        this.fallbackValue = fallbackValue;
        this.interceptors = interceptors;
    }


    // Methods ===============================================================


    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Every call on the proxy comes through here, including equals, hashCode and toString. For
        // methods with no parameters, args is null rather than an empty array.
        return ProxyDispatcher.dispatch(proxiedType, methodCache, defaultValue, fallbackValue, proxy, method, args);
    }


}
