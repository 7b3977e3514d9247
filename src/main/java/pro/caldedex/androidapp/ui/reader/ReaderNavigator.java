package pro.caldedex.androidapp.ui.reader;

import android.app.Activity;

import pro.caldedex.androidapp.data.ActionBean;

public interface ReaderNavigator {
  void updateArticleTab();
  void showErrorNotify();
  Activity getContext();
  void finishLoading();
  void showLoading();
  void onHandleActionClick(ActionBean actionBean);
  void showUpdateEngineSuccess();
  void notifyActionItemChanged(int pos);
  void finishAct();
  void openPreview(String title, String path);
}
