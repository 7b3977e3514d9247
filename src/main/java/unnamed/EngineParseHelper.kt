/*
 * Runs queued EnginePending jobs one at a time in a single hidden WebView. processNextPending
 * takes the head of pendingQueue, starts a timeout timer, publishes the job in pendingState and
 * loads its target URL. setArticleReady and setSnapReady record each half's outcome on that job
 * and repost it. The observer in init waits until both halves are done, then resets the WebView
 * and requests, signals completion or reports failure, and starts the next job.
 */
package unnamed

import android.os.CountDownTimer
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.ArticleSaveBean
import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.EngineParseJobDoneEvent
import pro.caldedex.androidapp.data.EnginePending
import pro.caldedex.androidapp.data.SyncEvent
import pro.caldedex.androidapp.view.widget.CaldedexWebView

object EngineParseHelper {

    /**
     * Time in millis of the last accepted trySync, used for its 20-second throttle.
     */
    private var lastSyncTime: Long = 0L

    /**
     * Set while a sync coroutine is running so overlapping trySync calls return early.
     */
    private var syncRunning: Boolean = false

    /**
     * When set, reset removes this Runnable from the WebView's pending callbacks.
     */
    var timeoutTask: Runnable? = null

    /**
     * Timeout timer started for each job in processNextPending and cancelled by reset.
     */
    private var pendingTimer: CountDownTimer? = null

    /**
     * Id of the job being processed; cleared when the WebView is set up or released.
     */
    private var currentId: String? = null

    var webView: CaldedexWebView? = null
        private set

    /**
     * Jobs waiting to run. Jobs are taken from index 0, and startLocalJob inserts local jobs there
     * so they run next.
     */
    private val pendingQueue = ArrayList<EnginePending>()

    /**
     * Holds the current job's save subscriptions; reset disposes them and swaps in a fresh bag for
     * the next job.
     */
    private var disposables = DisposableBag()

    /**
     * The job in flight, or null when idle; a non-null value blocks ensureWebView and is the
     * object the ready setters update.
     */
    val pendingState = MutableLiveData<EnginePending?>(null)

    init {
        // Once both the article and the snapshot of the current job are done, finish it and move on
        pendingState.observeForever { pending ->
            if (pending == null) return@observeForever
            // The local flags only mean a half has finished, and articleOk and snapOk hold the
            // results. For example, a saved article with a blank snapshot upload gives
            // articleOk=true and snapOk=false, so a queued job is reported as failed.
            if (pending.localArticleReady && pending.localSnapReady) {
                "handled $pending"
                // reset nulls pendingState, which re-enters this observer and stops at the null
                // check; the captured pending is still used below.
                reset()
                // Local jobs always post a done event with null payloads whatever the outcome;
                // only queued jobs report failures to the server.
                if (pending.isLocalJob) {
                    EventBus.post(EngineParseJobDoneEvent(null, null))
                } else if (!pending.articleOk || !pending.snapOk) {
                    reportFailure(pending)
                }
                // Chains to the next queued job; returns at once if the queue is empty.
                ParseScope.get().launch { processNextPending() }
            }
        }
    }

    @JvmField
    val MAX_PENDING_TASKS = 8

    /**
     * Does nothing while a job is in flight, so a running parse is not torn down.
     */
    fun ensureWebView(parentView: ViewGroup) {
        if (pendingState.value != null) return
        reset()
        setupWebView(parentView)
    }

    @Synchronized
    fun setupWebView(parentView: ViewGroup) {
        currentId = null
        val context = parentView.context
        if (webView == null) {
            // The tag lets a later call find this WebView in any parent via findViewWithTag.
            webView = CaldedexWebView(context!!).apply {
                tag = "EngineParseHelper"
            }
            webView?.alpha = 0f
            setupWebViewClient()
        }
        val view = parentView.findViewWithTag<CaldedexWebView>("EngineParseHelper")
        // Reattaches only if parentView does not already hold this WebView. Any other tagged view
        // is removed, the WebView leaves its old parent, and it is added at index 0, behind its
        // siblings.
        if (view != webView) {
            // Layout is the screen width by 50 screen heights, so a 1080x2400 display gives
            // 1080x120000 px.
            val dw = context.resources.displayMetrics.widthPixels
            val dh = context.resources.displayMetrics.heightPixels
            parentView.removeView(view)
            (webView?.parent as? ViewGroup)?.removeView(webView)
            parentView.addView(webView, 0, ViewGroup.LayoutParams(dw, dh * 50))
        }
    }

