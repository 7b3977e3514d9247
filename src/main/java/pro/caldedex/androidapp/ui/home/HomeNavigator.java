package pro.caldedex.androidapp.ui.home;

import android.app.Activity;

import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;

import java.util.List;

/**
 * Callbacks for the home screen; notifyItemChanged has two overloads that implementations must
 * both provide.
 */
public interface HomeNavigator {

    void showLoading();

    void dismissProgress();

    void finishLoading();

    void updateAllArticleSearch();

    void updateMarkView(Mark mark, String title);

    void notifyItemChanged(int position);

    void notifyAdapterRemoveData(int position, int itemCount);

    void updateTitle();

    void updateStar(boolean star);

    void updateEditStatus();

    void deleteMark(Mark mark, int position);

    /**
     * Same position as notifyItemChanged(int), plus the checked state to show.
     */
    void notifyItemChanged(int position, boolean isChecked);

    void showErrorNotify();

    /**
     * Returns an Activity, not a plain Context.
     */
    Activity getContext();

    void showDeleteMark();

    void showCardEditAction(SearchEngine mark);

    void showDeleteEngine();

    void showMarkDetailCard(List<MarkWithSearchEngine> markList, int position, boolean isEnd);

    void showCollectSuccess(SearchEngine engine);

    void openReaderActivity(SearchEngineWithExtras engineWithExtras);

    /** The whole list changed (cards starred, moved or removed): rebind it. */
    void notifyDataChanged();

    /** Back while selecting or editing: leave that mode and stay on the list. */
    void navigateBack();

    /** Back with nothing to undo: close the screen. */
    void close();

    void showInbox();

    void setSelected(int position, boolean selected);

    void showAiSearch();

    void setSearchEngine(SearchEngine engine);

    void showGroupTitle();

    void scrollToItem(int position);

    void selectEngine(SearchEngineWithExtras engine);

    void openSearchPage();

    /** Nothing is left in the list: show its empty state. */
    void showEmpty();

    // Callbacks of the card-list screen (HomeContainerFragment).
    void resetLoadingState();

    void onDataLoaded();

    void refreshSelectionBar();

    void onGroupSelected(GroupBean group);

    void confirmDeleteSelection();

    void onItemLongPress(int position, boolean requestFocus);

    void onMarkClick(String engineId, String markId);

    void onScrollChanged();

    void showMarkEditPopup(List<?> homeData, int position, boolean edit);

    void onMarkChanged(Mark mark, int position);

    void onExitSelectMode();

    void onTitleChanged();

    void onItemSelected(int position);

    void onContentRefresh();

    void onItemsRemoved(int startPosition, int count);

}
