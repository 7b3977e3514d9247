/*
 * Callback contract through which reader logic drives the reader screen: loading states, tab and
 * UI refreshes, errors, previews, action-item updates, retry and finishing, plus access to the
 * host Activity.
 */
package pro.caldedex.androidapp.ui.reader;

import android.app.Activity;

import pro.caldedex.androidapp.data.ActionBean;

public interface ReaderNavigator {
  void updateArticleTab(boolean isArticleReady);
  void showErrorNotify();
  Activity getContext();
  void finishLoading();
  void showLoading();
  void hideLoading();
  void setLoading(boolean loading);
  void onActionClick(ActionBean actionBean);
  void showUpdateEngineSuccess();
  void notifyActionItemChanged(int pos);
  void finishAct();
  void openPreview(String title, String path);
  void onHtmlLoaded(String html, String htmlContent);
  void onSearchEngineReady();
  void updateReaderUi();
  void onShowNext(boolean showNext);
  void onRetry();
  void onHideLoading();
}
