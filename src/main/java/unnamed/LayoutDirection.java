/*
 * Enumerates the two layout directions, Ltr and Rtl, with no extra state.
 */
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl;

    private LayoutDirection() {
    }
}
