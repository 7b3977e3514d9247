/*
 * Receives a ValueWriter result through onResult and supplies a description string.
 */
package unnamed;

public interface ProductDetailsCallback {
    void onResult(ValueWriter result);

    String getDescription();
}