    /**
     * Connects the client and chrome client to one WebPageCallback, turns on engineMode and
     * exposes WebContentBridge to page scripts as window.androidAPI.
     */
    fun setupWebViewClient() {
        webView?.run {
            val callback = WebPageCallback()
            val client = ArticleWebViewClient(callback, false, false)
            client.engineMode = true
            webViewClient = client
            webChromeClient = BrowserChromeClient(callback).apply { setChromeEnabled(false) }
            addJavascriptInterface(WebContentBridge(), "androidAPI")
        }
    }

    /**
     * Returns to idle without touching pendingQueue or the WebView reference. The direct
     * pendingState.value write means it must run on the main thread.
     */
    fun reset() {
        pendingTimer?.cancel()
        webView?.run {
            // 停止渲染网页
            stopLoading()
            // 清空所有历史记录
            clearHistory()
            // 关闭网页
            loadUrl("about:blank")
            // 取消延迟任务
            timeoutTask?.run { removeCallbacks(this) }
        }
        disposables.dispose()
        disposables = DisposableBag()
        pendingState.value = null
    }

    fun jobStore(): EngineJobStore = EngineJobStore.getInstance()

    /**
     * lastSyncTime is stamped when the coroutine is launched, not when it ends.
     */
    @Synchronized
    fun trySync() {
        if (syncRunning) return
        // at most one sync every 20 seconds
        if (System.currentTimeMillis() - lastSyncTime < 20000L) return
        syncRunning = true
        lastSyncTime = System.currentTimeMillis()
        // The handler clears syncRunning if the coroutine throws, so the flag cannot stay set.
        ParseScope.get().launch(CoroutineExceptionHandler { _, _ -> syncRunning = false }) {
            syncRunning = false
        }
    }

    /**
     * Full teardown: besides reset, drops the WebView reference and discards every queued job.
     */
    fun release() {
        reset()
        webView = null
        currentId = null
        pendingQueue.clear()
    }

    /**
     * Sends the job id to searchengineStatus; a job without an id is not reported.
     */
    fun reportFailure(pending: EnginePending) {
        "reportFail $pending"
        pending.id?.let { id ->
            ParseScope.get().launch {
                ApiClient.api().searchengineStatus(mapOf("id" to id))
            }
        }
    }

    /**
     * ready defaults to false for the skip and error paths. If no job is in flight, null is
     * posted.
     */
    fun setArticleReady(ready: Boolean = false) {
        "setArticleReady $ready"
        pendingState.value?.apply { articleOk = ready; localArticleReady = true }.run { pendingState.postValue(this) }
    }

    /**
     * Same as setArticleReady, for the snapshot half.
     */
    fun setSnapReady(ready: Boolean = false) {
        "setSnapReady $ready"
        pendingState.value?.apply { snapOk = ready; localSnapReady = true }.run { pendingState.postValue(this) }
    }

    /**
     * Evaluates the script asset, then runs callback only if window.Caldedex.getPageContent is a
     * function. An empty asset or a missing API ends the job through cancelLocalJob, which acts
     * only on local jobs.
     */
    fun injectScript(callback: () -> Unit) {
        val src = App.instance.assetText(AppConstants.WEBVIEW_RES_CALDEDEX_JS_PATH)
        if (src.isNullOrBlank()) {
            Log.e("EngineParseHelper", "injectCaldedexJs: empty caldedex.js")
            cancelLocalJob()
            return
        }
        webView?.evaluateJavascript(src) {
            // make sure the injected script exposes the Caldedex API before using it
            webView?.evaluateJavascript("typeof window.Caldedex !== 'undefined' && typeof window.Caldedex.getPageContent === 'function'") { raw ->
                if (raw == "true") {
                    callback()
                } else {
                    Log.e("EngineParseHelper", "injectCaldedexJs: Caldedex API unavailable after inject, ready=$raw")
                    cancelLocalJob()
                }
            }
        }
    }

    /**
     * loadUrl with a javascript: URL returns nothing, so no content comes back through this call.
     */
    fun requestPageContent() = injectScript {
        val value = JsonTools.bean2Json(mapOf("loadLazyImages" to true))
        webView?.loadUrl("javascript:window.Caldedex.getPageContent($value);")
    }

