/*
 * Builds the main screen's popup menu anchored to a view and shows it. Each chosen item is routed
 * to the matching MainActivity action through handleMenuItem, which the click listener calls with
 * the same activity.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.main.MainActivity;

public final class MainMenuHelper {
    public static final MainMenuHelper INSTANCE = new MainMenuHelper();

    public final void showPopupMenu(MainActivity mainActivity, View view) {
        PopupMenuHelper popupMenuHelper = new PopupMenuHelper(mainActivity, view, 8388613, 0,
                R.style.AppTheme_PopupMenuOverlapAnchor);
        // The menu must be inflated before the icon and listener setup below, since those act on
        // its items.
        popupMenuHelper.getMenuInflater().inflate(R.menu.main_popup, popupMenuHelper.getMenu());
        popupMenuHelper.setForceShowIcon(true);
        // Icons are forced both through the helper's own flag and on its inner popup helper.
        MenuUtils.forceIcons(popupMenuHelper.getMenuPopupHelper(), true);
        popupMenuHelper.setOnMenuItemClickListener(item -> handleMenuItem(mainActivity, item));
        popupMenuHelper.show();
    }

    /**
     * Always returns true, even for unknown ids, so every click counts as handled and the popup
     * treats the event as consumed.
     */
    public static final boolean handleMenuItem(MainActivity mainActivity, MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.pendingMenuItem:
                mainActivity.launchPending();
                return true;
            case R.id.releaseNotesMenuItem:
                mainActivity.openReleaseNotes();
                return true;
            case R.id.tourMenuItem:
                mainActivity.showFirstRunNotice();
                return true;
            case R.id.upgradeCheckMenuItem:
                mainActivity.showUpgradeCheck();
                return true;
            default:
                return true;
        }
    }
}
