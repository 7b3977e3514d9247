/*
 * Shows one piece of content in a web view, either a URL, raw HTML, or HTML taken from a JSON
 * page. newInstance puts the content, parse type and URL flag in the arguments bundle, and
 * onCreate reads them back into fields. onViewCreated looks up the views, wires the web view's
 * clients, listener and reload observer, then picks how to load. The fragment is the callback for
 * its web view clients, so page start, finish and progress events drive the progress bar, and a
 * message on the event bus reloads the page.
 */
package pro.caldedex.androidapp.ui.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caldedex.data.entity.Mark;
import com.caldedex.framework.utils.JsonTools;
import com.jeremyliao.liveeventbus.LiveEventBus;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.callback.IWebViewFunction;
import pro.caldedex.androidapp.callback.OnWebViewListener;
import pro.caldedex.androidapp.constants.Consts;
import pro.caldedex.androidapp.data.QuickPhotoHtmlBean;
import pro.caldedex.androidapp.utils.AnimUtils;
import pro.caldedex.androidapp.view.widget.CaldedexWebChromeClient;
import pro.caldedex.androidapp.view.widget.CaldedexWebView;
import pro.caldedex.androidapp.view.widget.CaldedexWebViewClient;

public class PreviewFragment  extends Fragment  implements IWebViewFunction {

    private PreviewActivity mContext;

    private CaldedexWebView webview;
    private TextView tvContent;
    private ProgressBar progressBar;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private int type;
    /**
     * With no arguments, isUrl stays false, type stays 0 and htmlContent stays null, so the
     * content is not loaded as a URL.
     */
    private boolean isUrl = false;

    private String htmlContent;


    public PreviewFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param content the URL, HTML or JSON to show.
     * @param parseType how content is read.
     * @return A new instance of fragment PreviewFragment.
     */
    public static PreviewFragment newInstance(String content, int parseType,boolean isUrl) {
        // content is a URL when isUrl is true. Otherwise it is raw HTML, or, when parseType is 1,
        // JSON read into QuickPhotoHtmlBean, whose content is shown.
        PreviewFragment fragment = new PreviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, content);
        args.putInt(ARG_PARAM2, parseType);
        args.putBoolean(ARG_PARAM3,isUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the arguments here sets the fields before onViewCreated uses them; a fragment
        // the system recreates gets the same arguments bundle back.
        if (getArguments() != null) {
            htmlContent = getArguments().getString(ARG_PARAM1);
            type = getArguments().getInt(ARG_PARAM2);
            isUrl = getArguments().getBoolean(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_reader, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host to be a PreviewActivity; any other host throws
        // ClassCastException here.
        mContext = (PreviewActivity) getActivity();


        webview = view.findViewById(R.id.webview);
        tvContent = view.findViewById(R.id.tvContent);
        progressBar = view.findViewById(R.id.progress_bar);

        // Clients and observers are attached before any load call, so the first page's start,
        // progress and finish events already reach this fragment.
        initListener();

        // tvContent is hidden on every path; only the web view shows content.
        tvContent.setVisibility(View.GONE);

        if(isUrl){
            webview.loadUrl(htmlContent);
        }else {
            if(type == Consts.PARSE_TYPE_QUICK_PHOTO){ //quickphoto内容需要解析json数据
                QuickPhotoHtmlBean page = JsonTools.json2BeanObject(htmlContent,QuickPhotoHtmlBean.class);
                // When the JSON read gives null, nothing is loaded and the web view stays blank.
                if(page != null){
                    webview.loadDataWithBaseURL(null,page.getContent(), "text/html", "utf-8",null);
                }
            }else {
                // A null base URL loads the string as a standalone page, treated as UTF-8 HTML.
                webview.loadDataWithBaseURL(null,htmlContent, "text/html", "utf-8",null);
            }


        }
    }

    /**
     * 初始化监听
     */
    private void initListener() {


        // Both clients are given this fragment, whose page callbacks below update the progress
        // bar.
        webview.setWebViewClient(new CaldedexWebViewClient(this, false));
        webview.setWebChromeClient(new CaldedexWebChromeClient(this));

        // Every scroll, touch and page-edge callback is empty, so the listener has no effect.
        webview.setOnWebViewListener(new OnWebViewListener() {
            @Override
            public void onScrollUpChanged() {
               
            }

            @Override
            public void onScrollDownChanged() {

            }

            @Override
            public void isTouched() {

            }

            @Override
            public void onPageTop() {
               
            }

            @Override
            public void onPageEnd() {
               

            }

            @Override
            public void onLongTouched() {

            }
        });

        // Any post on the WEBVIEW_REALOD key reloads the page, and the Mark payload is ignored.
        // Observing with the view lifecycle owner ties delivery to the fragment's view lifecycle.
        LiveEventBus.get("WEBVIEW_REALOD", Mark.class).observe(getViewLifecycleOwner(), mark -> {
            webview.reload();

        });
    }

    @Override
    public void onPageFinished() {
        AnimUtils.alhpaAnimation(progressBar,1,0);
    }

    @Override
    public void onPageStarted(String url) {
        AnimUtils.alhpaAnimation(progressBar,0,1);
    }

    @Override
    public void onProgressChanged(int newProgress) {
        // The reported value is set on the bar as is, with no clamping here.
        progressBar.setProgress(newProgress);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false leaves every navigation to the web view itself, so links load inside it.
        return false;
    }

    @Override
    public boolean onJsAlert(String url) {
        // Only the exact string webInitEnd gives true; any other value, null included, gives
        // false, since equals is called on the literal.
        if("webInitEnd".equals(url)){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {
       
    }

}
