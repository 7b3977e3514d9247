/*
 * Opens the app's screens from one object: each entry builds an explicit Intent to one activity,
 * puts extras under string keys that the receiving activity reads back, and calls startActivity on
 * the given context. Most entries are aliases that forward to a few core builders (openWebview,
 * openMain, openReader, openReaderWithMark, openProAccount), so changing a core builder changes
 * every alias. Some data goes through shared state instead of the intent: ReaderEventCache,
 * ViewTransitions and ImageViewerActivity's blur reference are filled before startActivity, so the
 * new screen finds them when it starts. The extra key names and their value types form a contract
 * with each receiver and must change on both sides together.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.utils.JsonTools
import java.lang.ref.WeakReference
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.AIAnswer
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.ui.account.AccountActivity
import pro.caldedex.androidapp.ui.action.ActionActivity
import pro.caldedex.androidapp.ui.archive.ArchiveActivity
import pro.caldedex.androidapp.ui.assistant.AIModelActivity
import pro.caldedex.androidapp.ui.assistant.AssistantActivity
import pro.caldedex.androidapp.ui.contentshare.ContentShareActivity
import pro.caldedex.androidapp.ui.extension.ExtensionAPIActivity
import pro.caldedex.androidapp.ui.extension.ExtensionActivity
import pro.caldedex.androidapp.ui.extension.ExtensionClipboardActivity
import pro.caldedex.androidapp.ui.extension.ExtensionMailActivity
import pro.caldedex.androidapp.ui.extension.ExtensionWechatActivity
import pro.caldedex.androidapp.ui.feature.FeatureIntroductionActivity
import pro.caldedex.androidapp.ui.guide.UserGuideActivity
import pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailActivity
import pro.caldedex.androidapp.ui.historysync.HistorySyncActivity
import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity
import pro.caldedex.androidapp.ui.image.ImageViewerActivity
import pro.caldedex.androidapp.ui.lock.LockActivity
import pro.caldedex.androidapp.ui.login.LoginAccountActivity
import pro.caldedex.androidapp.ui.login.LoginRegionActivity
import pro.caldedex.androidapp.ui.login.LoginResetPasswordActivity
import pro.caldedex.androidapp.ui.login.LoginVerificationActivity
import pro.caldedex.androidapp.ui.login.LoginWebActivity
import pro.caldedex.androidapp.ui.login.StartActivity
import pro.caldedex.androidapp.ui.main.MainActivity
import pro.caldedex.androidapp.ui.main.setting.MoreActivity
import pro.caldedex.androidapp.ui.mark.MarkActivity
import pro.caldedex.androidapp.ui.mark.MarkDetailActivity
import pro.caldedex.androidapp.ui.pdf.PDFViewerActivity
import pro.caldedex.androidapp.ui.preferences.PreferencesActivity
import pro.caldedex.androidapp.ui.preview.PreviewActivity
import pro.caldedex.androidapp.ui.pro.ProAccountActivity
import pro.caldedex.androidapp.ui.reader.ReaderActivity
import pro.caldedex.androidapp.ui.referral.ReferralActivity
import pro.caldedex.androidapp.ui.search.SearchActivity
import pro.caldedex.androidapp.ui.summary.SummaryActivity
import pro.caldedex.androidapp.ui.theme.FontListActivity
import pro.caldedex.androidapp.ui.theme.MarkConfigActivity
import pro.caldedex.androidapp.ui.webview.WebviewActivity
import pro.caldedex.androidapp.ui.whitelist.WhiteListActivity

object NavigationHelper {

    @JvmStatic
    fun openAccount(context: Context) {
        // Only openMain and openStart add FLAG_ACTIVITY_NEW_TASK, so the other entries expect an
        // Activity as the context; Android rejects a plain startActivity from a non-activity
        // context on most versions.
        context.startActivity(Intent(context, AccountActivity::class.java))
    }

    @JvmStatic
    fun openAction(context: Context, searchEngine: SearchEngine) {
        val intent = Intent(context, ActionActivity::class.java)
        // The engine goes as a JSON string, and the receiver must parse it back with the same JSON
        // shape of SearchEngine.
        intent.putExtra("intent_searchengine", JsonTools.bean2Json(searchEngine))
        context.startActivity(intent)
    }

    /** The reader's link actions: 1 opens the link in the in-app browser, 2 in the device's browser. */
    @JvmStatic
    fun openAction(context: Context, type: Int, url: String?) {
        // Any type other than 2 (1, 0, or an unknown value such as 3) opens the in-app web view.
        if (type == 2) openExternalUrl(context, url) else openWebview(context, url)
    }

    /** The reader's "open in another way" action: the list of sites and how each opens. */
    @JvmStatic
    fun openAltAction(context: Context) {
        openWhiteList(context)
    }

    /** The card settings of the reader's search engine (the action screen). */
    @JvmStatic
    fun openEngineSettings(context: Context, searchEngine: SearchEngine) {
        // Same as the JSON overload of openAction, so the action screen gets the engine under
        // "intent_searchengine".
        openAction(context, searchEngine)
    }

    @JvmStatic
    fun openAiModel(context: Context) {
        context.startActivity(Intent(context, AIModelActivity::class.java))
    }

    @JvmStatic
    fun openAssistant(context: Context) {
        context.startActivity(Intent(context, AssistantActivity::class.java))
    }

    /**
     * All four content-share entries open the same activity. They differ only in which extras are
     * present: engine ID, engine ID plus the insight flag, serialized answer, or mark ID. An omitted
     * imageIndex is sent as -1, so the receiver must accept -1.
     */
    @JvmStatic
    @JvmOverloads
    fun openContentShare(context: Context, engineId: String?, imageIndex: Int = -1) {
        val intent = Intent(context, ContentShareActivity::class.java)
        // "intent_engineID" is the same key that openMark and openReaderWithMark use for an engine
        // ID.
        intent.putExtra("intent_engineID", engineId)
        // The extra is always present, holding -1 when the caller gave no index.
        intent.putExtra("intent_share_image_index", imageIndex)
        context.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun openContentShareAnswer(context: Context, answer: AIAnswer?, imageIndex: Int = -1) {
        val intent = Intent(context, ContentShareActivity::class.java)
        // The answer goes as a JSON string and must be parsed back into AIAnswer.
        intent.putExtra("intent_aianswer", JsonTools.bean2Json(answer))
        intent.putExtra("intent_share_image_index", imageIndex)
        context.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun openContentShareInsight(context: Context, engineId: String?, imageIndex: Int = -1) {
        val intent = Intent(context, ContentShareActivity::class.java)
        intent.putExtra("intent_engineID", engineId)
        // Only this entry puts the insight flag; the other three leave it absent, so the receiver
        // gets its own default there.
        intent.putExtra("intent_share_insight", true)
        intent.putExtra("intent_share_image_index", imageIndex)
        context.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun openContentShareMark(context: Context, markId: String?, imageIndex: Int = -1) {
        val intent = Intent(context, ContentShareActivity::class.java)
        // Unlike the reader, the mark ID is put even when empty or null.
        intent.putExtra("intent_markId", markId)
        intent.putExtra("intent_share_image_index", imageIndex)
        context.startActivity(intent)
    }

    /** The reader's pending share: the mark's share screen at the image index the reader was given. */
    @JvmStatic
    fun navigate(context: Context, markId: String, imageIndex: Int) {
        // The reader's image index is passed through unchanged, -1 included.
        openContentShareMark(context, markId, imageIndex)
    }

    @JvmStatic
    @JvmOverloads
    fun openExtension(context: Context, bottomToTop: Boolean = false) {
        val intent = Intent(context, ExtensionActivity::class.java)
        // Always put, false unless the caller asks; openMarkConfig sends the same key to its own
        // screen.
        intent.putExtra("intent_animation_bottom_to_top", bottomToTop)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openExtensionApi(context: Context) {
        context.startActivity(Intent(context, ExtensionAPIActivity::class.java))
    }

    @JvmStatic
    fun openExtensionClipboard(context: Context) {
        context.startActivity(Intent(context, ExtensionClipboardActivity::class.java))
    }

    @JvmStatic
    fun openExtensionMail(context: Context) {
        context.startActivity(Intent(context, ExtensionMailActivity::class.java))
    }

    @JvmStatic
    fun openExtensionWechat(context: Context) {
        context.startActivity(Intent(context, ExtensionWechatActivity::class.java))
    }

    @JvmStatic
    fun openExternalUrl(context: Context, url: String?) {
        try {
            // A null url, or a URI that no installed app handles, ends in an exception caught
            // below and only printed, so the call then does nothing visible.
            val uri = Uri.parse(url)
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun openFeatureIntroduction(context: Context, uri: Uri?) {
        val intent = Intent(context, FeatureIntroductionActivity::class.java)
        // Data is set only for a real link, so the feature screen reads a null data URI when none
        // was given.
        if (uri != null) {
            intent.data = uri
        }

        // The transition override must follow startActivity to apply to this launch; the safe cast
        // skips it when the context is not an Activity.
        context.startActivity(intent)
        (context as? Activity)?.overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out)
    }

    /** The tour of the main menu: the feature introduction again, with no link to open after it. */
    @JvmStatic
    fun openFirstRun(context: Context, fromMenu: Boolean) {
        // Passing null means the feature screen has no data URI.
        openFeatureIntroduction(context, null)
    }

    @JvmStatic
    fun openFontList(context: Context) {
        context.startActivity(Intent(context, FontListActivity::class.java))
    }

    @JvmStatic
    fun createFontPickerIntent(): Intent {
        // The intent is only built, not started: the caller launches it for a result and reads the
        // chosen file's URI from that result.
        val intent = Intent()
        intent.type = "font/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        return intent
    }

    /**
     * Each call returns a new Intent, so a caller may change it without affecting other callers.
     */
    @JvmStatic
    fun pickerRequest(): Intent = createFontPickerIntent()

    @JvmStatic
    fun openHistorySync(context: Context) {
        context.startActivity(Intent(context, HistorySyncActivity::class.java))
    }

    /**
     * An omitted data is sent as "", not null.
     */
    @JvmStatic
    @JvmOverloads
    fun openHomeContainer(context: Context, title: String? = null, homeType: Int = 0, data: String? = "", flag: Boolean = false) {
        val intent = Intent(context, HomeContainerActivity::class.java)
        // Title is null by default, so the receiver must accept a missing title.
        intent.putExtra("intent_title", title)
        intent.putExtra("intent_home_type", homeType)
        // With the default, the receiver gets "" rather than null from getStringExtra.
        intent.putExtra("intent_data", data)
        context.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun navigateToHomeContainer(context: Context, title: String? = null, homeType: Int = 0, data: String? = "", flag: Boolean = false) {
        // Forwards all five arguments with the same defaults, so it behaves exactly like
        // openHomeContainer.
        openHomeContainer(context, title, homeType, data, flag)
    }

    @JvmStatic
    @JvmOverloads
    fun openHomeContainerEntry(context: Context, title: String? = null, homeType: Int = 0, data: String? = "", flag: Boolean = false) {
        // Another alias with the same defaults as openHomeContainer.
        openHomeContainer(context, title, homeType, data, flag)
    }

    /** A folder's summary screen. */
    @JvmStatic
    fun openGroup(context: Context, groupId: String?) {
        // The folder ID goes to the summary screen as "intent_group_id".
        openSummary(context, groupId)
    }

    @JvmStatic
    fun openImageViewer(context: Context, imageUrl: String?, sharedView: ViewGroup?) {
        // The blur source goes through a static WeakReference set before the launch; the viewer
        // finds nothing if the view is collected first, and a call without sharedView leaves
        // whatever reference an earlier call set.
        if (sharedView != null) {
            ImageViewerActivity.setBlurFrom(WeakReference(sharedView))
        }

        val intent = Intent(context, ImageViewerActivity::class.java)
        intent.putExtra("intent_image_url", imageUrl)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openLock(context: Context) {
        context.startActivity(Intent(context, LockActivity::class.java))
    }

    @JvmStatic
    @JvmOverloads
    fun openLoginAccount(context: Context, type: LoginType, data: String? = null) {
        val intent = Intent(context, LoginAccountActivity::class.java)
        // The enum is sent by constant name. The receiver must map it back by name, so renaming a
        // constant breaks the hand-off.
        intent.putExtra("intent_type", type.name)
        // Data may be null, as it is when the caller omits it.
        intent.putExtra("intent_data", data)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openLoginRegion(context: Context) {
        context.startActivity(Intent(context, LoginRegionActivity::class.java))
    }

    @JvmStatic
    @JvmOverloads
    fun openLoginResetPassword(context: Context, data: String?, code: String? = null) {
        val intent = Intent(context, LoginResetPasswordActivity::class.java)
        intent.putExtra("intent_data", data)
        // Code defaults to null, so the reset screen must work with only the address.
        intent.putExtra("intent_code", code)
        context.startActivity(intent)
    }

    /** After a verified code: the password reset screen for the account's e-mail. */
    @JvmStatic
    fun openPasswordReset(context: Context, email: String?) {
        // Only the address is given here, so the reset screen receives a null code.
        openLoginResetPassword(context, email)
    }

    @JvmStatic
    fun openLoginVerification(context: Context, type: CodeRequestType, data: String?) {
        val intent = Intent(context, LoginVerificationActivity::class.java)
        // CodeRequestType is sent by constant name as well, under the same key that
        // openLoginAccount uses.
        intent.putExtra("intent_type", type.name)
        intent.putExtra("intent_data", data)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openCodeRequest(context: Context, type: CodeRequestType, data: String?) {
        openLoginVerification(context, type, data)
    }

    @JvmStatic
    @JvmOverloads
    fun openLoginWeb(context: Context, url: String? = null) {
        val intent = Intent(context, LoginWebActivity::class.java)
        // The title is resolved from the caller's resources, so it follows the locale in effect at
        // call time.
        intent.putExtra("web_title", context.resources.getString(R.string.navigation_helper_text))
        intent.putExtra("web_url", url)
        context.startActivity(intent)
    }

    /** The sign-in home. */
    @JvmStatic
    fun openLogin(context: Context) {
        openStart(context)
    }

    @JvmStatic
    @JvmOverloads
    fun openMain(context: Context, token: String? = null, uri: Uri? = null) {
        val intent = Intent(context, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the current task, so the main screen becomes its only
        // activity and back does not return to the screens before it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // TextUtils.isEmpty treats null and "" alike, so neither puts a "token" extra and the
        // receiver sees it as absent.
        if (!TextUtils.isEmpty(token)) {
            intent.putExtra("token", token)
        }

        // The URI is attached only when given, so the main screen's data is null otherwise.
        if (uri != null) {
            intent.data = uri
        }

        context.startActivity(intent)
    }

    @JvmStatic
    fun openMainScreen(context: Context) {
        openMain(context)
    }

    @JvmStatic
    fun openHome(context: Context) {
        // Same as openMainScreen: no token and no URI, with the task cleared.
        openMain(context)
    }

    /** The web sign-in's callback: the main screen takes the token (MainActivity applies it). */
    @JvmStatic
    fun handleLoginToken(context: Context, token: String?) {
        // An empty or null token reaches MainActivity as no token at all, because of the isEmpty
        // check in openMain.
        openMain(context, token)
    }

    @JvmStatic
    fun openMark(context: Context, engineId: String?) {
        val intent = Intent(context, MarkActivity::class.java)
        // The engine goes as an ID here, not as JSON, under the key that content share also uses.
        intent.putExtra("intent_engineID", engineId)
        context.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun openMarkConfig(context: Context, bottomToTop: Boolean = false) {
        val intent = Intent(context, MarkConfigActivity::class.java)
        intent.putExtra("intent_animation_bottom_to_top", bottomToTop)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openMarkDetail(context: Context, position: Int, mark: Mark?) {
        val intent = Intent(context, MarkDetailActivity::class.java)
        // The receiver reads these by position: "param1" is the int position and "param2" is the
        // mark as JSON.
        intent.putExtra("param1", position)
        intent.putExtra("param2", JsonTools.bean2Json(mark))
        context.startActivity(intent)
    }

    @JvmStatic
    fun openMore(context: Context) {
        context.startActivity(Intent(context, MoreActivity::class.java))
    }

    @JvmStatic
    fun showMore(context: Context) {
        openMore(context)
    }

    @JvmStatic
    fun finishActivity(activity: Activity) {
        // Finishes the given activity directly; nothing here starts a new screen.
        activity.finish()
    }

    @JvmStatic
    fun openPdfViewer(context: Context, url: String?) {
        val intent = Intent(context, PDFViewerActivity::class.java)
        // "web_url" is the key shared by the PDF viewer, the web view, the web sign-in and the
        // white list.
        intent.putExtra("web_url", url)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openPreferences(context: Context) {
        context.startActivity(Intent(context, PreferencesActivity::class.java))
    }

    @JvmStatic
    fun openSettings(context: Context) {
        openPreferences(context)
    }

    @JvmStatic
    @JvmOverloads
    fun openPreview(context: Context, parseType: Int, oldHtml: String?, snapGbk: Boolean = false) {
        val intent = Intent(context, PreviewActivity::class.java)
        // parseType, the old HTML and the snapGbk flag are always put; snapGbk is false when
        // omitted.
        intent.putExtra("parse_type", parseType)
        intent.putExtra("old_html", oldHtml)
        intent.putExtra("intent_is_snap_gbk", snapGbk)
        context.startActivity(intent)
    }

    /** The reader's loaded page in the preview screen (the html itself waits in the data manager's cache). */
    @JvmStatic
    fun openReaderPage(context: Context, parseType: Int, oldHtml: String?) {
        // The preview gets snapGbk false, since only three arguments are forwarded.
        openPreview(context, parseType, oldHtml)
    }

    @JvmStatic
    fun openProAccount(context: Context) {
        context.startActivity(Intent(context, ProAccountActivity::class.java))
    }

    @JvmStatic
    fun openMembership(context: Context) {
        // Membership and account upgrade both open the same Pro account screen.
        openProAccount(context)
    }

    @JvmStatic
    fun openAccountUpgrade(context: Context) {
        openProAccount(context)
    }

    /** The account's shared links. */
    @JvmStatic
    fun openAccountManage(context: Context) {
        // The launch is delegated to RouterManager, so the target and extras are set there.
        RouterManager.openShareManagerActivity(context)
    }

    /** The archive, where a card whose archiving failed is taken up again. */
    @JvmStatic
    fun openArchiveRecovery(context: Context, archiveTitle: String?) {
        // The archive screen is started with no extras.
        context.startActivity(Intent(context, ArchiveActivity::class.java))
    }

    /**
     * Events and the start index go through the shared ReaderEventCache, not the intent. A later
     * call replaces them before an earlier reader has read them. An omitted list becomes an empty
     * list, so the reader cache is cleared rather than handed null.
     */
    @JvmStatic
    @JvmOverloads
    fun openReader(
        context: Context,
        searchEngine: SearchEngine?,
        markId: String? = null,
        imageIndex: Int = -1,
        showAskAi: Boolean = false,
        sharedView: View? = null,
        list: List<*> = emptyList<Any>(),
        index: Int = 0
    ) {
        // Cache first, then launch, so the reader can read the pending count and events when it
        // starts; the index given here is what setPendingCount receives.
        val cache = ReaderEventCache.INSTANCE
        cache.setPendingCount(index)
        // Clearing before addAll drops events left by an earlier call; for example list [a, b]
        // with index 1 leaves the cache holding exactly [a, b] and a pending count of 1.
        cache.events.clear()
        cache.events.addAll(list)
        // The shared view is stored only when given; without it, whatever ViewTransitions already
        // held is left in place.
        if (sharedView != null) {
            ViewTransitions.setSharedView(sharedView)
        }

        val intent = Intent(context, ReaderActivity::class.java)
        intent.putExtra("intent_searchengine", JsonTools.bean2Json(searchEngine))
        intent.putExtra("intent_share_image_index", imageIndex)
        // The mark ID is put only when non-empty, so null and "" both reach the reader as an
        // absent extra.
        if (!TextUtils.isEmpty(markId)) {
            intent.putExtra("intent_markId", markId)
        }

        intent.putExtra("intent_show_ask_ai", showAskAi)
        // True exactly when a shared view was handed over, which ties the reader's alpha flag to
        // the ViewTransitions hand-off above.
        intent.putExtra("intent_animation_alpha", sharedView != null)

        context.startActivity(intent)
    }

    /** A card in the reader. */
    @JvmStatic
    @JvmOverloads
    fun openSearchEngine(
        context: Context,
        searchEngine: SearchEngine?,
        markId: String? = null,
        imageIndex: Int = -1,
        showAskAi: Boolean = false,
        sharedView: View? = null,
        list: List<*> = emptyList<Any>(),
        index: Int = 0
    ) {
        // Forwards every argument unchanged, so it shares openReader's cache handling.
        openReader(context, searchEngine, markId, imageIndex, showAskAi, sharedView, list, index)
    }

    /** A card in the reader, by its id. */
    @JvmStatic
    fun openSearchEngine(context: Context, engineId: String?) {
        // Only the ID is given, so the cache is cleared with an empty list and index 0, and no
        // mark ID is put.
        openReaderWithMark(context, engineId)
    }

    @JvmStatic
    @JvmOverloads
    fun openReaderWithMark(
        context: Context,
        engineId: String?,
        markId: String? = null,
        imageIndex: Int = -1,
        showAskAi: Boolean = false,
        list: List<*> = emptyList<Any>(),
        index: Int = 0
    ) {
        // The same cache steps as openReader, but no shared view is stored and no
        // "intent_animation_alpha" extra is put, so the reader falls back to its own default for
        // that flag.
        val cache = ReaderEventCache.INSTANCE
        cache.setPendingCount(index)
        cache.events.clear()
        cache.events.addAll(list)
        val intent = Intent(context, ReaderActivity::class.java)
        // The engine is given by ID under "intent_engineID" rather than as "intent_searchengine"
        // JSON, so the reader must handle either extra.
        intent.putExtra("intent_engineID", engineId)
        intent.putExtra("intent_share_image_index", imageIndex)
        if (!TextUtils.isEmpty(markId)) {
            intent.putExtra("intent_markId", markId)
        }

        intent.putExtra("intent_show_ask_ai", showAskAi)
        context.startActivity(intent)
    }

    /** A card in the reader, by its id. */
    @JvmStatic
    fun openCardDetail(context: Context, engineId: String?) {
        // Same as the ID-only openSearchEngine: an empty event list, index 0 and no mark.
        openReaderWithMark(context, engineId)
    }

    @JvmStatic
    fun openReferral(context: Context) {
        context.startActivity(Intent(context, ReferralActivity::class.java))
    }

    @JvmStatic
    @JvmOverloads
    fun openSearch(context: Context, keyword: String? = null) {
        val intent = Intent(context, SearchActivity::class.java)
        // The keyword goes under "intent_data" and is null when omitted.
        intent.putExtra("intent_data", keyword)
        // As in openFeatureIntroduction, the fade override applies only when the context is an
        // Activity.
        context.startActivity(intent)
        (context as? Activity)?.overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out)
    }

    @JvmStatic
    fun openStart(context: Context) {
        val intent = Intent(context, StartActivity::class.java)
        // The same CLEAR_TASK and NEW_TASK pair as openMain, so the start screen replaces the
        // whole task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun openSummary(context: Context, groupId: String? = null) {
        val intent = Intent(context, SummaryActivity::class.java)
        // A null group ID is put as null, so the summary screen must handle having no group.
        intent.putExtra("intent_group_id", groupId)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openUserGuide(context: Context) {
        context.startActivity(Intent(context, UserGuideActivity::class.java))
    }

    @JvmStatic
    fun showTips(context: Context) {
        // Tips and the user guide open the same screen.
        openUserGuide(context)
    }

    @JvmStatic
    fun openUserGuideDetail(context: Context, title: String?, list: List<*>?) {
        val intent = Intent(context, UserGuideDetailActivity::class.java)
        intent.putExtra("intent_title", title)
        // The list goes as a JSON string, so the detail screen must know the element type to parse
        // it back.
        intent.putExtra("intent_data", JsonTools.bean2Json(list))
        context.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun openWebview(activity: Context, url: String?, title: String? = null, backTitle: String? = null) {
        val intent = Intent(activity, WebviewActivity::class.java)
        // Title and back title are null unless given, so the web view must supply its own
        // fallbacks.
        intent.putExtra("web_title", title)
        intent.putExtra("web_url", url)
        intent.putExtra("web_back_title", backTitle)
        activity.startActivity(intent)
    }

    /** A page of the app's sites (help, terms, release notes …) in the in-app web view. */
    @JvmStatic
    fun openUrl(activity: Context, url: String?) {
        // Like the other single-URL aliases below, this opens the in-app web view with no title
        // and no back title.
        openWebview(activity, url)
    }

    @JvmStatic
    fun openWeb(context: Context, url: String?) {
        openWebview(context, url)
    }

    @JvmStatic
    fun openWebPage(context: Context, url: String?) {
        openWebview(context, url)
    }

    @JvmStatic
    fun openLink(context: Context, url: String?) {
        openWebview(context, url)
    }

    @JvmStatic
    fun openHelpPage(context: Context, url: String?) {
        openWebview(context, url)
    }

    @JvmStatic
    @JvmOverloads
    fun openChangeLog(context: Context, url: String?, title: String? = null, backTitle: String? = null) {
        openWebview(context, url, title, backTitle)
    }

    @JvmStatic
    fun openHelpCenter(context: Context) {
        // Help center, tag help and support all open the same AppConstants help address.
        openWebview(context, AppConstants.SETTING_CALDEDEX_HELP)
    }

    @JvmStatic
    fun openTagHelp(context: Context) {
        openWebview(context, AppConstants.SETTING_CALDEDEX_HELP)
    }

    @JvmStatic
    fun openSupportPage(context: Context) {
        openWebview(context, AppConstants.SETTING_CALDEDEX_HELP)
    }

    /** The feedback board (the same host as the change log pages). */
    @JvmStatic
    fun openFeedbackPage(context: Context) {
        // The host is read from RegionConstants each call, so it follows whatever region value is
        // current at that moment.
        openWebview(context, RegionConstants.runtimeHostCanny)
    }

    @JvmStatic
    fun openFeedback(context: Context) {
        // Forwards to openFeedbackPage, so both open the same host.
        openFeedbackPage(context)
    }

    /** A mail to the team, in the mail app. */
    @JvmStatic
    fun openContactPage(context: Context) {
        // This goes through openExternalUrl, so a constant no app can handle fails quietly with a
        // printed stack trace.
        openExternalUrl(context, AppConstants.SETTING_CALDEDEX_EMAIL)
    }

    @JvmStatic
    fun openWhiteList(context: Context) {
        context.startActivity(Intent(context, WhiteListActivity::class.java))
    }

    @JvmStatic
    fun openWhiteListWithType(context: Context, type: Int, url: String?) {
        val intent = Intent(context, WhiteListActivity::class.java)
        // Here "intent_type" holds an Int, while the login screens put a String under the same
        // key, so each receiver must read it with its own type.
        intent.putExtra("intent_type", type)
        // The URL goes under "web_url", the same key the web view uses.
        intent.putExtra("web_url", url)
        context.startActivity(intent)
    }
}
