/*
 * Callbacks a ReaderMenuDialog holder implements to hear menu opening, progress, item selection,
 * reset, refresh, dismissal and detachment, and to answer whether the menu is visible.
 */
package unnamed;

public interface ViewModelCallback
{
    void onMenuOpened(ReaderMenuDialog dialog);

    void onMenuClosed(ReaderMenuDialog dialog);

    void onMenuProgress(
            ReaderMenuDialog dialog,
            int menu,
            float whxy,
            boolean east_south_north_west);

    void onMenuItemSelected(ReaderMenuDialog dialog, int id);

    void onMenuReset(ReaderMenuDialog dialog);

    void onMenuRefresh(ReaderMenuDialog dialog);

    /**
     * The only callback that returns a value.
     */
    boolean isMenuVisible(ReaderMenuDialog dialog);

    void onMenuDismissed(ReaderMenuDialog dialog);

    void onMenuDetached(ReaderMenuDialog dialog);
}
