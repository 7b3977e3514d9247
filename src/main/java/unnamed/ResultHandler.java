/*
 * Callback that is handed a CustomActionFragment to handle its result.
 */
package unnamed;

public interface ResultHandler {
    void handleResult(CustomActionFragment customActionFragment);
}
