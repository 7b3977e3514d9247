package pro.caldedex.androidapp.ui.main;

import com.caldedex.data.bean.WebInfo;

/**
 * Actions for the create card; URL parse results return through CreateCard.Callback.
 */
public interface CreateActionListener {

    /**
     * 输入一个url Parse 为一个WebInfo
     *
     * @param url
     */
    void praseUrlToWebInfo(String url, CreateCard.Callback callback);

    /**
     * 编辑卡片的信息
     *
     * @param webInfo
     * @param forHistory
     */
    void showEditCard(WebInfo webInfo, final boolean forHistory);

    /**
     * @param position 点击的那个顶层
     */
    void onItemClick(int position);

    /**
     * 上传类型
     *
     * @param requestCode
     */
    void selectUploadType(int requestCode);

    /**
     * Saves free text as a quick note.
     */
    void addQuickNote(String quickNote);

    /**
     * Lets the card ask whether its creation tip should be shown.
     */
    boolean getCreateTipShowStatus();
}
