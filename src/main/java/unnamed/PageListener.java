/*
 * Callback for a PageView's page changes and on-screen state changes.
 */
package unnamed;

public interface PageListener {

    void onPageChanged(PageView view, int pageNumber);

    void onPageStateChanged(PageView view, int pageNumber, boolean onScreen);
}
