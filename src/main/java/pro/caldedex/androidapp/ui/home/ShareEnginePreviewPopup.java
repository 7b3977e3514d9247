/*
 * A modal card that previews the share link of a search engine (engineData), a mark (markData), or
 * both. It offers copy, share and open actions, plus a switch that asks shareOptionListener to
 * change whether other info is shown. Each action runs once for every non-null side. When both
 * sides are set, the mark is bound second, so its title and switch state replace the engine's. The
 * switch handler compares the new value with the stored share bean first, so setting the switch to
 * the stored value makes no request.
 */
package pro.caldedex.androidapp.ui.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.bean.ShareDetailBean;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.home.share.ShareEnginePopup;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

import unnamed.ClipboardUtils;
import unnamed.Navigator;
import unnamed.ToastUtils;

/**
 * 搜索引擎或收藏分享预览的悬浮卡片
 */
public class ShareEnginePreviewPopup extends CaldedexBaseModalCard implements View.OnClickListener {

    public TextView headerText;
    public View shareButton;
    public View openButton;
    public View copyButton;
    public TextView titleText;
    public TextView urlText;
    public Switch otherInfoSwitch;

    /**
     * Supplied by the caller before the card is built; either may be null.
     */
    public SearchEngineWithExtras engineData;
    public MarkWithSearchEngine markData;

    /**
     * Called whenever the switch moves away from the stored value, so it is expected to be set by
     * then.
     */
    public ShareListener shareOptionListener;

    protected ShareEnginePreviewPopup() {
        super(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_match_share_card;
    }

    @Override
    public void bindClickListeners() {
        shareButton.setOnClickListener(this);
        openButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        otherInfoSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            // For example, if the stored isShowOtherInfo is true and the switch becomes checked,
            // this returns without calling the listener.
            if (engineData != null && engineData.engine.getShareBean() != null && engineData.engine.getShareBean().isShowOtherInfo() == b)
                return;
            if (markData != null && markData.mark.getShareBean() != null && markData.mark.getShareBean().isShowOtherInfo() == b)
                return;
            // The absent side's id is sent as an empty string; the callback is an anonymous
            // ShareCallback that overrides nothing.
            shareOptionListener.share(engineData != null ? engineData.engine.getUserSearchEngineID() : "", markData != null ? markData.mark.getMarkID() : "", b, new ShareEnginePopup.ShareCallback() {
            });
        });
    }

    @Override
    public void initContent() {
        headerText = findViewById(R.id.tv_top);
        shareButton = findViewById(R.id.tv_share_match_card);
        copyButton = findViewById(R.id.tv_copy_match_card);
        titleText = findViewById(R.id.tv_title_share_match_card);
        urlText = findViewById(R.id.tv_url_share_match_card);
        openButton = findViewById(R.id.tv_open_share_match_card);
        otherInfoSwitch = findViewById(R.id.switch_other_click);
        // Only the mark branch changes the header text.
        if (engineData != null) {
            titleText.setText(engineData.engine.getTitle());
            bindShareDetail(engineData.engine.getShareBean());
        }
        if (markData != null) {
            titleText.setText(markData.mark.getText());
            headerText.setText(getContext().getString(R.string.my_st_space));
            bindShareDetail(markData.mark.getShareBean());
        }
    }

    /**
     * With a null bean, the URL text and switch keep their layout defaults.
     */
    public final void bindShareDetail(ShareDetailBean shareDetailBean) {
        if (shareDetailBean == null)
            return;
        urlText.setText(shareDetailBean.getUrl());
        otherInfoSwitch.setChecked(shareDetailBean.isShowOtherInfo());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_match_card:
                // The engine side copies its title, a newline and the URL; the mark side copies
                // only the URL. Each runs only with a non-empty URL, and the toast casts the
                // context to Activity.
                if (engineData != null && engineData.engine.getShareBean() != null && !TextUtils.isEmpty(engineData.engine.getShareBean().getUrl())) {
                    ClipboardUtils.copyTextWithTitle(getContext(), engineData.engine.getTitle() + "\n" + engineData.engine.getShareBean().getUrl());
                    unnamed.ToastUtils.show((Activity) getContext(), R.string.copied_to_clip);
                }
                if (markData != null && markData.mark.getShareBean() != null && !TextUtils.isEmpty(markData.mark.getShareBean().getUrl())) {
                    ClipboardUtils.copyTextWithTitle(getContext(), markData.mark.getShareBean().getUrl());
                    unnamed.ToastUtils.show((Activity) getContext(), R.string.copied_to_clip);
                }
                break;
            case R.id.tv_share_match_card:
                // The engine side falls back to its target URL when there is no share URL, and
                // joins the title with CRLF. The mark side is shared only when its share bean is
                // open.
                if (engineData != null) {
                    if (engineData.engine.getShareBean() != null && !TextUtils.isEmpty(engineData.engine.getShareBean().getUrl())) {
                        ClipboardUtils.copyUrl(getContext(), engineData.engine.getTitle() + "\r\n" + engineData.engine.getShareBean().getUrl());
                    } else {
                        ClipboardUtils.copyUrl(getContext(), engineData.engine.getTitle() + "\r\n" + engineData.engine.getTargetURL());
                    }
                }
                if (markData != null && markData.mark.getShareBean() != null && markData.mark.getShareBean().isOpen()) {
                    ClipboardUtils.copyUrl(getContext(), markData.mark.getShareBean().getUrl());
                }
                break;
            case R.id.tv_open_share_match_card:
                // Each side with a non-empty share URL is opened, so both open when both are set.
                if (engineData != null && engineData.engine.getShareBean() != null && !TextUtils.isEmpty(engineData.engine.getShareBean().getUrl())) {
                    Navigator.INSTANCE.open(getContext(), engineData.engine.getShareBean().getUrl(), null, null);
                }

                if (markData != null && markData.mark.getShareBean() != null && !TextUtils.isEmpty(markData.mark.getShareBean().getUrl())) {
                    Navigator.INSTANCE.open(getContext(), markData.mark.getShareBean().getUrl(), null, null);
                }
                break;
            default:
        }
    }

    /**
     * Receives the engine id, the mark id and the new switch value.
     */
    public interface ShareListener {
        void share(String engineId, String markId, Boolean isOtherInfoShow, ShareEnginePopup.ShareCallback callback);
    }
}
