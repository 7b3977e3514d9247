/*
 * Shows a modal card for sharing either a search engine or a mark. It sets a title, then loads or
 * reuses the item's cached ShareDetailBean, and lets the user toggle public sharing with a switch,
 * open a link preview, share text through the system, or open an export popup. All remote work
 * goes through ShareListener, whose callbacks write the returned bean back onto the engine or mark
 * entity so later checks read the cached state. Each constructor sets at most one of engineBean
 * and markBean and runs initRotate before initView uses the spinner; initView starts the load path
 * and initListener wires clicks and the switch.
 */
package pro.caldedex.androidapp.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.bean.ShareDetailBean;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.recycler.Vistable;
import com.lxj.xpopup.XPopup;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.callback.ConfirmCallback;
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel;
import pro.caldedex.androidapp.utils.DataUtils;
import pro.caldedex.androidapp.utils.PopupUtils;
import pro.caldedex.androidapp.widget.CaldedexBaseModalCard;

public class ShareEnginePopup extends CaldedexBaseModalCard implements View.OnClickListener {

    /**
     * Spinner rotation around the view's own centre (pivot 0.5, 0.5 relative to itself), shown on
     * ivLoading while a share detail is being fetched.
     */
    private Animation rotate = new RotateAnimation(0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    private SearchEngineWithExtras engineBean;
    private MarkWithSearchEngine markBean;
    private String token;
    /**
     * Marks of the engine, filled asynchronously by getMarkList in updateEngineView. It stays null
     * for a mark, or until that callback arrives, and is passed as it is to the export popup.
     */
    private List<Mark> markList;

    private View tvAction;
    private View lytShareLink;
    private View lytShareExport;
    private View lytShare;
    private ImageView ivLoading;
    private View ivArrow;
    private TextView tvTitle;
    private TextView tvDesc;
    private SwitchButton switchButton;

    /**
     * One full turn per second (0 to 360 degrees over 1000 ms), linear so the speed does not ease,
     * repeated until clearAnimation runs in the load callback.
     */
    private void initRotate() {
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(1 * 1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setFillAfter(true);
    }

    public ShareEnginePopup(Context context,SearchEngine engine ,String token ,ShareListener shareListener,ShareExportEnginePopup.ShareExportListener shareExportListener) {
        super(context);
        this.showBar = true;
        this.showNavigator = false;
        this.shareListener = shareListener;
        this.shareExportListener = shareExportListener;
        this.token = token;
        this.engineBean = new SearchEngineWithExtras(engine);
        initRotate();
    }
    
    /**
     * Only the first list element is used, so the list must be non-empty or get(0) throws. An
     * element that is neither an EngineViewModel nor a MarkViewModel leaves both beans null, and
     * initView then fills nothing.
     */
    public ShareEnginePopup(Context context,List<Vistable> list,String token ,ShareListener shareListener, ShareExportEnginePopup.ShareExportListener shareExportListener) {
        super(context);
        this.showBar = true;
        this.showNavigator = false;
        this.shareListener = shareListener;
        this.shareExportListener = shareExportListener;
        this.token = token;
        Vistable vistable = list.get(0);
        if(vistable instanceof EngineViewModel){
            this.engineBean = ((EngineViewModel)vistable).getBean();
        }else if (vistable instanceof MarkViewModel){
            this.markBean = ((MarkViewModel)vistable).bean;
        }
        initRotate();
    }

    public ShareEnginePopup(Context context, MarkWithSearchEngine bean, String token, ShareListener shareListener, ShareExportEnginePopup.ShareExportListener shareExportListener) {
        super(context);
        this.showBar = true;
        this.showNavigator = false;
        this.shareListener = shareListener;
        this.shareExportListener = shareExportListener;
        this.token = token;
        this.markBean = bean;
        initRotate();
    }

    @Override
    protected void initView() {
        ivLoading = findViewById(R.id.ivLoading);
        tvAction = findViewById(R.id.tvAction);
        lytShareLink = findViewById(R.id.lytShareLink);
        lytShareExport = findViewById(R.id.lytShareExport);
        lytShare = findViewById(R.id.lytShare);
        ivArrow = findViewById(R.id.ivArrow);
        tvTitle = findViewById(R.id.tvTitle);
        tvDesc = findViewById(R.id.tvDesc);
        switchButton = findViewById(R.id.switchButton);
        // Views must be bound before either update runs, since both write to tvTitle and may touch
        // the switch and spinner.
        if(engineBean != null){
            updateEngineView();
        }
        if (markBean != null){
            updateMarkView();
        }
    }

    private void updateMarkView() {
        tvTitle.setText(markBean.mark.getText());
        // An empty engine id marks this as a mark request; the mark's cached share bean, if
        // present, skips the fetch.
        loadShareDetail("",markBean.mark.getMarkID(),markBean.mark.getShareBean());
    }

    private void updateEngineView() {
        tvTitle.setText(engineBean.engine.getTitle());
        // Requested every time, before the type check below, so the export popup can receive the
        // engine's marks even when link sharing is hidden.
        this.shareListener.getMarkList(engineBean.engine.getUserSearchEngineID(),new MarkCallback() {
            @Override
            public void callback(List<Mark> markList) {
                ShareEnginePopup.this.markList = markList;
            }
        });
        // A type 0 engine without an article name has no link to share, so the link row and action
        // label are hidden and no share detail is loaded.
        if (engineBean.engine.getType() == 0 && TextUtils.isEmpty(engineBean.engine.getArticleName()) ) {
            lytShareLink.setVisibility(View.GONE);
            tvAction.setVisibility(View.GONE);
            return;
        }else {
            loadShareDetail(engineBean.engine.getUserSearchEngineID(), "",engineBean.engine.getShareBean());
        }
    }

    /**
     * Exactly one of engineId and markId is non-empty here. A non-null bean is rendered at once;
     * with null, the switch is swapped for the spinning loader until the listener answers.
     */
    private void loadShareDetail(String engineId, String markId,ShareDetailBean bean) {
        if (bean == null) {
            switchButton.setVisibility(View.GONE);
            ivLoading.setVisibility(View.VISIBLE);
            ivLoading.startAnimation(rotate);
            this.shareListener.getShareDetail(engineId,markId,new ShareCallback() {
                @Override
                public void callback(ShareDetailBean bean) {
                    ivLoading.clearAnimation();
                    ivLoading.setVisibility(View.GONE);
                    switchButton.setVisibility(View.VISIBLE);
                    // Caching on the entity before updateShareView matters, because its setChecked
                    // fires the switch listener, which returns only because the cached isOpen now
                    // equals the switch.
                    if(engineBean != null){
                        engineBean.engine.setShareBean(bean);
                    }
                    if(markBean != null){
                        markBean.mark.setShareBean(bean);
                    }
                    updateShareView(bean);
                }
            });
        }else {
            updateShareView(bean);
        }
    }

    private void updateShareView(ShareDetailBean bean) {
        // A null result, such as a failed fetch, leaves the texts and the switch as they were.
        if (bean == null) {
            return;
        }
        switchButton.setChecked(bean.isOpen());
        // An open share shows its URL and the arrow that leads to the preview; a closed share
        // shows the stock description instead.
        if (bean.isOpen()) {
            ivArrow.setVisibility(View.VISIBLE);
            tvDesc.setText(bean.getUrl());
        } else {
            ivArrow.setVisibility(View.GONE);
            tvDesc.setText(getContext().getString(R.string.share_form_url_desc));
        }
    }

    @Override
    protected void initListener() {
        lytShareLink.setOnClickListener(this);
        lytShareExport.setOnClickListener(this);
        lytShare.setOnClickListener(this);
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Programmatic setChecked calls (updateShareView, the failure revert in
                // shareAction and the cancel revert below) land here too. Returning when the
                // switch already matches the cached share state stops them from sending another
                // share request. It relies on the share bean having been loaded, which holds once
                // the switch is shown.
                if (engineBean != null && engineBean.engine.getShareBean() != null && engineBean.engine.getShareBean().isOpen() == isChecked) {
                    return;
                }
                if (markBean != null && markBean.mark.getShareBean() != null && markBean.mark.getShareBean().isOpen() == isChecked) {
                    return;
                }
                // Turning sharing off asks for confirmation first; turning it on sends the request
                // at once.
                if (!isChecked) {
                    PopupUtils.showConfirmPopup(getContext(), true, getContext().getString(R.string.cancle_share_title), null, new ConfirmCallback() {
                        @Override
                        public void confirm() {
                            shareAction(isChecked);
                        }

                        @Override
                        public void cancle() {
                            // Not confirmed: sharing stays on, so the switch goes back on.
                            switchButton.setChecked(true);
                        }
                    });
                } else {
                    shareAction(isChecked);
                }
            }
        });
    }

