package pro.caldedex.androidapp.ui.mark;

import android.app.Activity;

import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.entity.Mark;

import java.util.List;

/**
 * View callbacks for the marks screen of one card: loading, row changes and removals, the detail
 * popup of a mark, and closing the screen.
 */
public interface MarkNavigator {

    Activity getContext();

    void finishAct();

    void notifyAdapterRemoveData(int index, int itemCount);

    void notifyItemChanged(int position);

    void showLoading();

    void finishLoading();

    void showMarkDetailCard(List<MarkWithSearchEngine> dataBeanList, int mPosition);
}
