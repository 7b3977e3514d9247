/*
 * A WebView subclass that applies its web settings when constructed, then reports touch, scroll
 * and long-click activity to an optional OnWebViewListener. Both constructors call initSettings,
 * which sets the web options, chooses a default zoom from the screen density and installs the
 * long-click listener. onTouchEvent measures vertical velocity over each gesture to report flings
 * and touch ends. onScrollChanged reports scroll direction, reaching the top or end, and, through
 * a delayed runnable, when scrolling stops. Selection action modes are wrapped in
 * WebViewActionModeCallback depending on the client that was last set.
 */
package pro.caldedex.androidapp.view.widget

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.ActionMode
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.caldedex.framework.utils.ContextUtils
import pro.caldedex.androidapp.callback.OnWebViewListener
import unnamed.ReaderSettings

class CaldedexWebView : WebView {
    /**
     * Keeps the client passed to setWebViewClient so isArticleClientAllowed can check its type.
     */
    private var webViewClient: WebViewClient? = null
    /**
     * Obtained on ACTION_DOWN, fed on ACTION_MOVE, then read and recycled on ACTION_UP or
     * ACTION_CANCEL; it is null outside a gesture.
     */
    private var velocityTracker: VelocityTracker? = null
    /**
     * Holds the view's own y position, not a touch coordinate.
     */
    var initY = 0f
    var dy: Float = 0f
    /**
     * Set by the long-click listener and cleared at the end of every gesture, so isLongClicked is
     * true only during the gesture that produced the long click.
     */
    private var longClicked = false
    var eventHandler: OnWebViewListener? = null
        private set

    @Synchronized
    private fun initSettings(context: Context) {
        // Remote debugging is on only when the app's manifest marks it debuggable; this static
        // call affects every WebView in the process.
        setWebContentsDebuggingEnabled(0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        /**
         * 使用javascript
         */
        val webSettings = settings
        webSettings.javaScriptEnabled = true
        //允许http资源加载
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        /** 设置图片是否自动下载 */
        webSettings.blockNetworkImage = false
        /** 设置加载速度优先级 */
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        /** 设置字体缩放倍数 */
        webSettings.textZoom = 100
        /** 打开DOM缓存 */
        webSettings.domStorageEnabled = true
        /** 打开数据库存储 */
        webSettings.databaseEnabled = true
        /** 设置数据库地址 */
        @Suppress("DEPRECATION")
        getSettings().setDatabasePath(getContext().filesDir.absolutePath + "/webcache")
        /** 支持多窗口 */
        webSettings.setSupportMultipleWindows(true)
        /** 设置JS可开启新窗口 */
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        /** 支持内容重新布局 */
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        /** 设定自动播放 */
        webSettings.mediaPlaybackRequiresUserGesture = true
        /** 保存表单数据 */
        webSettings.saveFormData = true
        /** 启动地理定位 */
        webSettings.setGeolocationEnabled(true)
        /** 支持缩放控制 */
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        /** 保存密码数据 */
        webSettings.savePassword = true
        webSettings.displayZoomControls = false
        /** 是否缩放模式加载 */
        webSettings.loadWithOverviewMode = true
        val metrics = DisplayMetrics()
        val activity: Activity? = ContextUtils.getActivity(context)
        // If ContextUtils.getActivity returns null, the !! throws and construction fails.
        val windowManager = activity!!.windowManager
        val defaultDisplay = windowManager.defaultDisplay
        defaultDisplay.getMetrics(metrics)
        // Low density maps to CLOSE, medium to MEDIUM, and tv, high and xhigh to FAR; any other
        // density, such as 480 dpi, falls to MEDIUM.
        when (metrics.densityDpi) {
            DisplayMetrics.DENSITY_LOW -> webSettings.defaultZoom = WebSettings.ZoomDensity.CLOSE
            DisplayMetrics.DENSITY_MEDIUM -> webSettings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
            DisplayMetrics.DENSITY_TV -> webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
            DisplayMetrics.DENSITY_HIGH -> webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
            DisplayMetrics.DENSITY_XHIGH -> webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
            else -> webSettings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
        }
        @Suppress("DEPRECATION")
        webSettings.allowUniversalAccessFromFileURLs = false
        @Suppress("DEPRECATION")
        webSettings.allowFileAccessFromFileURLs = false
        // The listener returns disableTextSelection, so when it is true the long click is reported
        // as consumed.
        this.setOnLongClickListener { v: View? ->
            longClicked = true
            if (eventHandler != null) {
                eventHandler!!.onLongTouched()
            }
            disableTextSelection
        }
    }

    override fun startActionMode(callback: ActionMode.Callback): ActionMode? {
        val finalCallback = when {
            // The wrapped callback is used only when isArticleClientAllowed is true; otherwise the
            // caller's callback passes through unchanged.
            isArticleClientAllowed -> wrapCallback(callback)
            else -> callback
        }
        return super.startActionMode(finalCallback)
    }

    override fun startActionMode(callback: ActionMode.Callback, type: Int): ActionMode? {
        val finalCallback = when {
            isArticleClientAllowed -> wrapCallback(callback)
            else -> callback
        }
        return super.startActionMode(finalCallback, type)
    }

    private fun wrapCallback(callback: ActionMode.Callback): ActionMode.Callback {
        return WebViewActionModeCallback(callback, this)
    }

    /**
     * A single instance is kept so that removeCallbacks can cancel the previous post.
     */
    private val scrollRunnable = Runnable { runScroll(this) }

    private val scrollThreshold = 4
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (eventHandler == null) return
        // Debounce: every scroll change reposts the runnable, so onScrollStop fires once, 50 ms
        // after the last change.
        removeCallbacks(scrollRunnable)
        postDelayed(scrollRunnable, 50)
        // With scrollSwitch off, scroll-stop is still reported, but top, end and direction are
        // not.
        if (!scrollSwitch) return
        // Multiplying by scale converts content height to screen pixels so it can be compared with
        // the view height.
        val maxHeight = contentHeight * scale
        val webHeight = (this.height).toFloat()
        val toBottomHeight = (getHeight() + scrollY).toFloat()
        // Short pages are ignored; with a 1000 px view, content of 1400 px is below 1500 and
        // returns here.
        if (maxHeight < 1.5 * webHeight) {
            return
        }
        if (maxHeight < toBottomHeight) {
            return
        }
        // The end counts only within 3 px of the bottom while moving down; scrollFlag makes
        // onPageEnd fire once per arrival until another branch resets it.
        if (Math.abs(maxHeight - toBottomHeight) <= 3 && t - oldt > 0) {
            if (!scrollFlag) {
                eventHandler!!.onPageEnd()
                scrollFlag = true
            }
        } else if (scrollY == 0) {
            eventHandler!!.onPageTop()
            scrollFlag = false
        } else {
            scrollFlag = false
            // A change of 4 px or less is ignored; a change of +10 px reports onScrollUpChanged,
            // and one of −10 px reports onScrollDownChanged.
            if (Math.abs(t - oldt) > scrollThreshold) {
                if (t - oldt > 0) {
                    eventHandler!!.onScrollUpChanged()
                } else {
                    eventHandler!!.onScrollDownChanged()
                }
            }
        }
    }

