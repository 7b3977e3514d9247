/*
 * Declares rendering text at a given frequency and layout, fetching the result, and resetting.
 */
package unnamed;

public interface QrRenderer {

    void render(long frequency, QrLayout layout, String text);

    QrResult getResult();

    void reset();
}
