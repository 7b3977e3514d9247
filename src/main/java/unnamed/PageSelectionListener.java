/*
 * Listener that checks and requests page selection for a FocusEvent candidate.
 */
package unnamed;

public interface PageSelectionListener extends BaseListener {

    boolean isSelected(FocusEvent candidatePage);

    boolean selectPage(FocusEvent candidatePage);
}
