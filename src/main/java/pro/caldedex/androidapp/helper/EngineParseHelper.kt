/*
 * Runs a queue of page-parse jobs through one hidden web view. Each job's URL is loaded, and once
 * loading looks done, injected scripts send the page source and an archive snapshot back through
 * two JavaScript bridges. Queued jobs save both parts to the server; local jobs post them to the
 * reader through EventBus. The `pending` LiveData holds the current job: setArticleReady and
 * setSnapReady mark each part done, and the observer added in setupData drops the finished job and
 * calls handlePending. start must run first, because it creates the web view and the observer;
 * until then jobs only wait in the list.
 */
package pro.caldedex.androidapp.helper

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.util.Log
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import com.caldedex.data.bean.ArticleSaveBean
import com.caldedex.framework.utils.JsonTools
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.callback.IWebViewFunction
import pro.caldedex.androidapp.common.Global
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.QuickPhotoHtmlBean
import pro.caldedex.androidapp.data.EngineParseJobDoneEvent
import unnamed.EventBus
import pro.caldedex.androidapp.data.UploadData
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.network.repo.CommonRepo
import pro.caldedex.androidapp.utils.globalScope
import com.blankj.utilcode.util.LogUtils
import pro.caldedex.androidapp.utils.Utils
import pro.caldedex.androidapp.view.widget.CaldedexWebChromeClient
import pro.caldedex.androidapp.view.widget.CaldedexWebView
import pro.caldedex.androidapp.view.widget.CaldedexWebViewClient

/**
 * The object keeps a View in a static field, which this lint check flags; destroy sets it back to
 * null.
 */
@SuppressLint("StaticFieldLeak")
object EngineParseHelper {

    const val TAG = "EngineParseHelper"

    /**
     * Per-job limit: when it runs out, the timer marks both parts ready so the queue moves on. The
     * ok flags keep their values, so a part that never answered counts as failed.
     */
    const val TIMEOUT_DURATION = 40000L
    /**
     * Wait between the page counting as loaded and running the extraction scripts.
     */
    const val FINISH_DURATION = 5000L

