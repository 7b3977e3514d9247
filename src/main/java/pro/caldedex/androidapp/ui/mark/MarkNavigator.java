package pro.caldedex.androidapp.ui.mark;

import android.app.Activity;

import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.entity.Mark;

import java.util.List;

/**
 * View callbacks for the mark screen. Two separate popups are offered, one for notes and one for
 * text, each given the mark and its position.
 */
public interface MarkNavigator {

    Activity getContext();

    void finishAct();

    void notifyAdapterData(int pos);

    void notifyAdapterRemoveData(int index, int itemCount);

    void showNoteActionPopup(Mark mark, int pos);

    void notifyItemChanged(int position);

    void updateMarkView(Mark mark,String content);

    void showTextActionPopup(Mark mark, int pos);

    void showErrorNotify();

    void showLoading();

    void finishLoading();

    void showMarkDetailCard(List<MarkWithSearchEngine> dataBeanList, int mPosition);
}
