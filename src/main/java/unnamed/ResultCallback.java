/*
 * Callback that receives one untyped result object.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Object result);
}