    private void shareAction(boolean isChecked) {
        // Sends the id of whichever item is shown and an empty string for the other, with the
        // requested state as isOpen and null for the password argument.
        shareListener.openShare(engineBean != null? engineBean.engine.getUserSearchEngineID():"",markBean != null? markBean.mark.getMarkID():"",isChecked,null, new ShareCallback() {
            @Override
            public void callback(ShareDetailBean bean) {
                // A null reply means the change failed, so the switch is flipped back. Because the
                // cached bean still holds the old state, the switch listener returns without
                // sending a second request.
                if (bean == null) {
                    switchButton.setChecked(!isChecked);
                    return;
                }
                if (engineBean != null) {
                    engineBean.engine.setShareBean(bean);
                }
                if (markBean != null) {
                    markBean.mark.setShareBean(bean);
                }
                updateShareView(bean);
                // The preview opens only after sharing has just been turned on, not after it is
                // turned off.
                if (isChecked) {
                    showShareDetailPopup();
                }
            }
        });
    }

    private void showShareDetailPopup() {
        // The preview gets both beans, one of which may be null, and a listener that hands its
        // share requests to this popup's shareListener together with the preview's own callback.
        ShareEnginePreviewPopup previewPopup = new ShareEnginePreviewPopup(mContext, engineBean, this.markBean, new ShareEnginePreviewPopup.SharePreviewListener() {
            @Override
            public void openShare(String engineId, String markId, Boolean isOpen, ShareCallback callback) {
                shareListener.openShare(engineId,markId,null, isOpen,callback);
            }
        });
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .offsetY(-80)
                .enableDrag(true)
                .asCustom(previewPopup)
                .show();
    }



