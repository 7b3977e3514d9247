/*
 * Connects an article fragment to the script running in its WebView, in both directions. Outbound,
 * methods launch coroutines on a scope and move to an IO or provided context. They then send
 * either JSON built from maps (font faces, theme, a startup payload) or named commands whose
 * replies come back as JSMessage. Inbound, onMessage parses each page message:
 * translation-selection errors are queued as reader tasks, coroutine results resume the matching
 * pending task, and other messages are dispatched on the UI thread. The companion routes mark
 * events to the view model and floating-menu commands to the mark store, mark editor and reader
 * activity.
 */
package unnamed

import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.caldedex.framework.utils.JsonTools
import com.caldedex.framework.utils.ThemeModeUtil
import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.data.ArticleOutline
import pro.caldedex.androidapp.data.WebMark
import pro.caldedex.androidapp.data.tts.SentenceInfo
import pro.caldedex.androidapp.databinding.FragmentReaderArticleBinding
import pro.caldedex.androidapp.ui.reader.ReaderActivity
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel
import pro.caldedex.androidapp.ui.reader.fragment.JSInvocation
import pro.caldedex.androidapp.ui.reader.fragment.JSMessage

/**
 * The article page's JS controller (merged from its pieces A, .2 ... .13): the messages between the
 * article fragment and its page script, the marks, fonts, outline, padding and speech it drives.
 */
class ArticleSyncHelper(@JvmField val articleFragment: ArticleFragment) {

    // The host fragment under the names the pieces used.
    private val owner: ArticleFragment get() = articleFragment
    private val fragment: ArticleFragment get() = articleFragment

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var speechContext: SpeechContext

    /**
     * Wraps one mark id into a single-entry map under "markId" and runs a MarkIdCollector built
     * from it. Because invoke suspends in withContext, the caller resumes only after that block
     * has finished on Dispatchers.IO.
     */
    class MarkIdAction(private val markId: String, private val helper: ArticleSyncHelper) {
        suspend operator fun invoke() {
            val params = mapOf("markId" to markId)
            val block = MarkIdCollector(helper, params)
            // Runs the mark request off the caller's dispatcher
            withContext(Dispatchers.IO, block)
        }
    }

    /**
     * Holds untyped entries and is emptied by clearPending.
     */
    @JvmField
    val pending = ArrayList<Any>()

    @JvmField
    var syncing = false

    /**
     * Written only through setEnabled.
     */
    private var enabled = false

    // Only the command dispatch of ArticleSyncHelper is shown here. It sends JavaScript commands
    // to the reader, mark and navigation code. Members used here and declared elsewhere:
    // val markStore
    // val readerActivity
    // val currentActivity
    // val markEditor
    // fun launchSync()

    fun syncOutline(outline: ArticleOutline) {
        scope().launch {
            // Scroll switching is turned off and scheduled to turn back on after 3000 ms, so it
            // stays off for about three seconds from launch.
            readerController().switchScroll(false)
            readerController().scheduleScrollSwitch(true, 3000L)
            val map = mapOf("id" to outline.id, "offset" to 46)
            withContext(Dispatchers.IO) {
                map
            }
        }
    }

    fun startSearch(keyword: String) {
        scope().launch {
        }
    }

    fun startFontLoading(params: Map<String, Any?>) {
        scope.launch {
            withContext(Dispatchers.IO) {
                // The as? check only tests for a Map, so entries that are not strings are not
                // caught here. If "fontFace" is absent or not a map, the IO block returns without
                // polling.
                val fontFaceMap = params["fontFace"] as? Map<String, String> ?: return@withContext
                pollFontLoaded(fontFaceMap, 500L)
            }
        }
    }