    val repo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EngineParseRepo() }
    var timer: CountDownTimer? = null

    /**
     * The head of the list is the job in progress. Local jobs are inserted at index 0, refilled
     * jobs are appended, and the observer removes a job only once both parts are ready.
     */
    val pendingList = ArrayList<EnginePending>()

    /**
     * Created once by setupData and reused by later starts; null before start and after destroy.
     */
    var caldedexWebView: CaldedexWebView? = null
    /**
     * Kept so that stop and onPageStarted can cancel a delayed extraction before it runs against
     * another page.
     */
    var finishCallback : Runnable? = null
    /**
     * Holds the current job's save requests. stop disposes it and replaces it, because a disposed
     * CompositeDisposable would dispose anything added to it later.
     */
    var compositeDisposable = CompositeDisposable()
    /**
     * Passed to getPendingList so that the next batch comes after the last finished job.
     */
    var lastBookmarkId : String? = null

    val pending: MutableLiveData<EnginePending?> = MutableLiveData(null)

    /**
     * stop runs first so that a timer or delayed extraction left from an earlier run cannot fire
     * into this one.
     */
    fun start(container: ViewGroup) {
        Log.d(TAG, "start")
        stop()

        setupData(container)

        handlePending()
    }

    /**
     * The observer on `pending` stays registered, so a later setupData does not add a second one.
     */
    fun destroy() {
        Log.d(TAG, "destroy")
        stop()

        caldedexWebView = null
        lastBookmarkId = null
        pendingList.clear()
    }

    /**
     * The reader's own parse of [url], ahead of the queue: the page is loaded in the parse web view
     * and its source (needArticle) and snapshot (needSnapshot) go back to the reader as an
     * EngineParseJobDoneEvent instead of being saved. A blank URL answers at once with "" for each
     * requested part. Without a web view (start has not run) the job waits at the head of the queue.
     */
    fun startLocalJob(url: String?, needArticle: Boolean, needSnapshot: Boolean) {
        Log.d(TAG, "startLocalJob $url")
        if (url.isNullOrBlank()) {
            EventBus.post(EngineParseJobDoneEvent(if (needArticle) "" else null, if (needSnapshot) "" else null))
            return
        }
        // The interrupted job stays in the list behind the new one and is loaded again after it.
        // Its save requests are disposed.
        stop()
        // The id is null, so reportFail skips this job and the bridges hand its results to the
        // reader instead of saving them.
        val job = EnginePending(null, url, !needArticle, !needSnapshot)
        job.isLocalJob = true
        job.localArticleReady = !needArticle
        job.localSnapReady = !needSnapshot
        pendingList.add(0, job)
        if (caldedexWebView != null) {
            handlePending()
        }
    }

    /**
     * A non-empty queue is left to the job in progress, so in that case this call does nothing.
     */
    fun checkPendingList(){
        Log.d(TAG, "checkPendingList")
        if (pendingList.isEmpty() && caldedexWebView != null){
            handlePending()
        }
    }

    /**
     * An empty list triggers a refill, which calls back here when jobs arrive. Otherwise this
     * method starts the timeout, makes the head current and loads its URL, and the page callbacks
     * take over from there.
     */
    private fun handlePending() {
        if (pendingList.isEmpty()) {
            refillPending()
            return
        }

        timer = object : CountDownTimer(TIMEOUT_DURATION, TIMEOUT_DURATION) {
            override fun onTick(millisUntilFinished: Long) {}

            // Posts even when nothing is pending, and the observer ignores that null.
            override fun onFinish() {
                val value = pending.value
                value?.localArticleReady = true
                value?.localSnapReady = true
                pending.postValue(value)
            }
        }.start()

        // Set directly rather than posted, so the load callbacks started below already see this
        // job. LiveData only allows this on the main thread.
        pending.value = pendingList[0]

        Log.d(TAG, "-----------------------------------------------------------------------")
        Log.d(TAG, "handlePending ${pending.value}")

        val targetUrl = pending.value?.targetURL ?: ""
        caldedexWebView?.loadUrl(targetUrl)
    }

    private fun refillPending() {
        Log.d(TAG, "refillPending")
        globalScope.launch {
            // A null result counts as empty. A fetched job's ready flags copy its ok flags, so a
            // part already done is skipped. Example: articleOk true and snapOk false means only
            // getArchiveHtml runs, and the job waits only on the snapshot.
            val list = withContext(Dispatchers.IO) { repo.getPendingList(lastBookmarkId) } ?: ArrayList()
            // If jobs were added during the fetch, the call that added them is already driving the
            // queue, so the new ones are only appended. An empty fetch with an empty list ends the
            // chain until checkPendingList or start runs.
            val busy = pendingList.isNotEmpty()
            pendingList.addAll(list)
            for (it in list) {
                it.localArticleReady = it.articleOk
                it.localSnapReady = it.snapOk
            }
            if (busy) {
                return@launch
            }
            if (pendingList.isNotEmpty()) {
                handlePending()
            }else{
                Log.d(TAG, "end")
            }
        }
    }

    /**
     * Only jobs with an id are reported. The request is not awaited, and the queue moves on at
     * once.
     */
    private fun reportFail() {
        pending.value?.let {
            val id = it.id
            id?.let {
                Log.d(TAG, "reportFail $id")
                globalScope.launch {
                    withContext(Dispatchers.IO) {
                        repo.parseFail(id)
                    }
                }
            }
        }
    }

    /**
     * A View can have only one parent, so the web view is detached from any old container. It is
     * then added at index 0, below the other children, and a different view carrying the same tag
     * is removed first.
     */
    @Synchronized
    private fun setupData(container: ViewGroup) {
        Log.d(TAG, "setupData")
        lastBookmarkId = null
        val context = container.context
        if (caldedexWebView == null) {
            caldedexWebView = CaldedexWebView(context)
            caldedexWebView?.tag = "EngineParseHelper"
            caldedexWebView?.alpha = 0f

            setupWebView()
        }

        val view = container.findViewWithTag<CaldedexWebView>("EngineParseHelper")
        if (view != caldedexWebView) {
            container.removeView(view)
            (caldedexWebView?.parent as? ViewGroup)?.removeView(caldedexWebView)
            container.addView(caldedexWebView,0)
        }

        // Registered once with observeForever, because the object outlives containers. Example: if
        // the upload fails, setSnapReady() leaves snapOk false; when the article is also ready,
        // the job is reported, its id is kept and the next job loads.
        if (!pending.hasObservers()) pending.observeForever {
            if (it == null){
                return@observeForever
            }

            if (it.localArticleReady && it.localSnapReady) {

                Log.d(TAG, "handled $it")

                stop()

                if (!it.articleOk || !it.snapOk) {
                    reportFail()
                }

                lastBookmarkId = it.id
                pendingList.remove(it)
                handlePending()
            }
        }
    }

    /**
     * Leaves `pending` and the list alone and cancels only the timed and asynchronous work of the
     * current job.
     */
    private fun stop() {
        Log.d(TAG, "stop")
        timer?.cancel()

        caldedexWebView?.stopLoading()
        finishCallback?.let {
           caldedexWebView?.removeCallbacks(it)
        }

        compositeDisposable.dispose()
        compositeDisposable = CompositeDisposable()
    }

    /**
     * The save counts as ok only with a success code and a non-blank articleName in the reply. Any
     * error marks the article as failed.
     */
    private fun saveArticle(id: String, html: String?) {
        Log.d(TAG, "saveArticle $id")
        val param: MutableMap<String, String?> = HashMap()
        param["id"] = id
        param["webContent"] = html
        compositeDisposable.add(CaldedexDataManager.instance.searchengineArticleSave(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val code = it.code
                val data = it.data as ArticleSaveBean?
                val articleName = data?.articleName
                val ok = (code == Status.success && !articleName.isNullOrBlank())
                setArticleReady(ok)
            }, {
                setArticleReady()
                LogUtils.e(it.message)
            }))
    }

    /**
     * `url` here is the name returned by the upload. The call comes from an IO coroutine, and the
     * result is observed on the main thread.
     */
    fun saveSnapshot(id: String, url: String) {
        Log.d(TAG, "saveSnapshot $id")
        val param: MutableMap<String, String> = HashMap()
        param["id"] = id
        param["archiveName"] = url
        compositeDisposable.add(CaldedexDataManager.instance.snapshotSave(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setSnapReady(it?.code == Status.success)
            }, {
                setSnapReady()
                LogUtils.e(it.message)
            }))

    }

    /**
     * The job is captured before the upload; if another job is current when it returns, the result
     * is dropped so it cannot mark that job. An upload with no returned name is saved with "".
     */
    fun uploadSnapshot(id: String, html: String) {
        Log.d(TAG, "uploadSnapshot $id")
        val bean = JsonTools.json2BeanObject(html, QuickPhotoHtmlBean::class.java) as QuickPhotoHtmlBean?

        val extra = HashMap<String, Any?>()
        extra["bucketPrivate"] = false
        val job = pending.value
        Global.appScope.launch(Dispatchers.IO) {
            val uploadFile = CommonRepo.instance.uploadFile(UploadData(2, bean!!.content))
            if (pending.value !== job) {
                return@launch
            }
            if (uploadFile.first.success) {
                saveSnapshot(id, uploadFile.second ?: "")
            }else{
                setSnapReady()
            }
        }

    }

    /**
     * Defaults to false, so error paths record failure with no argument. postValue lets background
     * threads call this, and the observer runs later on the main thread.
     */
    fun setArticleReady(success: Boolean = false) {
        Log.d(TAG, "setArticleReady $success")
        pending.value?.let {
            it.articleOk = success
            it.localArticleReady = true
        }
        pending.postValue(pending.value)
    }

    /**
     * Snapshot counterpart of setArticleReady, with the same posting behaviour.
     */
    fun setSnapReady(success: Boolean = false) {
        Log.d(TAG, "setSnapReady $success")
        pending.value?.let {
            it.snapOk = success
            it.localSnapReady = true
        }
        pending.postValue(pending.value)
    }

    /**
     * The page callbacks feed onLoaded. The bridge names java_obj and androidAPI are the objects
     * that the injected scripts call back.
     */
    private fun setupWebView() {
        caldedexWebView?.apply {
            val webFunction = object : IWebViewFunction {
                override fun onJsAlert(message: String?): Boolean {
                    return false
                }

                override fun onPageFinished() {
                    Log.d(TAG, "onPageFinished")
                    onLoaded()
                }

                // A new navigation, redirects included, cancels the scheduled extraction and
                // clears localLoaded, so the page now loading gets its own. This only happens once
                // some callback has been created.
                override fun onPageStarted(url: String?) {
                    Log.d(TAG, "onPageStarted")
                    finishCallback?.let {
                        pending.value?.localLoaded = false
                        caldedexWebView?.removeCallbacks(it) }
                }

                override fun onProgressChanged(newProgress: Int) {
                    Log.d(TAG, "onProgressChanged $newProgress")
                    // Whichever of progress over 85 and onPageFinished comes first counts.
                    // Example: progress 90 followed by finished schedules a single extraction.
                    if (newProgress > 85) {
                        onLoaded()
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    try {
                        return when {
                            url != null && !url.startsWith("http://") && !url.startsWith("https://") -> {
                                true
                            }
                            else -> false
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    return false
                }

                override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {}

                @Synchronized
                private fun onLoaded() {
                    val alreadyLoaded = pending.value?.localLoaded ?: false
                    Log.d(TAG, "onLoaded $alreadyLoaded")

                    if (!alreadyLoaded) {
                        pending.value?.localLoaded = true

                        // Runs only the extraction for parts not yet ok, and the results come back
                        // through the bridges below.
                        finishCallback = Runnable {
                            if (pending.value?.articleOk == false) {
                                getSourceHtml()
                            }
                            if (pending.value?.snapOk == false) {
                                getArchiveHtml()
                            }
                        }
                        caldedexWebView?.postDelayed(finishCallback, FINISH_DURATION)
                    }
                }
            }

            setWebViewClient(CaldedexWebViewClient(webFunction, false))

            setWebChromeClient(CaldedexWebChromeClient(webFunction))

            // Bridge callbacks arrive off the main thread, which is why the ready setters post.
            // For a queued job, blank HTML or a missing id leaves the article unready until the
            // timeout.
            addJavascriptInterface(InJavaScriptLocalObj {
                // The first 50 characters, for the log only; null stays null.
                val preview = it?.substring(0, min(it.length, 50))
                Log.d(TAG, "InJavaScriptLocalObj $preview")
                if (pending.value?.isLocalJob == true) {
                    // The reader's own job: the page source goes back to the reader.
                    EventBus.post(EngineParseJobDoneEvent(article = it ?: ""))
                    setArticleReady(!it.isNullOrBlank())
                } else if (!it.isNullOrBlank() && !pending.value?.id.isNullOrBlank()) {
                    saveArticle(pending.value?.id ?: "", it)
                }
            }, "java_obj")

            // The script sends JSON whose content field is the snapshot. Queued jobs upload it,
            // and local jobs send that content to the reader.
            addJavascriptInterface(CaldedexWebArchiveObj {
                val preview = it?.substring(0, min(it.length, 50))
                Log.d(TAG, "CaldedexWebArchiveObj $preview")
                if (pending.value?.isLocalJob == true) {
                    // The reader's own job: the snapshot's HTML goes back to the reader.
                    val bean = JsonTools.json2BeanObject(it, QuickPhotoHtmlBean::class.java) as QuickPhotoHtmlBean?
                    EventBus.post(EngineParseJobDoneEvent(snap = bean?.content ?: ""))
                    setSnapReady(!bean?.content.isNullOrBlank())
                } else if (!it.isNullOrBlank() && !pending.value?.id.isNullOrBlank()) {
                    uploadSnapshot(pending.value?.id ?: "", it)
                }
            }, "androidAPI")

        }
    }

    /**
     * Chains three steps: the lazy-load script from assets, then window.forceLazyImages(), then
     * sending outerHTML to java_obj.getSource. A null or blank result at any step stops the chain,
     * and the article then waits for the timeout.
     */
    fun getSourceHtml() {
        Log.d(TAG, "getSourceHtml")
        caldedexWebView?.evaluateJavascript(
            Utils.readContentFromAssets(
                App.instance,
                AppConstants.WEBVIEW_RES_LAZYLOAD_JS_PATH
            ), object : ValueCallback<String?> {
                override fun onReceiveValue(value: String?) {
                    if (value.isNullOrBlank()) {
                        return
                    }
                    caldedexWebView?.post {
                        caldedexWebView?.evaluateJavascript("window.forceLazyImages()", object :
                            ValueCallback<String?> {
                            override fun onReceiveValue(value: String?) {
                                if (value.isNullOrBlank()) {
                                    return
                                }
                                caldedexWebView?.loadUrl("javascript:window.java_obj.getSource(document.documentElement.outerHTML);")
                            }
                        })
                    }
                }
            })
    }

    /**
     * parse() sends its result through the androidAPI bridge rather than a callback, so none is
     * passed. A blank result from the injected script skips parse().
     */
    fun getArchiveHtml() {
        Log.d(TAG, "getArchiveHtml")
        caldedexWebView?.evaluateJavascript(
            Utils.readContentFromAssets(
                App.instance,
                AppConstants.WEBVIEW_RES_ARCHIVE_JS_PATH
            ), object : ValueCallback<String?> {
                override fun onReceiveValue(value: String?) {
                    if (value.isNullOrBlank()) {
                        return
                    }

                    caldedexWebView?.post {
                        caldedexWebView?.evaluateJavascript(
                            "window.CaldedexWebArchive.parse()",
                            null
                        )
                    }
                }
            })
    }
}