    private void showShareExportPopup() {
        // Each list holds the one item shown or stays null for the kind not shown, so the export
        // popup receives nulls rather than empty lists.
        List<SearchEngineWithExtras> engineWithExtras = null;
        List<MarkWithSearchEngine> markWithSearchEngines = null;
        if(engineBean != null){
            engineWithExtras = new ArrayList<>();
            engineWithExtras.add(this.engineBean);
        }

        if (markBean != null){
            markWithSearchEngines = new ArrayList<>();
            markWithSearchEngines.add(this.markBean);
        }

        ShareExportEnginePopup popup = new ShareExportEnginePopup(mContext,engineWithExtras,markList,markWithSearchEngines, this.token,shareExportListener);
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .offsetY(-80)
                .enableDrag(true)
                .asCustom(popup)
                .show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.lytShare:
                if(engineBean != null){
                    // An engine is shared by its share URL when one exists; otherwise by its title
                    // and target URL joined with a space.
                    if(engineBean.engine.getShareBean() != null && !TextUtils.isEmpty(engineBean.engine.getShareBean().getUrl()))
                        DataUtils.shareContent(getContext(), engineBean.engine.getShareBean().getUrl());
                    else
                        DataUtils.shareContent(getContext(), engineBean.engine.getTitle() + " " + engineBean.engine.getTargetURL());
                }
                // A mark is shared only through a non-empty share URL; without one the tap does
                // nothing.
                if(markBean != null && markBean.mark.getShareBean() != null && !TextUtils.isEmpty(markBean.mark.getShareBean().getUrl())){
                    DataUtils.shareContent(getContext(), markBean.mark.getShareBean().getUrl());
                }
                break;
            case R.id.lytShareLink:
                // The preview opens only when the cached share is open; a missing bean or a closed
                // share makes the tap do nothing.
                if(engineBean != null && engineBean.engine.getShareBean() != null){
                    if(engineBean.engine.getShareBean().isOpen())
                    showShareDetailPopup();
                }

                if(markBean != null && markBean.mark.getShareBean() != null) {
                    if(markBean.mark.getShareBean().isOpen())
                    showShareDetailPopup();
                }
                break;
            case R.id.lytShareExport:
                showShareExportPopup();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_share_engine;
    }

    /**
     * Implemented by the host. Each method answers through its callback, possibly later, and the
     * popup updates its views inside those callbacks.
     */
    public interface ShareListener{
        /**
         * isOpen and havePassword are boxed so that null can be passed.
         */
        void openShare(String engineId,String markId,Boolean isOpen,Boolean havePassword,ShareCallback callback);

        void getShareDetail(String engineId,String markId,ShareCallback callback);

        void getMarkList(String engineId,MarkCallback markCallback);
    }

    public interface ShareCallback{
        void callback(ShareDetailBean bean);
    }


    public interface MarkCallback{
        void callback(List<Mark> markList);
    }

    /**
     * Set by every constructor and used by loads, switch changes and the preview; the export
     * listener is only handed on to ShareExportEnginePopup.
     */
    private ShareListener shareListener;
    private ShareExportEnginePopup.ShareExportListener shareExportListener;
}
