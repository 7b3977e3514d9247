package pro.caldedex.androidapp.ui.main;

import android.app.Activity;

import com.caldedex.data.bean.LastVisitBean;
import com.caldedex.data.bean.UpgradeBean;
import com.caldedex.data.entity.SearchEngine;

/**
 * Callbacks into the main screen for loading state, opening reader, edit or last-visit views,
 * upgrade prompts and logout. getContext returns an Activity for callers that need one.
 */
public interface MainNavigator {

    /**
     * 显示加载框
     */
    public void showLoading();

    /**
     * 关闭加载框
     */
    public void finishLoading();

    /**
     * 取消加载
     */
    public void dismissProgress();

    /**
     * 打开阅读模式
     *
     * @param searchEngine
     * @param content
     * @param style
     */
    public void openReaderActivity(SearchEngine searchEngine,
                                   String content,
                                   int style);

    /**
     * 显示编辑
     *
     * @param searchEngine
     */
    void showCardEditAction(SearchEngine searchEngine);

    /**
     * 选储成功
     *
     * @param searchEngine
     */
    void showCollectSuccess(SearchEngine searchEngine);

    /**
     * 登出
     */
    void logout();

    /**
     * 展示升级提示
     *
     * @param caldedexBean
     * @param adaptation
     */
    void showUpdateView(UpgradeBean caldedexBean, boolean adaptation);

    /**
     * 去上次访问
     */
    void openLastVist(LastVisitBean lastVisitBean);

    /**
     * 获取上下文
     *
     * @return
     */
    Activity getContext();
}
