/*
 * Abstract Interceptor implementation with an empty body, adding no members of its own.
 */
package unnamed;

public abstract class AbstractWorker implements Interceptor {
}
