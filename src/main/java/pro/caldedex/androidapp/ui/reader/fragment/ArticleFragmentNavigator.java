package pro.caldedex.androidapp.ui.reader.fragment;

import android.app.Activity;

import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.entity.Mark;

public interface ArticleFragmentNavigator {
    void showLoading();
    void finishLoading();
    void showShareMarkPopup(MarkWithSearchEngine mark);
    Activity getActivityContext();
    void finishAct();
    void showMarkUpdatePopup(Mark mark);
    void deleteNext(String markId);
    void createNext(String markId, String titleStr);
}
