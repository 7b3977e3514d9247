/*
 * Shows one article of the card held by the reader activity in a WebView and keeps the page's
 * script and the stored highlights in step. onViewCreated moves the fragment arguments and the
 * reader's SearchEngine into the view model and then loads the URL. Once the page's script reports
 * it is ready through the Java object named androidAPI, the fragment pushes the font, the style,
 * the function limits and the stored marks with evaluateJavascript calls on clientAPI and iosAPI.
 * Highlight changes arrive from the page, from LiveEventBus events, from public calls and from
 * view-model navigator callbacks, and are echoed back to the page by mark id. Font, margin and
 * line-height changes come from a ReaderFontModalCard, and font files are downloaded behind a
 * FileProgressPopup.
 */
package pro.caldedex.androidapp.ui.reader.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.caldedex.data.bean.MarkWebBean;
import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.bean.PreviewActionBean;
import com.caldedex.data.bean.ReaderUrlBean;
import com.caldedex.data.bean.webview.CopyTextBean;
import com.caldedex.data.bean.webview.CreateMarkBean;
import com.caldedex.data.bean.webview.DeleteMarkBean;
import com.caldedex.data.bean.webview.FontBean;
import com.caldedex.data.bean.webview.InitMarkBean;
import com.caldedex.data.bean.webview.UpdateMarkBean;
import com.caldedex.data.bean.webview.UpdateMarkIdBean;
import com.caldedex.data.bean.webview.UpdateMarkStatusBean;
import com.caldedex.data.bean.webview.WebViewSettingBean;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.base.BaseFragment;
import com.caldedex.framework.utils.DarkModeUtil;
import com.caldedex.framework.utils.JsonTools;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.cachewebview.utils.FileUtil;
import pro.caldedex.androidapp.callback.IWebViewFunction;
import pro.caldedex.androidapp.callback.OnWebViewListener;
import pro.caldedex.androidapp.callback.ProgressAutoCallback;
import pro.caldedex.androidapp.constants.RegionConstants;
import pro.caldedex.androidapp.data.WebMark;
import pro.caldedex.androidapp.data.WebViewFontBean;
import pro.caldedex.androidapp.databinding.FragmentReaderArticleBinding;
import pro.caldedex.androidapp.db.Font;
import pro.caldedex.androidapp.db.registry.GlobalConfigRegistry;
import pro.caldedex.androidapp.manager.RouterManager;
import pro.caldedex.androidapp.permissions.PermissionChecker;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;
import pro.caldedex.androidapp.ui.home.MarkCreateCard;
import pro.caldedex.androidapp.ui.home.ShareExportEnginePopup;
import pro.caldedex.androidapp.ui.home.share.ShareEnginePopup;
import pro.caldedex.androidapp.ui.main.FileProgressPopup;
import pro.caldedex.androidapp.ui.mark.MarkSelectModalCard;
import pro.caldedex.androidapp.ui.reader.ReaderActivity;
import pro.caldedex.androidapp.ui.reader.ReaderFontModalCard;
import pro.caldedex.androidapp.utils.AnimUtils;
import pro.caldedex.androidapp.utils.UserProUtils;
import pro.caldedex.androidapp.view.widget.CaldedexWebChromeClient;
import pro.caldedex.androidapp.view.widget.CaldedexWebViewClient;
import unnamed.SearchEngineHelper;

/**
 * Takes WebView page events through IWebViewFunction, view-model results through
 * ArticleFragmentNavigator, and export requests from share popups through ShareExportListener.
 */