    /**
     * Same flow for archive content; image sources are rewritten for region cn or global depending
     * on runtimeRegionIsChina.
     */
    fun requestArchiveContent() = injectScript {
        val value = JsonTools.bean2Json(
            mapOf(
                "replaceImageSources" to true,
                "imageSourceRegion" to if (RegionConstants.runtimeRegionIsChina) "cn" else "global"
            )
        )
        webView?.loadUrl("javascript:window.Caldedex.getArchiveContent($value);")
    }

    private fun saveArticle(id: String, html: String) {
        "saveArticle $id"
        // Content containing Chinese is not uploaded, and the article half is marked finished and
        // failed.
        if (html.containsChinese()) {
            setArticleReady(); return
        }
        val map = hashMapOf<String, String>()
        map["id"] = id
        map["webContent"] = html
        // Kept in disposables so reset cancels the request if the job ends first.
        disposables.add(
            ApiClient.api().searchengineArticleSave(map)
                .subscribeOn(WorkScheduler.get())
                .observeOn(UiScheduler.get())
                .subscribe({ data: ResponseData<ArticleSaveBean>? ->
                    val articleName = data?.data?.articleName
                    // Success needs code 200 and a non-blank articleName; only then is SyncEvent
                    // posted.
                    val ok = data?.code == 200 && !articleName.isNullOrBlank()
                    setArticleReady(ok)
                    if (ok) EventBus.post(SyncEvent())
                }) { e ->
                    setArticleReady()
                    e.message.raise()
                }
        )
    }

    private fun saveSnapshot(id: String, path: String) {
        "saveSnapshot $id"
        val map = hashMapOf<String, String>()
        map["id"] = id
        map["archiveName"] = path
        disposables.add(
            ApiClient.api().snapshotSave(map)
                .subscribeOn(WorkScheduler.get())
                .observeOn(UiScheduler.get())
                .subscribe({
                    // Only code 200 counts as success; an error marks the snapshot half failed.
                    setSnapReady(it?.code == 200)
                }) { e ->
                    setSnapReady()
                    e.message.raise()
                }
        )
    }

    private fun uploadSnapshot(id: String, webContent: String, captureEntireWebPage: Boolean) {
        "uploadSnapshot $id"
        // Content containing Chinese is skipped, as in saveArticle.
        if (webContent.containsChinese()) {
            setSnapReady()
            return
        }
        (hashMapOf<String, Boolean>())["bucketPrivate"] = false
        SnapshotScope.get().launch(SnapshotDispatcher.get()) {
            val archiveName = SnapshotUploader.upload(webContent, captureEntireWebPage)
            // A null or blank archive name fails the snapshot half; otherwise the name is saved
            // against the job id.
            if (archiveName.isNullOrBlank()) setSnapReady() else saveSnapshot(id, archiveName)
        }
    }

    /**
     * Ends a local job early, with a null pendingState and a done event; queued jobs are left
     * untouched.
     */
    fun cancelLocalJob() {
        val value = pendingState.value
        if (value != null && value.isLocalJob) {
            pendingState.postValue(null)
            EventBus.post(EngineParseJobDoneEvent(null, null))
        }
    }

    fun syncIfIdle() {
        val value = pendingState.value
        if (value != null && value.isLocalJob) return
        // Asks for a sync only when nothing is queued and a WebView exists.
        if (pendingQueue.isEmpty() && webView != null) {
            trySync()
        }
    }

    fun startLocalJob(url: String?, needArticle: Boolean, needSnapshot: Boolean) {
        // A non-blank url drops the job in flight without requeueing it, then starts the local job
        // at once.
        if (!url.isNullOrBlank()) {
            reset()
            ParseScope.get().launch {
                pendingQueue.add(0, EnginePending.localJob(url, needArticle, needSnapshot))
                processNextPending()
            }
            return
        }
        // A null or blank url finishes at once with "" for each requested half and null for the
        // rest; needArticle=true with needSnapshot=false gives ("", null).
        EventBus.post(
            EngineParseJobDoneEvent(if (needArticle) "" else null, if (needSnapshot) "" else null)
        )
    }

    /**
     * Overwrites pendingState, so no job may be in flight. A job without targetURL loads an empty
     * URL.
     */
    private fun processNextPending() {
        if (pendingQueue.isEmpty()) return
        pendingTimer = PendingTimeoutTimer().start()
        pendingState.value = pendingQueue.removeAt(0)
        currentId = pendingState.value?.id
        "handlePending ${pendingState.value}"
        webView?.loadUrl(pendingState.value?.targetURL ?: "")
    }

}
