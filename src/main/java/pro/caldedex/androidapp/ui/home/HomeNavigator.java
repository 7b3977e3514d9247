package pro.caldedex.androidapp.ui.home;

import android.app.Activity;

import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.bean.SearchEngineWithExtras;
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

}