public class ArticleFragment extends BaseFragment<FragmentReaderArticleBinding, ArticleFragmentViewModel>
        implements IWebViewFunction, ArticleFragmentNavigator, ShareExportEnginePopup.ShareExportListener {

    /**
     * Set in initView from the base class binding, so every method that touches the webview relies
     * on onViewCreated having run.
     */
    FragmentReaderArticleBinding binding;

    /**
     * Filled by performDependencyInjection; getViewModel cannot build the view model without it.
     */
    @Inject
    ViewModelProviderFactory factory;

    /**
     * Assigned only in getViewModel; showActionPopup returns early while it is still null.
     */
    ArticleFragmentViewModel viewModel;

    /**
     * Handles the font card shown again on resume, the action bar at the page end, and the popup
     * for copied text.
     */
    private final ArticleFragmentDelegate delegate = new ArticleFragmentDelegate(this);

    /**
     * Its pending callbacks and messages are dropped in onDestroyView.
     */
    private final Handler handler = new Handler();

    /**
     * The host activity cast in onViewCreated; the cast throws ClassCastException if this fragment
     * sits in any other activity. It supplies the card and is the context for every popup.
     */
    private ReaderActivity mContext;

    private float curScale = 1f;
    private final RequestOptions requestOptions = new RequestOptions();
    /**
     * Built in initView as a Glide cross-fade.
     */
    private DrawableTransitionOptions mDrawableTransitionOptions;

    /**
     * Read from argument param6; -1 means none, and any value of 0 or more makes onViewCreated
     * open the content share screen for the initial mark with this index.
     */
    private int shareImageIndex = -1;

    // True from the page's start until it finished loading; the reader reads it.
    private boolean pageLoading;

    // The state of the article's stream bar, which the reader shows.
    private final unnamed.ArticleViewState viewState = new unnamed.ArticleViewState();

    /**
     * Packs the arguments under param1 to param6 (URL, title, type, mark id, read line, share
     * image index); onViewCreated reads them back under the same keys.
     */
    public static ArticleFragment newInstance(String url, String title, int type, String markID, int readLine, int dailyImg) {

        ArticleFragment fragment = new ArticleFragment();
        Bundle args = new Bundle();
        args.putString("param1", url);
        args.putString("param2", title);
        args.putInt("param3", type);
        args.putString("param4", markID);
        args.putInt("param5", readLine);
        args.putInt("param6", dailyImg);
        fragment.setArguments(args);
        return fragment;
    }

    public static ArticleFragment newInstance(String url, String title, int type, String markID, int readLine) {
        // Passes -1 as the share image index, so no share screen opens when the page is shown.
        return newInstance(url, title, type, markID, readLine, -1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The delegate brings the font card back if the activity was recreated while it was open.
        delegate.showFontCardOnRecreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The keyboard stays hidden when the reader opens, and any later input pans the window
        // instead of resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Inflate the layout for this fragment
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigator is set first so view-model callbacks triggered by initData already reach
        // this fragment; mContext is set before initListener, whose ARTICLE_UPDATE observer reads
        // it.
        viewModel.setNavigator(this);
        mContext = (ReaderActivity) getActivity();
        initView();
        initListener();
        if (null != getArguments()) {
            // A missing param6 falls back to -1, which means no share screen.
            shareImageIndex = getArguments().getInt("param6",-1);
            viewModel.initData(getArguments().getString("param1"), getArguments().getString("param2"), getArguments().getInt("param3"), getArguments().getString("param4"), getArguments().getInt("param5"));
        }
        // The card the reader shows: its marks, read line and new highlights belong to it.
        SearchEngine engine = mContext.getReaderViewModel().getSearchEngine();
        if (engine != null) {
            viewModel.setEngineId(engine.getUserSearchEngineID());
            viewModel.setMarkSource(engine.getUserSearchEngineID());
            viewModel.setTotalY(engine.getArticleTotalLine());
            // The reader opens the article at the line read last time, unless it names one.
            if (viewModel.getReadLine() == 0) {
                viewModel.setScrollY(engine.getArticleReadLine());
            }
        }
        // Runs after the engine values are set, so the load uses the final URL and headers.
        loadData();

        if(shareImageIndex>=0){
            // Opens the share screen for the initial mark at the stored image index, right after
            // the article load has started.
            RouterManager.openContentShareActivity(getActivityContext(), viewModel.getInitMarkId(), shareImageIndex);
        }
    }

    /**
     * Replaces the URL and loads it again through loadData, which also registers the JavaScript
     * interface again.
     */
    public void loadUrl(String url) {
        viewModel.setUrl(url);
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("dev", "binding.webview.getScrollY()=" + binding.webview.getScrollY() / curScale);
        // Saves the read line on every pause in unscaled page units.
        viewModel.saveReadLine((int) (binding.webview.getScrollY() / curScale));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * An empty URL skips the load but still registers the interface under the name androidAPI,
     * which the page's scripts call.
     */
    private void loadData() {
        Log.e("dev", "url = " + viewModel.getUrl());
        if (!TextUtils.isEmpty(viewModel.getUrl())) {
            binding.webview.loadUrl(viewModel.getUrl(), viewModel.getHeaders());
        }
        binding.webview.addJavascriptInterface(new CaldedexJsApi(), "androidAPI");
    }

    /**
     * Picks the WebView background before any page loads. The color resources are read as strings
     * and parsed with Color.parseColor.
     */
    private void initView() {
        binding = getViewDataBinding();
        // The cache mode value is passed as it stands to the custom webview.
        binding.webview.setLoadCacheMode(-1);
        requestOptions.skipMemoryCache(false);
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
        // When the system theme mode is 2, the reader's own dark setting picks one of two reader
        // colors; any other mode gets the base_FFFFFF color.
        if (DarkModeUtil.getSystemThemeMode(getActivity()) == 2) {
            if (viewModel.getReaderDark()) {
                binding.webview.setBackgroundColor(Color.parseColor(getActivity().getResources().getString(R.color.reader_dark_lo)));
            } else {
                binding.webview.setBackgroundColor(Color.parseColor(getActivity().getResources().getString(R.color.reader_light_dark_lo)));
            }
        } else {
            binding.webview.setBackgroundColor(Color.parseColor(getActivity().getResources().getString(R.color.base_FFFFFF)));
        }
    }

    /**
     * Both WebView clients report back to this fragment through IWebViewFunction. Every
     * LiveEventBus observer is bound to the view lifecycle, so none outlives the binding it uses.
     */
    private void initListener() {
        binding.webview.setWebViewClient(new CaldedexWebViewClient(this, true));
        binding.webview.setWebChromeClient(new CaldedexWebChromeClient(this));
        // Selection actions from the custom webview go to the page script; scrolling moves the
        // reader's action bar.
        binding.webview.setOnWebViewListener(new OnWebViewListener() {

            @Override
            public void createNote() {
                ArticleFragment.this.createNote();
            }

            @Override
            public void createMark() {
                ArticleFragment.this.createMark();
            }

            @Override
            public void copyText() {
                ArticleFragment.this.copyText();
            }

            @Override
            public void onPageEnd() {
                Log.d("ReaderActivity", "onPageEnd");
                // The getActivity checks skip action-bar changes once the fragment has been
                // detached.
                if(getActivity()!=null){
                    delegate.showActionBar();
                }
            }

            @Override
            public void onPageTop() {
                Log.d("ReaderActivity", "onPageTop");
                if(getActivity()!=null){
                    ((ReaderActivity)getActivity()).showActionBar(getView(), true);
                }
            }

            @Override
            public void isTouched() {

            }
            @Override
            public void onLongTouched() {
                // A long press sends touchend to the page script so it can react to the finished
                // touch.
                touchend();
            }

            @Override
            public void onScrollUpChanged() {
                Log.d("ReaderActivity", "onScrollUpChanged");
                if(getActivity()!=null){
                    ((ReaderActivity)getActivity()).hideActionBar(getView());
                }
            }
            @Override
            public void onScrollDownChanged() {

            }
        });

        //白名单模板同步完成，刷新webview
        LiveEventBus.get("WHITE_NEW_SYNC_FINISH", Object.class).observe(getViewLifecycleOwner(), o -> {
            binding.webview.reload();
        });

        // Scrolls to a highlight picked elsewhere, using the page's own mark ids.
        LiveEventBus.get("MARK_FORWARD_ORIGIN", Mark.class).observe(getViewLifecycleOwner(), mark -> {
            scrollToMark(mark.getMarkID());
        });

        LiveEventBus.get("WEBVIEW_REALOD", Mark.class).observe(getViewLifecycleOwner(), mark -> {
            binding.webview.reload();
        });

        // Type codes used with updateArticleMark in this file: 0 removes the highlight, 1 shows it
        // without a note, 2 shows it with a note. Only a newly created mark that carries note text
        // is re-sent here.
        LiveEventBus.get("MARK_CREATE", Mark.class).observe(getViewLifecycleOwner(), mark -> {
            if (!TextUtils.isEmpty(mark.getNoteText())) {
                updateArticleMark(mark.getMarkID(), 2);
            }
            viewModel.loadMarkList();
        });

        // Drops the highlight from the page and refreshes the view model's mark list.
        LiveEventBus.get("MARK_DELETE", Mark.class).observe(getViewLifecycleOwner(), mark -> {
            updateArticleMark(mark.getMarkID(), 0);
            viewModel.loadMarkList();
        });

        // Re-sends the highlight as type 1 or 2, depending on whether it still has note text.
        LiveEventBus.get("MARK_UPDATE", Mark.class).observe(getViewLifecycleOwner(), mark -> {
            if (TextUtils.isEmpty(mark.getNoteText())) {
                updateArticleMark(mark.getMarkID(), 1);
            } else {
                updateArticleMark(mark.getMarkID(), 2);
            }
            viewModel.loadMarkList();
        });

        // LiveEventManager posts the card whose article was saved again.
        LiveEventBus.get("ARTICLE_UPDATE", SearchEngine.class).observe(getViewLifecycleOwner(), engine -> {
            // Events for other cards are ignored. Objects.equals makes two null ids count as the
            // same card.
            SearchEngine current = mContext.getReaderViewModel().getSearchEngine();
            if (current == null || !Objects.equals(current.getUserSearchEngineID(), engine.getUserSearchEngineID())) {
                return;
            }
            // The URL is built again from the saved card, stored in the view model and loaded with
            // the view model headers; the interface registered earlier is not added again here.
            String s = SearchEngineHelper.buildArticleUrl(engine);
            viewModel.setUrl(s);
            binding.webview.loadUrl(s, viewModel.getHeaders());
        });
    }

    // A highlight of this article was changed elsewhere: the page shows it with or without its note.
    public void onMarkUpdated(Mark mark) {
        // Same type mapping as the MARK_UPDATE observer: an empty note gives 1, otherwise 2.
        updateArticleMark(mark.getMarkID(), TextUtils.isEmpty(mark.getNoteText()) ? 1 : 2);
        viewModel.loadMarkList();
    }

    // A highlight of this article was deleted elsewhere: the page drops it.
    public void onMarkDeleted(Mark mark) {
        updateArticleMark(mark.getMarkID(), 0);
        viewModel.loadMarkList();
    }

    // 前进
    private void handlerForward() {
        // Does nothing when the WebView history has no forward entry.
        if (binding.webview.canGoForward()) {
            binding.webview.goForward();
        }
    }

    // 后退
    private void handlerBack() {
        // Does nothing when there is no earlier page in the WebView history.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        }
    }

    // 调用JS设置文章样式
    private void setArticleStyleForLocal() {
        // Serializes background, font size (as a string), margin and line height from the view
        // model into one WebViewSettingBean JSON argument. webviewJsInited calls this right after
        // it sets the font.
        String callJs = "iosAPI.setArticleStyleForLocal(" +
                JsonTools.bean2Json(new WebViewSettingBean(
                        viewModel.getBackground(),
                        "" + viewModel.getFontSize(),
                        viewModel.getMargin(),
                        viewModel.getLineHeight()))
                + ")";
        Log.d("ArticleFragment", "call js fun: \n" + callJs);
        binding.webview.evaluateJavascript(callJs, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.e("dev", "setArticleStyleForLocal value=" + value);
            }
        });
    }

    // 设置字体
    void setFontFamily(String name, boolean isLoaded) {
        // The page knows fonts as "font_" plus the key, so the key Serif becomes font_Serif.
        String fontFamily = "font_" + name;
        WebViewFontBean bean = new WebViewFontBean(fontFamily);

        lastName.length();
        // When isLoaded is false, the bean's alert is set to 0 before it is serialized.
        if (!isLoaded) {
            bean.setAlert(0);
        }

        String callJs = "iosAPI.setFontFamily(" +
                JsonTools.bean2Json(bean)
                + ")";
        Log.d("ArticleFragment", "call js fun start: \n" + callJs);

        // The font key is saved only after the script call returns, and lastName is updated right
        // after the call is queued.
        binding.webview.evaluateJavascript(callJs, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                Log.d("ArticleFragment", "call js fun end: \n" + callJs);
                viewModel.saveFontFamily(name);
            }
        });
        lastName = name;
    }

    // 改变背景色
    void changeBackground(String color) {
        // The color text is pasted into the script call without quoting, so callers must pass a
        // valid JavaScript literal.
        String callJs = "iosAPI.changeBackground(" + color + ")";
        binding.webview.evaluateJavascript(callJs, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.e("dev", "changeBackground value=" + value);
            }
        });
    }

    // 改变字体大小
    private void changeFontSize(String fontSize) {
        // Unlike the other style calls this one goes through clientAPI. The value saved is the
        // script's return value, not the size that was requested.
        String callJs = "clientAPI.changeFontSize(" + fontSize + ")";
        binding.webview.evaluateJavascript(callJs, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.e("dev", "changeFontSize receive value=" + value);
                viewModel.saveFontSize(value);
            }
        });
    }

    // 改变边距
    private void changeBodyMargin(String margin) {
        // The card buttons pass "1" and "0"; the margin the script returns is saved and sets the
        // two width buttons.
        String callJs = "iosAPI.changeBodyMargin(" + margin + ")";
        binding.webview.evaluateJavascript(callJs, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.e("dev", "changeBodyMargin value = " + value);
                viewModel.saveMargin(value);
                if (card != null) {
                    // A returned 0 gives (true, false); any other value enables the second button
                    // and the first only below 68, so 40 gives (true, true) and 68 gives (false,
                    // true).
                    if (Integer.valueOf(value) == 0) {
                        card.updateMarginButtons(true, false);
                    } else {
                        card.updateMarginButtons(Integer.valueOf(value) < 68, true);
                    }
                }
            }
        });
    }

    // 改变行距
    private void changeLineHeight(String lineHeight) {
        // The card buttons pass "0" and "1"; the script answers with the resulting line height,
        // which is clamped to 1 through 2.5 before it is saved.
        String callJs = "iosAPI.changeLineHeight(" + lineHeight + ")";
        binding.webview.evaluateJavascript(callJs, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // Examples: 0.8 saves "1" and gives buttons (false, true); 2.7 saves "2.5" and
                // gives (true, false); 1.5 is saved as returned and gives (true, true).
                if (Float.valueOf(value) <= 1.0f) {
                    viewModel.saveLineHeight("1");
                    if (card != null)
                        card.updateLineHeightButtons(false, true);
                } else if (Float.valueOf(value) >= 2.5f) {
                    viewModel.saveLineHeight("2.5");
                    if (card != null)
                        card.updateLineHeightButtons(true, false);
                } else {
                    viewModel.saveLineHeight(value);
                    if (card != null)
                        card.updateLineHeightButtons(true, true);
                }
            }
        });
    }

    // 功能限制配置
    private void funcLimits() {
        // fileActionShow is 1 when the runtime region is China and 2 otherwise.
        int upgradeMark = RegionConstants.INSTANCE.getRuntimeRegionIsChina() ? 1 : 2;
        String callJs = "clientAPI.funcLimits({fileActionShow: " + upgradeMark + "})";
        binding.webview.evaluateJavascript(callJs, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.e("caldedex", "funcLimits success");
            }
        });
    }

    // 文章标记初始化: the page was (re)loaded and holds none of the stored marks, so all are sent
    private void markInit() {
        viewModel.getMarkIds().clear();
        viewModel.loadMarks(true);
    }

    // The stored marks the page does not hold yet
    @Override
    public void onRefresh(List<WebMark> marks) {
        // Wraps the marks with the article type from the view model; the literal false is passed
        // to the page as the second argument of markInit.
        InitMarkBean markInitBean = new InitMarkBean(viewModel.getType(), marks);
        String callJs = "clientAPI.markInit(" + JsonTools.bean2Json(markInitBean) + ",false)";
        binding.webview.evaluateJavascript(callJs, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.e("caldedex", "markInit success");
            }
        });
    }

    // 跳转到文章中的标记位置
    private void scrollToMark(String markId) {
        // The page finds the highlight by this id and scrolls to it.
        MarkWebBean markWebBean = new MarkWebBean(markId);
        String callJs = "clientAPI.scrollToMark(" + JsonTools.bean2Json(markWebBean) + ")";
        binding.webview.evaluateJavascript(callJs, null);
    }

    // 文章高亮
    public void createMark() {
        // The page answers through CaldedexJsApi.createMark with the selected text.
        String callJs = "clientAPI.createMark()";
        binding.webview.evaluateJavascript(callJs, null);
    }

    // 文章笔记
    public void createNote() {
        // Same page call as createMark, but the true argument marks the highlight as one that
        // needs a note.
        String callJs = "clientAPI.createMark(true)";
        binding.webview.evaluateJavascript(callJs, null);
    }

    // 文章复制
    public void copyText() {
        String callJs = "clientAPI.copyText()";
        // The page answers through CaldedexJsApi.copyText with the selected text.
        binding.webview.evaluateJavascript(callJs, null);
    }

    // 高亮成功后，更新文章标记
    private void updateMarkId(String localId, String onlineId) {
        // Replaces the id the page gave the new highlight with the id the view model got back for
        // it.
        UpdateMarkIdBean updateMarkIdBean = new UpdateMarkIdBean(localId, onlineId);
        String callJs = "clientAPI.updateMarkId(" + JsonTools.bean2Json(updateMarkIdBean) + ")";
        binding.webview.evaluateJavascript(callJs, null);
    }

    // 更新文章标记状态
    private void updateArticleMark(String markId, int type) {
        // Posted to the UI thread because callers include JavaScript-interface methods and
        // view-model callbacks, and WebView calls must run on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UpdateMarkStatusBean updateMarkStatusBean = new UpdateMarkStatusBean(markId, type);
                String callJs = "clientAPI.updateMark(" + JsonTools.bean2Json(updateMarkStatusBean) + ")";
                binding.webview.evaluateJavascript(callJs, null);
            }
        });
    }

    private void toggleMediaCollapseCallback() {
        // Run only after toggleMediaCollapse has passed its pro check; 123 is sent as it stands.
        String callJs = "clientAPI.toggleMediaCollapseCallback(123)";
        binding.webview.evaluateJavascript(callJs, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.e("dev", "onReceiveValue = " + value);
            }
        });
    }

    private void touchend() {
        String callJs = "clientAPI.touchend()";
        binding.webview.evaluateJavascript(callJs, null);
    }

    // The reader activity holds the injector of its article fragments (the app holds none).
    @Override
    public void performDependencyInjection() {
        if (requireActivity() instanceof HasAndroidInjector) {
            AndroidSupportInjection.inject(this);
        } else {
            super.performDependencyInjection();
        }
    }

    // Loads the article page again (another article of the card, or the same one saved again).
    public void reloadContent() {
        loadData();
    }

    @Override
    public ArticleFragmentViewModel getViewModel() {
        // ViewModelProviders keeps one instance per fragment across configuration changes;
        // assigning the field here is what makes viewModel available to the rest of the fragment.
        viewModel = ViewModelProviders.of(this, factory).get(ArticleFragmentViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reader_article;
    }

    /**
     * Kept so that onRequestPermissionsResult can continue the font pick that asked for the
     * permission.
     */
    private FontBean selectFontbean;

    void handlerFontClick(View v) {
        // Views that map to no font are ignored.
        selectFontbean = viewModel.getFontForView(v);
        if (selectFontbean == null) {
            return;
        }
        // Without storage permission the request is made first, and onRequestPermissionsResult
        // resumes the pick once it is granted.
        if (!PermissionChecker.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionChecker.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PermissionChecker.REQUEST_PERMISSIONS_CODE);
        } else {
            handlerSelectFontBean();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; if it is denied, nothing more happens for this
        // pick.
        if (requestCode == PermissionChecker.REQUEST_PERMISSIONS_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//授权成功
            handlerSelectFontBean();
        }
    }

    /**
     * A font without a URL is applied at once. A font whose file already exists under
     * FileUtil.getFontPath is also applied at once; otherwise its folder is created and the file
     * is downloaded.
     */
    private void handlerSelectFontBean() {
        if (TextUtils.isEmpty(selectFontbean.getUrl())) {
            setFontFamily(selectFontbean.getKey(),false);
        } else {
            String fontPath = FileUtil.getFontPath() + FileUtil.getFontName(selectFontbean);
            Log.e("dev", "localPath=" + fontPath);
            File fontFile = new File(fontPath);
            if (fontFile.exists()) {
                //直接设置字体
                setFontFamily(selectFontbean.getKey(),false);
            } else {
                File parentFile = fontFile.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                startDownload(selectFontbean);
            }
        }
    }


    public void addNewFontToFontListUi(File file, String fontUrl) {
    }

    /**
     * The popup of the latest font download; every download callback checks that it exists and is
     * showing before touching it.
     */
    private FileProgressPopup fileProgressPopup;

    /**
     * Downloads into the font folder under the same file name that handlerSelectFontBean checked.
     * The download starts before the popup below is built.
     */
    private void startDownload(FontBean selectFontbean) {
        long startStamp = System.currentTimeMillis() ;
        ANRequest anRequest = AndroidNetworking.download(selectFontbean.getUrl(), FileUtil.getFontPath(), FileUtil.getFontName(selectFontbean))
                .setTag("downloadFont")
                .setPriority(Priority.MEDIUM)
                .build();

        anRequest.setDownloadProgressListener(new DownloadProgressListener() {
            @Override
            public void onProgress(long currentBytes, long totalBytes) {
                // An unknown or empty total length is skipped, which also avoids a division by
                // zero; otherwise 512 of 2048 bytes gives 25 percent.
                if (totalBytes <= 0) return;
                int normalProgress = (int) ((currentBytes*100)/totalBytes);
                Log.e("dev", "progress="+normalProgress);
                if (fileProgressPopup != null && fileProgressPopup.isShow()) {
                    fileProgressPopup.updateProgress(normalProgress);
                }
            }
        });
        DownloadListener downloadListener = new DownloadListener() {
            @Override
            public void onDownloadComplete() {
                //恰巧可能startDownload也没整出来就下载完成了
                if(System.currentTimeMillis()-startStamp>1000){
                    downloadComplete(selectFontbean);
                }else{
                    if (fileProgressPopup != null && fileProgressPopup.isShow()) {
                        fileProgressPopup.start(new ProgressAutoCallback() {
                            @Override
                            public void onProgressComplete() {
                                downloadComplete(selectFontbean);
                            }

                            @Override
                            public void onProgressStart() {

                            }

                            @Override
                            public void onProgressUpdate(int progress) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onError(ANError error) {
                // The popup shows the error, and its button then retries through onCancel.
                if (fileProgressPopup != null && fileProgressPopup.isShow()) {
                    fileProgressPopup.showError();
                }
            }
        };
        anRequest.startDownload(downloadListener);

        // The popup's button cancels while the font comes in (onComplete: it closes itself) and
        // retries once the download failed (onCancel).
        fileProgressPopup = new FileProgressPopup(mContext, selectFontbean.getName(), 1, new FileProgressPopup.ProgressActionListener() {
            @Override
            public void onComplete() {
                anRequest.cancel(true);
            }

            @Override
            public void onCancel() {
                anRequest.startDownload(downloadListener);
            }
        });

        // Back presses and outside touches cannot close this popup; downloadComplete calls
        // allowDismiss before applying the font.
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .offsetY(-80)
                .enableDrag(false)
                .asCustom(fileProgressPopup)
                .show();
    }

    /**
     * Lets the progress popup close, then applies the downloaded font with the same key that was
     * picked.
     */
    private void downloadComplete(FontBean selectFontBean) {
        if (fileProgressPopup != null && fileProgressPopup.isShow()) {
            fileProgressPopup.allowDismiss();
        }
        //直接设置字体
        setFontFamily(selectFontBean.getKey(),false);
    }

    public void showActionPopup() {
        // Default call: animated, without the theme popup.
        showActionPopup(true, false);
    }

    /**
     * The font card opened last; the margin and line-height callbacks update its buttons only
     * while it is not null.
     */
    public ReaderFontModalCard card;

    // 控制弹窗
    public void showActionPopup(boolean showAnimation, boolean showTheme) {
        if (viewModel == null) return;
        // The card starts from the view model's font size, margin and line height. A view tagged
        // with a Font applies that font; the four size buttons map to the margin and line-height
        // script calls.
        card = new ReaderFontModalCard(mContext,
                viewModel.getFontSize(),
                String.valueOf(viewModel.getMargin()),
                String.valueOf(viewModel.getLineHeight()),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 点击字体
                        if (view.getTag() instanceof Font) {
                            Font font=(Font)view.getTag();
                            setFontFamily(font.getKey(),false);
                        }else {
                            switch (view.getId()) {
                                case R.id.ivMinWidth:
                                    changeBodyMargin("1");
                                    break;
                                case R.id.ivMaxWidth:
                                    changeBodyMargin("0");
                                    break;
                                case R.id.ivMinHeight:
                                    changeLineHeight("0");
                                    break;
                                case R.id.ivMaxHeight:
                                    changeLineHeight("1");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                },
                fontSize -> {
                    Log.e("dev", "size=" + fontSize);
                    changeFontSize(String.valueOf(fontSize));
                    return kotlin.Unit.INSTANCE;
                },
                false
        );
        new XPopup.Builder(mContext)
                .animationDuration(showAnimation ? -1 : 0)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .offsetY(-140)
                .enableDrag(false)
                .asCustom(card)
                .show();

        // 背景主题
        if (showTheme) {
            // The theme popup opens on top of the font card and uses the same card instance.
            new XPopup.Builder(mContext)
                    .animationDuration(showAnimation ? -1 : 0)
                    .autoOpenSoftInput(false)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .offsetY(-80)
                    .enableDrag(false)
                    .asCustom(card.themePopup())
                    .show();
        }
    }

    //高亮选择弹窗（笔记编辑可能触发）
    private void showMarkSelectPopup(List<String> ids, int noteOrigin) {
        // Lists the stored marks for the given ids; picking one opens its edit card.
        MarkSelectModalCard markSelectModalCard = new MarkSelectModalCard(mContext, viewModel.getMarkList(ids), new MarkSelectModalCard.MarkSelectListener() {
            @Override
            public void OnItemClick(Mark mark) {
                showMarkUpdatePopup(mark);
            }
        });

        new XPopup.Builder(mContext)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .offsetY(-80)
                .enableDrag(true)
                .asCustom(markSelectModalCard)
                .show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void finishAct() {

    }

    /**
     * Two paths restore the reading position after a load: this one for fonts other than
     * SystemDefault, and the webInitEnd alert for SystemDefault.
     */
    @Override
    public void onPageFinished() {
        // Cleared before the activity is told, so the reader sees the page as loaded when its
        // onPageFinished runs.
        pageLoading = false;
        mContext.onPageFinished();

        // The trailing void 0 keeps these javascript: URLs from replacing the page with a result;
        // the padding leaves 60 px at the top and 55 px at the bottom of the body.
        binding.webview.loadUrl("javascript:document.body.style.paddingTop=\"" + 60 + "px\"; void 0");
        binding.webview.loadUrl("javascript:document.body.style.paddingBottom=\"" + 55 + "px\"; void 0");
        AnimUtils.alhpaAnimation(binding.progressBar, 1, 0);// 进度条

        // The jump to the read line runs only when no initial mark was given, since a given mark
        // is scrolled to after webInitEnd instead.
        if (TextUtils.isEmpty(viewModel.getInitMarkId()) && viewModel.getReadLine() > 0) {
            Log.e("dev", "viewModel.getReadLine()=" + viewModel.getReadLine());
            if (viewModel.getReadLine() > 0) {
                // WebView scrolling is switched off before the jump; scrollToReadLine later hides
                // the cover and switches it back on.
                binding.webview.setScrollSwitch(false);
                binding.webview.scrollTo(0, viewModel.getReadLine());
            }
        }

        if (!"SystemDefault".equals(GlobalConfigRegistry.INSTANCE.getFontKey())) {
            binding.webview.post(ArticleFragment.this::scrollToReadLine);
        }

        Log.d("ArticleFragment", "onWebViewPageFinish");
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        // Every zoom change is kept so onPause can convert scrollY into unscaled page units.
        curScale = newScale;
    }

    @Override
    public void onPageStarted(String url) {
        // The progress bar fades in while the new page loads.
        pageLoading = true;
        AnimUtils.alhpaAnimation(binding.progressBar, 0, 1);
    }

    /**
     * True from onPageStarted until onPageFinished.
     */
    public boolean isLoading() {
        return pageLoading;
    }

    public unnamed.ArticleViewState getViewState() {
        return viewState;
    }

    @Override
    public void onProgressChanged(int progress) {
        // 进度条
        binding.progressBar.setProgress(progress);
    }

    /**
     * Key of the last font set through setFontFamily.
     */
    String lastName = "";

    @Override
    public boolean onJsAlert(String alert) {
        Log.e("dev", "alert " + alert);
        // webInitEnd is the page's signal that its script has finished setting up; returning true
        // tells the caller this alert was handled, and any other alert returns false.
        if ("webInitEnd".equals(alert)) {
            Log.e("dev", "webInitEnd time = " + System.currentTimeMillis());
            // An initial mark id takes precedence: the page scrolls to that highlight.
            if (!TextUtils.isEmpty(viewModel.getInitMarkId())) {
                scrollToMark(viewModel.getInitMarkId());
            }
            if ("SystemDefault".equals(GlobalConfigRegistry.INSTANCE.getFontKey())) {
                binding.webview.post(ArticleFragment.this::scrollToReadLine);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link followed inside the page loads in this WebView.
        return false;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void finishLoading() {
    }

    @Override
    public void deleteNext(String localId) {
        // The view model finished deleting the mark, so the page drops its highlight.
        updateArticleMark(localId, 0);
    }

    @Override
    public void createNext(String localId, String onlineId) {
        // Posted to the UI thread because the page update runs a WebView call.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateMarkId(localId, onlineId);
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    // 供网页 JS 调用的接口
    private class CaldedexJsApi {

        @JavascriptInterface
        public void imageClick(String infoJson) {
            if (TextUtils.isEmpty(infoJson)) {
                return;
            }
            // Only the image URL from the bean is used; the viewer opens over the activity's
            // content view.
            ReaderUrlBean bean = (ReaderUrlBean) JsonTools.json2BeanObject(infoJson, ReaderUrlBean.class);
            if (bean == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewGroup rootview = getActivity().findViewById(android.R.id.content);
                    RouterManager.openImageViewerActivity(getActivity(), bean.getUrl(), rootview);
                }
            });
        }

        @JavascriptInterface
        public void webviewJsInited() {
            Log.e("dev", "webviewJsInited");
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setFontFamily(GlobalConfigRegistry.INSTANCE.getFontKey(),true);
                    setArticleStyleForLocal();
                    funcLimits();
                    markInit();
                }
            });
        }

        @JavascriptInterface
        public void fileAction(String infoJson){
            Log.e("dev", "fileAction =" + infoJson);
            if (TextUtils.isEmpty(infoJson)) {
                return;
            }
            PreviewActionBean bean = (PreviewActionBean) JsonTools.json2BeanObject(infoJson,
                    PreviewActionBean.class);
            if (bean == null) {
                return;
            }
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The parsed action goes to the reader activity as it stands.
                    mContext.handlerFileAction(bean.getAction());
                }
            });
        }

        @JavascriptInterface
        public void copyText(String infoJson) {
            if (TextUtils.isEmpty(infoJson)) {
                return;
            }
            CopyTextBean copyTextBean = (CopyTextBean) JsonTools.json2BeanObject(infoJson, CopyTextBean.class);
            if (copyTextBean != null) {
                getActivity().runOnUiThread(() -> {
                    // The delegate shows the popup of further actions for the copied text.
                    delegate.showTextMoreActionPopup(copyTextBean);
                });
            }
        }

        @JavascriptInterface
        public void deleteMark(String deleteMarkBean) {
            if (TextUtils.isEmpty(deleteMarkBean)) {
                return;
            }
            DeleteMarkBean markBean = (DeleteMarkBean) JsonTools.json2BeanObject(deleteMarkBean, DeleteMarkBean.class);
            if (markBean != null) {
                // The view model deletes the mark; deleteNext then removes the highlight from the
                // page.
                viewModel.markDelete(markBean.getMarkId());
            }
        }

        @JavascriptInterface
        public void updateMark(String infoJson) {
            if (TextUtils.isEmpty(infoJson)) {
                return;
            }
            UpdateMarkBean markBean = (UpdateMarkBean) JsonTools.json2BeanObject(infoJson, UpdateMarkBean.class);
            if (markBean == null) {
                return;
            }
            // Only updates that ask for a note are handled. A single id is looked up by the view
            // model; several ids open a chooser on the UI thread.
            if (markBean.isShouldNote()) {
                List<String> markIds = markBean.getMarkIds();
                if (markIds != null) {
                    if (markIds.size() == 1) {
                        viewModel.getMarkById(markIds.get(0));
                    } else {
                        mContext.runOnUiThread(() -> showMarkSelectPopup(markIds, markBean.getNoteOrigin()));
                    }
                }
            }
        }

        @JavascriptInterface
        public void createMark(String infoJson) {
            if (TextUtils.isEmpty(infoJson)) {
                return;
            }
            CreateMarkBean createMarkBean = (CreateMarkBean) JsonTools.json2BeanObject(infoJson, CreateMarkBean.class);
            if (createMarkBean != null) {
                // The pro check runs only once three or more marks exist, so the fourth and later
                // highlights can be refused; a refused highlight is removed from the page and
                // nothing is stored.
                if (viewModel.getMarks().size() >= 3 && UserProUtils.INSTANCE.exceedPro(getActivity(), getActivity().getString(R.string.pro_join_mark))) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateArticleMark(createMarkBean.getMark().getMarkID(), 0);
                        }
                    });
                    return;
                }
                // A note highlight is fetched again once it is stored. A plain one reads the
                // one-shot share and text-to-image flags, clears the flag it uses and then acts on
                // the new mark id.
                if (createMarkBean.isShouldNote()) {
                    viewModel.markCreate(createMarkBean, null, markId -> {
                        viewModel.getMarkById(markId);
                        return null;
                    });
                } else {
                    viewModel.markCreate(createMarkBean, null, markId -> {
                        if (viewModel.getToShare()) {
                            viewModel.setToShare(false);
                            viewModel.getMarkWithSearchEngineById(markId);
                        } else if (viewModel.getToTextToImage()) {
                            viewModel.setToTextToImage(false);
                            RouterManager.openContentShareActivity(getActivityContext(), markId);
                        }
                        return null;
                    });
                }
            }
        }

        @JavascriptInterface
        public void openLink(String url) {
            // Hands the link to RouterManager.openBrower instead of loading it in this WebView.
            RouterManager.openBrower(getContext(), url);
        }

        @JavascriptInterface
        public void toggleMediaCollapse() {
            // Stops when the pro check returns true; otherwise the page gets its callback on the
            // UI thread.
            if (UserProUtils.INSTANCE.exceedPro(getActivity(), getActivity().getString(R.string.pro_join_ai_parse))) {
                return;
            }
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toggleMediaCollapseCallback();
                }
            });
        }
    }


    @Override
    public void showMarkUpdatePopup(Mark mark) {
        // Edit card for a stored mark; only markUpdate is wired, and it passes the mark and its
        // full note to the view model.
        MarkCreateCard markCreateCard = new MarkCreateCard(mContext, mark, new MarkCreateCard.MarkCreateListener() {
            @Override
            public void markCreate(CreateMarkBean createMarkBean, String fullNote) {

            }

            @Override
            public void markUpdate(Mark mark, String fullNote) {
                viewModel.markUpdate(mark, fullNote);
            }
        });
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .offsetY(-80)
                .enableDrag(true)
                .asCustom(markCreateCard)
                .show();
    }

    @Override
    public void showShareMarkPopup(MarkWithSearchEngine markWithSearchEngine) {
        // The share popup gets the view model's token and fetches details, mark lists and share
        // links through it; this fragment also serves as its export listener.
        ShareEnginePopup shareEnginePopup = new ShareEnginePopup(mContext, markWithSearchEngine, viewModel.getDataManager().getToken(), new ShareEnginePopup.ShareListener() {
            @Override
            public void getShareDetail(String id, String engine, ShareEnginePopup.ShareCallback shareCallback) {
                viewModel.getShareDetail(id, engine, shareCallback);
            }

            @Override
            public void getMarkList(String query, ShareEnginePopup.MarkCallback markCallback) {
                viewModel.queryMarkList(query, markCallback);
            }

            @Override
            public void openShare(String id, String type, Boolean isMine, Boolean isAnnotatedMark, ShareEnginePopup.ShareCallback markCallback) {
                viewModel.openShare(id, type, isMine, isAnnotatedMark, markCallback);
            }
        }, this);
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .offsetY(-80)
                .enableDrag(true)
                .asCustom(shareEnginePopup)
                .show();
    }

    /**
     * Create card for a new highlight; only markCreate is wired, and it stores the highlight
     * together with the note text typed in the card.
     */
    public void showMarkCreateCard(CreateMarkBean createMarkBean) {
        MarkCreateCard markCreateCard = new MarkCreateCard(mContext, createMarkBean, new MarkCreateCard.MarkCreateListener() {
            @Override
            public void markCreate(CreateMarkBean createMarkBean, String fullNote) {
                viewModel.markCreate(createMarkBean, fullNote);
            }

            @Override
            public void markUpdate(Mark mark, String fullNote) {

            }
        });
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .offsetY(-80)
                .enableDrag(true)
                .asCustom(markCreateCard)
                .show();
    }

    @Override
    public void shareExportEngineText(String id, String action, boolean isAnnotatedMark, ShareExportEnginePopup.ExportCallback exportCallback) {
        // Passes the export request on to the view model, which reports through the callback.
        viewModel.shareExportEngineText(id, action, isAnnotatedMark, exportCallback);
    }

    @Override
    public void shareExportMarkText(String engine, String query, String id, ShareExportEnginePopup.ExportCallback exportCallback) {
        // Same as above for the mark-text export.
        viewModel.shareExportMarkText(engine, query, id, exportCallback);
    }

    @Override
    public void onDestroyView() {
        // Saved before the base class tears the view down, while binding still holds the WebView;
        // here scrollY is passed without dividing by the zoom.
        viewModel.saveReadLineWhenDestroy(binding.webview.getScrollY());
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }
    /**
     * Jumps to the saved line with scrolling locked, then fades the cover after 400 ms, or 100 ms
     * for the SystemDefault font. With SystemDefault, the cover starts fading at 100 ms and
     * scrolling returns 500 ms later.
     */
    private void scrollToReadLine() {
        if (viewModel.getReadLine() > 0) {
            toggleWebScroll(false);
            binding.webview.scrollTo(0, viewModel.getReadLine());
        }
        int delayTime = 400;
        if ("SystemDefault".equals(GlobalConfigRegistry.INSTANCE.getFontKey())) {
            delayTime = 100;
        }
        binding.webview.postDelayed(this::dismissCover, delayTime);
    }
    private void dismissCover() {
        // Scrolling is switched back on only after the cover has faded out.
        AnimUtils.alhpaAnimation(binding.shadowView, 1, 0);
        binding.webview.postDelayed(() -> toggleWebScroll(true), 500);
    }
    private void toggleWebScroll(boolean isEnable) {
        // Passes the flag to the custom webview's scroll switch.
        binding.webview.setScrollSwitch(isEnable);
    }

}
