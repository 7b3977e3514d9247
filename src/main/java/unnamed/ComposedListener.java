/*
 * Combines BaseListener and CrossDetailsListener into one listener type.
 */
package unnamed;

public interface ComposedListener extends BaseListener, CrossDetailsListener {

}