    fun registerFont(fontName: String?) {
        // A null font name falls back to FontDefaults.defaultFont().
        val name = fontName ?: FontDefaults.defaultFont()
        // Only src is URL-encoded, with the one-argument URLEncoder.encode. For example, "Noto
        // Serif" gives name "font_Noto Serif" and src prefix + "font_Noto+Serif".
        val fontFace = hashMapOf(
            "name" to "font_$name",
            "src" to AppConstants.FONT_SRC_PREFIX + "font_" + URLEncoder.encode(name),
        )

        // The system font needs no source to load from
        if (name == "SystemDefault") {
            // SystemDefault is sent under the name "__system" with no src entry, so the page gets
            // a name only.
            fontFace["name"] = "__system"
            fontFace.remove("src")
        }

        // The font is sent to the page first, then recorded in the view model, then the theme
        // popup reloads its font if one is currently open.
        launchWithParams(mapOf("fontFace" to fontFace))
        viewModel.selectFont(name)
        ThemePopupHolder.current()?.loadFont()
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Every map sent this way becomes one JSON string. Nested maps such as fontFace or safeArea
     * turn into nested JSON objects.
     */
    fun launchWithParams(params: Map<String, Any?>) {
        scopeProvider().launch {
            withContext(Dispatchers.IO) {
                this@ArticleSyncHelper.invoke(JSONObject(params).toString())
            }
        }
    }

    fun applyThemeMode() {
        // Dark mode is inverted to a light flag, then mapped through ThemeSetting and sent under
        // the "theme" key.
        val isLight = !ThemeModeUtil.isDarkMode(getContext())
        launchWithParams(
            mapOf(
                "theme" to ThemeSetting.fromLightMode(isLight).toValue()
            )
        )
    }

    fun launchStartup() {
        scopeProvider().launch {
            withContext(Dispatchers.IO) {
                val payload = mutableMapOf<String, Any?>()

                val sharedHelper = AnyHelper(this@ArticleSyncHelper)
                val userInfo = sharedHelper.getSharedPreference(
                    NativeBridgeHelper.KEY_USER_INFO, null
                )
                // Login data is built only when stored user info exists, parses successfully and
                // passes sharedHelper.now. In every other case the entry is null.
                val login = if (userInfo != null) {
                    val parsed = ReflectHelper.getLog<UserInfo>(userInfo)
                    if (parsed.success && sharedHelper.now(userInfo)) {
                        NavHelper(this@ArticleSyncHelper).myWalletWithdrawalAccountId(parsed.darkTransition)
                    } else {
                        null
                    }
                } else null
                payload["userData?"] = login
                // The toolbar style is "dark" when the shared helper reports dark mode and "light"
                // otherwise.
                payload["toolbarStyle"] = when {
                    sharedHelper.isDarkMode() -> "dark"
                    else -> "light"
                }
                // Safe-area insets are taken from the status bar height at the top and the
                // navigation bar height at the bottom.
                payload["safeArea"] = mapOf(
                    "top" to bannerItem.bit.statusBarHeight,
                    "bottom" to bannerItem.bit.getNavigationBarHeight()
                )
                // The whole payload goes to the page as a single JSON string in one call.
                this@ArticleSyncHelper.invoke(JSONObject(payload).toString())
            }
        }
    }

    // Starts the sync, saves a mark and launches a rename on the helper's coroutine scope.

    fun launchSync() {
        // Both launchSync and saveMark build their task on Dispatchers.IO.
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                ParseToggleCoroutine(this@ArticleSyncHelper)
            }
        }
    }

    fun saveMark(mark: WebMark) {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                SaveMarkCoroutine(this@ArticleSyncHelper, mark)
            }
        }
    }

    fun launchRename(oldName: String, newName: String) {
        // Unlike launchSync and saveMark, the rename task is created on the scope's own
        // dispatcher, without switching to IO.
        coroutineScope.launch {
            RenameTask(oldName, newName, this@ArticleSyncHelper)
        }
    }

    // --- WebView --- //

    @JavascriptInterface
    fun onMessage(message: String) {
        StringBuilder().append("onMessage result:\n").append(message)
        // WebView calls JavascriptInterface methods on a background thread, which is why UI work
        // below is posted with runOnUiThread. A message that yields no JSMessage is dropped.
        val jsMessage = JsonTools.json2BeanObject(message, JSMessage::class.java) ?: return
        // The raw "data" field is serialized back to text, so payload holds JSON rather than a
        // parsed object.
        val payload = parseJson(message).opt("data")
        jsMessage.payload = payload?.toString()
        if (jsMessage.type == "onInvalidTranslationSelection") {
            // Without a reader activity the translation error is ignored.
            val readerActivity = currentReaderActivity() ?: return
            readerActivity.runOnUiThread {
                readerActivity.addReaderTask(object : ArticleSyncTask("onInvalidTranslationSelection") {

                    override suspend fun runSync() {
                        // Each client runs inside runCatching, so one client throwing does not
                        // stop the remaining clients.
                        clients.forEach { client ->
                            runCatching {
                                client.onInvalidTranslationSelection()
                            }.onFailure {
                                it.printThrowable()
                            }
                        }
                    }
                })
            }
            // Returning here keeps the translation error from also reaching the general dispatch
            // below.
            return
        }
        if (jsMessage.isCoroutineResult()) {
            // Hand the result to the pending task whose key matches the message key or the "coroutineKey" entry
            val extraData = jsMessage.getMap()
            // A result matches a pending task by the message key or by a "coroutineKey" in its
            // data. The first match wins, and a result with no matching task is dropped.
            val additionalKey = extraData?.get("coroutineKey")?.toString()
            val task = pendingTasks.firstOrNull { task ->
                task.key == jsMessage.key || task.key == additionalKey
            }
            if (task == null) {
                return
            }
            // The task is removed before it is resumed. A duplicate reply then finds no task,
            // instead of resuming the same continuation twice, which would throw.
            pendingTasks.remove(task)
            task.continuation.resume(jsMessage)
        } else {
            currentActivity()?.runOnUiThread {
                // Messages carrying an asyncTask are skipped. Without a current activity, the
                // message is dropped.
                if (jsMessage.asyncTask == null) {
                    dispatchMessage(jsMessage, this)
                }
            }
        }
    }

    fun launchCoroutine(key: String) {
        scope.launch {
            withContext(ContextProvider.getContext()) {
                runSync(key, this@ArticleSyncHelper)
            }
        }
    }

    // Starts a background job, and restores the reader's marks and turns the result into a list of WebMark.

    fun startSyncJob() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                StartSyncAction(this@ArticleSyncHelper).invoke()
            }
        }
    }

    /**
     * The callback runs on lifecycleScope, whose dispatcher is the main thread. If the fragment is
     * destroyed first, the coroutine is cancelled and the callback never runs.
     */
    fun loadMarksAsync(
        div: List<DivModel>,
        img: Map<String, String?>,
        callback: (List<WebMark>) -> Unit
    ) {
        lifecycleScope.launch {
            val marks = loadMarks(div, img)
            callback.invoke(marks)
        }
    }

    suspend fun loadMarks(
        divs: List<DivModel>,
        img: Map<String, String?>
    ): List<WebMark> {
        // The div models are sent under "marks" with the RestoreMarks key and the image map. The
        // reply payload is then parsed as a WebMark list.
        val key = ReaderJsAction.RestoreMarks.markKey()
        val argJson = mapOf("marks" to divs)
        val message = evaluateMarks(key, argJson, img)
        return JsonTools.jsonToList(message?.payload, WebMark::class.java)
    }

    fun launchScript(script: String) {
        scope.launch {
            withContext(ContextProvider.context()) {
                scriptBlock(this@ArticleSyncHelper, script)
            }
        }
    }

    fun clearPending() {
        pending.clear()
    }

    fun hasPending(): Boolean {
        return pendingFlag
    }

    fun evaluateWebScript() {
        scope.launch {
            // The script is built in the provided context, then evaluated on the WebView. The
            // result string is passed to onScriptResult.
            val script = withContext(ContextProvider.context()) {
                evaluationBlock()
            }

            binding.webView.evaluateJavascript(script) {
                onScriptResult(this@ArticleSyncHelper, it)
            }
        }
    }

    // Only reacts while the fragment is still attached and not being removed.
    private fun onScriptResult(helper: ArticleSyncHelper, script: String) {
        // applyResult runs only while the fragment is added, not detached and not being removed.
        if (helper.fragment.isAdded && !helper.fragment.isDetached && !helper.fragment.isRemoving) {
            applyResult(helper)
        }
    }

    /**
    * 文章阅读页 Helper
    *
    * 负责：
    * - 执行脚本读取 padding
    * - 在后台上下文处理 TTS 句子
    */

    suspend fun readPadding(): Int? {
        val script = JsScript.IncreasePadding.getScript()
        val msg = evaluateScript(script) as JSMessage?
        val json = msg?.payload?.let { parseJson(it) }
        // optInt returns 0 when "padding" is missing or not numeric. Null comes back only when
        // there is no message.
        return json?.optInt("padding")
    }

    /**
     * Both properties read through the fragment on every access. lifecycleScope is the fragment's
     * own scope, not the view's.
     */
    val viewModel: ArticleFragmentViewModel get() = owner.viewModel
    val lifecycleScope: LifecycleCoroutineScope get() = owner.lifecycleScope

    fun speakSentence(info: SentenceInfo) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
            }
        }
    }

    val binding: FragmentReaderArticleBinding get() = fragment.requireBinding()
    /**
     * requireActivity throws IllegalStateException when the fragment has no activity. The cast
     * gives null when the host is not a ReaderActivity.
     */
    val reader: ReaderActivity? get() = fragment.requireActivity() as? ReaderActivity

    /** 加载文章大纲 */
    suspend fun loadOutline(): List<ArticleOutline>? {
        // The outline method is called without params. The reply data is parsed into outline
        // entries, and a timeout yields null.
        val outlineScript = JsMethod.GetArticleOutline.methodName
        val message = callJs(outlineScript)
        return JsonTools.jsonToList(message?.data, ArticleOutline::class.java)
    }

    /** Sends a message to the page script; gives up after five seconds. */
    suspend fun callJs(
        method: String,
        params: Map<*, *>? = null,
        options: Map<*, *>? = null,
        callbackId: String? = null,
        awaitResult: Boolean = false
    ): JSMessage? {
        // withTimeoutOrNull cancels postJsMessage after 5000 ms and returns null. Callers cannot
        // tell a timeout from a null reply.
        return withTimeoutOrNull(5000L) {
            postJsMessage(method, params, options, callbackId, awaitResult)
        }
    }


    // Sends DecreasePadding to the page and reads the "padding" value from its reply.
    suspend fun fetchPadding(): Int? = sendCommand(
            JSCommand.DecreasePadding.command
    )?.data?.toJsonObject()?.optInt("padding")

    // Sends CreateMark to the page and parses the reply as a WebMark.
    suspend fun fetchMark(): WebMark? = JsonTools.json2BeanObject(
            sendCommand(
                    JSCommand.CreateMark.command
            )?.data,
            WebMark::class.java
    )

    /**
     * These handlers are static and take the helper as an explicit argument, so they reach the
     * fragment and view model only through that argument.
     */
    companion object {

        /**
         * 处理来自 JavaScript 的标注消息
         */
        @JvmStatic
        fun handleJsCommand(msg: JSMessage, data: ArticleSyncHelper) {
            // The body is parsed once for UPDATE and DELETE, while SAVE parses it again as a
            // WebMark.
            val json: JSONObject = toJsonObject(msg.body)

            // An event is found by matching its action to the message name. An unknown name gives
            // null and falls through to the empty else branch.
            val event = MarkEvent.values().firstOrNull {
                it.action == msg.name
            }

            when (event) {
                MarkEvent.SAVE -> {
                    val mark = JsonTools.json2BeanObject(msg.body, WebMark::class.java)
                    if (mark != null) {
                        data.articleFragment.showMark(mark)
                    }
                }

                // Missing fields arrive as "" from optString or 0 from optInt, so the update still
                // goes to the view model.
                MarkEvent.UPDATE -> {
                    val markId = json.optString("markId")
                    val noteText = json.optString("noteText")
                    val colorType = json.optInt("colorType")
                    val type = json.optInt("sourceType")
                    data.viewModel.updateMark(markId, noteText, colorType, type)
                    PageController.setPage(colorType)
                }

                MarkEvent.DELETE -> {
                    val markId = json.optString("markId")
                    // A missing markId reaches deleteMark as an empty string.
                    data.viewModel.deleteMark(markId)
                }

                MarkEvent.RESET -> {
                    data.articleFragment.resetPage()
                }

                else -> {}
            }
        }

        @JvmStatic
        fun showToast(content: ReaderActivity) {
            // Shows the no_refresh string resource as a toast on the given activity.
            content.showResToast(R.string.no_refresh)
        }
    

        @JvmStatic
        fun dispatchCommand(helper: ArticleSyncHelper, invocation: JSInvocation) {
            // Commands whose name matches no FloatConstants entry are ignored.
            val command = FloatConstants.values().firstOrNull { it.commandName == invocation.name } ?: return
            when (command) {
                FloatConstants.DOC_INFO -> {
                    helper.markStore.showDocInfo()
                }
                FloatConstants.MORE_OPTION -> {
                    helper.readerActivity?.showBottomMenu()
                }
                FloatConstants.CLOSE -> {
                    helper.readerActivity?.closeReader()
                }
                FloatConstants.MARK_EDIT -> {
                    // A blank or absent markId opens the general mark editor; otherwise that
                    // specific mark is edited.
                    val rawParam = invocation.params?.get("markId")?.toString()
                    if (!rawParam.isNullOrBlank()) {
                        helper.markStore.markMenu().editMark(rawParam)
                    } else {
                        helper.markStore.showMarkEditor(true)
                    }
                }
                FloatConstants.MARK_ADD -> {
                    // A given markId goes to the mark editor's handleMark; otherwise the mark
                    // store opens its editor in create mode.
                    val rawParam = invocation.params?.get("markId")?.toString()
                    if (!rawParam.isNullOrBlank()) {
                        helper.markEditor.handleMark(rawParam)
                    } else {
                        helper.markStore.showMarkEditor(creating = true)
                    }
                }
                FloatConstants.MARK_DELETE -> {
                    // Both params and markId must be present, or nothing happens. A blank id is
                    // not filtered here, unlike edit and add.
                    val data = invocation.params ?: return
                    val id = data["markId"]?.toString() ?: return
                    helper.markEditor.handleMark(id)
                }
                FloatConstants.MARK_NOTE -> {
                    val id = invocation.params?.get("markId")?.toString() ?: return
                    helper.markStore.showMarkNote(id)
                }
                FloatConstants.MARK_SYNC -> {
                    // A true result means the action is blocked and nothing is synced.
                    if (AccessGuard.blockIfNeeded(helper.readerActivity, ResourceHelper.string(2131952856))) {
                        return
                    }
                    // Runs only when the access guard did not block the action.
                    helper.launchSync()
                }
                FloatConstants.DOC_PIC -> {
                    val url = invocation.params?.get("url")?.toString() ?: return
                    // The content view is null when there is no reader activity. The viewer is
                    // still opened through the current activity.
                    val contentView = helper.readerActivity?.findViewById<ViewGroup>(android.R.id.content)
                    helper.currentActivity?.let { NavigationHelper.openImageViewer(it, url, contentView) }
                }
                FloatConstants.DOC_LINK -> {
                    val url = invocation.params?.get("url")?.toString() ?: return
                    // Links open only when a reader activity exists.
                    helper.readerActivity?.let { NavigationHelper.openLink(it, url) }
                }
                FloatConstants.MARK_DEFINE -> {
                    val payload = invocation.params ?: return
                    // Both params and "text" must be present before the selected text is handed to
                    // the mark store.
                    val text = payload["text"]?.toString() ?: return
                    helper.markStore.handleSelectedText(text)
                }
                FloatConstants.MARK_SHARE -> {
                    // Sharing needs a markId; without one the command is ignored.
                    val id = invocation.params?.get("markId")?.toString() ?: return
                    helper.markStore.markMenu().shareMark(id)
                }
                else -> Unit
            }
        }
    
    }
}
