/*
 * The contract a marks screen implements: it supplies its Activity and receives selected marks,
 * loaded lists, refreshes and search results.
 */
package unnamed;

import android.app.Activity;

import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.entity.Mark;

import java.util.List;

public interface MarkView {

    Activity getActivity();

    void onMarkSelected(Mark mark);

    void onMarksLoaded(List marks);

    void onRefresh();

    void onSearchResult(MarkWithSearchEngine markWithSearchEngine);
}