    private var scrollFlag = false

    constructor(context: Context) : super(context) {
        initSettings(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initSettings(context)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                if (velocityTracker != null) {
                    velocityTracker!!.clear()
                }
                velocityTracker = VelocityTracker.obtain()
                initY = y
                // The raw touch y minus the view's own y.
                dy = ev.rawY - initY
            }
            MotionEvent.ACTION_MOVE -> {
                if (velocityTracker != null) {
                    velocityTracker!!.addMovement(ev)
                    // Velocity in pixels per second.
                    velocityTracker!!.computeCurrentVelocity(1000)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (eventHandler != null) {
                    if (ReaderSettings.translationAuto) {
                        eventHandler!!.onTranslationPromptShown(false)
                    }
                    eventHandler!!.isTouched()
                }
                if (velocityTracker != null) {
                    // The UP event itself is not added, so this is the velocity from the last
                    // move. Only values above 1500 count, so fast upward finger motion, which is
                    // negative, never reports a fling.
                    val yVelocity = velocityTracker!!.yVelocity
                    // 达到快速滑动
                    if (yVelocity > 1500) {
                        if (eventHandler != null) {
                            eventHandler!!.onFling()
                        }
                    }
                    velocityTracker!!.recycle()
                    // Cleared so the next ACTION_DOWN obtains a fresh tracker.
                    velocityTracker = null
                }
                longClicked = false
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * A client that is not the article's CaldedexWebViewClient always gets the wrapped callback;
     * the reader's own client only for the article.
     */
    private val isArticleClientAllowed: Boolean
        get() {
            // Copying into a local allows the smart cast in the is-branch.
            val client = webViewClient
            return when (client) {
                is CaldedexWebViewClient -> client.isArticle
                else -> true
            }
        }

    override fun setWebViewClient(client: WebViewClient) {
        super.setWebViewClient(client)
        // Cached after the base call so the check reflects the client actually installed.
        webViewClient = client
    }

    /**
     * Expects one of the WebSettings cache-mode constants.
     */
    fun setLoadCacheMode(mode: Int) {
        settings.cacheMode = mode
    }

    fun setOnWebViewListener(listener: OnWebViewListener?) {
        eventHandler = listener
    }

    private var scrollSwitch = true
    fun setScrollSwitch(flag: Boolean) {
        scrollSwitch = flag
    }

    fun isLongClicked(): Boolean {
        return longClicked
    }

    companion object {
        @JvmStatic
        private fun runScroll(view: CaldedexWebView) {
            if (view.eventHandler != null) {
                view.eventHandler!!.onScrollStop()
            }
        }

        @JvmStatic
        fun getEventHandler(view: CaldedexWebView): OnWebViewListener? {
            return view.eventHandler
        }
    }

    /**
     * Read by the long-click listener each time a long click occurs.
     */
    var disableTextSelection: Boolean = false

    /** Whether the selection menu offers the insight item; the host turns it on. */
    var showSearch: Boolean = false

    fun canShowSearch(): Boolean = showSearch
}
