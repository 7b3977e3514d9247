/*
 * Abstract base that makes one subclass usable as interceptor, callback and component.
 */
package unnamed;

public abstract class BaseInterceptor implements RequestInterceptor, CallbackHost.Callback, Component {
}
