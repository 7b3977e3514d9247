package pro.caldedex.androidapp.ui.main;

import com.caldedex.data.bean.WebInfo;

/**
 * Actions for the quick-site card; the parse result returns through AddQuickSiteCard.Callback.
 */
public interface AddActionListener {

    /**
     * 输入一个url Parse 为一个WebInfo
     *
     * @param url
     */
    void praseUrlToWebInfo(String url, AddQuickSiteCard.Callback callback);

    /**
     * 编辑卡片的信息
     *
     * @param webInfo
     * @param forHistory
     */
    void showEditCard(WebInfo webInfo, final boolean forHistory);


    /**
     * Saves free text as a quick note.
     */
    void addQuickNote(String quickNote);

}
