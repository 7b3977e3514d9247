package pro.caldedex.androidapp.ui.reader.fragment;

import android.app.Activity;

import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.entity.Mark;

import java.util.List;

import pro.caldedex.androidapp.data.WebMark;

public interface ArticleFragmentNavigator {
    void showLoading();
    void finishLoading();
    void showShareMarkPopup(MarkWithSearchEngine mark);
    Activity getActivityContext();
    void finishAct();
    void showMarkUpdatePopup(Mark mark);
    void deleteNext(String markId);
    void createNext(String markId, String titleStr);
    // The stored marks the page does not hold yet, to be drawn in it.
    void onRefresh(List<WebMark> marks);
}
