/*
 * Gathers app-wide helpers: popups and toast notifications, Pro-gated action running, URL
 * detection in text, view visibility and resource lookups, corner and inset queries, and importing
 * user font files. Most helpers reach resources through App.instance instead of a passed context,
 * so they need the application object to exist first. Font import is one chain. The callback from
 * registerFontFileLauncher feeds handleFontFileResult, which filters by extension and launches
 * importFontFile on the given scope. That function copies the picked file into the fonts
 * directory, names it from the font's own metadata, and records it in the database.
 */
@file:JvmName("AppUtils")

package unnamed

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import pro.caldedex.androidapp.di.CaldedexDataManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.LocaleList
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.caldedex.data.bean.webview.FontBean
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.utils.JsonTools
import com.drake.statelayout.StateLayout
import com.jaredrummler.truetypeparser.TTFFile
import com.pixplicity.sharp.Sharp
import com.quaravex.ktx.dp
import com.quaravex.ktx.screenHeight
import java.io.File
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import okio.source
import org.json.JSONObject
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.Region
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.db.Font
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.ui.archive.ArchiveReminderDialog
import pro.caldedex.androidapp.utils.ShowNotificationUtils
import pro.caldedex.androidapp.utils.UserProUtils
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel

/**
 * Built on first access from the "SystemDefault" entry of AppConstants.fontMap. If that entry is
 * missing, the !! in getSystemDefaultFont throws at that first access.
 */
val defaultFont: Font by lazy { getSystemDefaultFont() }

/**
 * SupervisorJob keeps one failing child from cancelling the scope or its siblings. Main.immediate
 * runs work at once when the caller is already on the main thread.
 */
val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

/**
 * The reminder shows only when the registry flag equals exactly 1. It is opened so that neither
 * back nor an outside touch dismisses it, and it is not destroyed on dismiss.
 */
fun showNoticePopupIfNeeded(context: Context) {
    if (SystemInfoRegistry.archiveReminder == 1) {
        showPopup(context, ArchiveReminderDialog(context), false, false, false)
    }
}

fun showPopup(
    context: Context,
    popup: BasePopupView,
    destroyOnDismiss: Boolean = true,
    dismissOnBackPressed: Boolean = true,
    dismissOnTouchOutside: Boolean = true
) {
    // Every popup opened here has no shadow background and uses the scale-and-fade-from-center
    // animation; only the three flags vary per call.
    XPopup.Builder(context)
        .hasShadowBg(false)
        .dismissOnBackPressed(dismissOnBackPressed)
        .dismissOnTouchOutside(dismissOnTouchOutside)
        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        .isDestroyOnDismiss(destroyOnDismiss)
        .asCustom(popup)
        .show()
}

fun showSuccessToast(message: String, context: Context) {
    // ShowNotificationUtils needs an Activity, so any other context, or a blank message, makes
    // this a silent no-op.
    val activity = context as? Activity ?: return
    if (message.isBlank()) {
        return
    }
    ShowNotificationUtils.showNotification(activity, true, message)
}

/**
 * A state with a null or blank message shows nothing. With the default skipOnSuccess, successful
 * states are also suppressed, so only failures surface; pass false to show both.
 */
fun showStateToast(state: State, context: Context, skipOnSuccess: Boolean = true) {
    val activity = context as? Activity ?: return
    val message = state.message
    if (message != null && !message.isBlank()) {
        if (skipOnSuccess && state.success) {
            return
        }
        ShowNotificationUtils.showNotification(activity, state.success, state.message)
    }
}

fun String.afterLast(delimiter: Char): String {
    return substringAfterLast(delimiter)
}

/**
 * Delegates to checkAndRun with the login menu text as the prompt label, so the gate here is the
 * Pro check in runIfAllowed, not a separate login test.
 */
fun runIfLoggedIn(context: Context?, action: () -> kotlin.Unit): Boolean {
    // Returns true when the Pro prompt was shown instead of the action, and false when the action ran.
    return checkAndRun(context, getAppString(R.string.menu_login), action)
}

/**
 * The !! turns a null drawable into a NullPointerException instead of returning null.
 */
fun getDrawable(id: Int, context: Context): Drawable {
    return ContextCompat.getDrawable(context, id)!!
}

/**
 * Both null and false map to INVISIBLE, which keeps the view's layout space;
 * booleanToGoneVisibility below frees it instead.
 */
fun booleanToVisibility(value: Boolean?): Int {
    return if (value == true) View.VISIBLE else View.INVISIBLE
}

fun booleanToGoneVisibility(value: Boolean?): Int {
    return if (value == true) View.VISIBLE else View.GONE
}

fun removeChineseChars(text: String): String {
    val pattern = "[(\\u4e00-\\u9fa5)]"
    return Pattern.compile(pattern).matcher(text).replaceAll("")
}

fun extractFirstUrl(text: String): String {
    val urlPattern = Patterns.WEB_URL
    val textRes = removeChineseChars(text)

    textRes.split(" ").forEach {
        val m: Matcher = urlPattern.matcher(it)
        if (m.find()) {
            var url = it.substring(m.start(1), m.end())
            if (!url.startsWith("http")) {
                url = "http://$url"
            }
            return url
        }
    }
    return text
}

fun extractUrls(text: String, limit: Int): List<String> {
    val urls = ArrayList<String>()
    val matcher = Patterns.WEB_URL.matcher(removeChineseChars(text))
    while (matcher.find() && urls.size < limit) {
        var url = matcher.group()
        if (!url.startsWith("http")) {
            url = "http://$url"
        }
        urls.add(url)
    }
    return urls
}

/**
 * Cleans the text the same way extractUrls does, so both agree on whether a URL is present.
 */
fun containsUrl(text: String): Boolean {
    return Patterns.WEB_URL.matcher(removeChineseChars(text)).find()
}

fun containsChinese(text: String): Boolean {
    for (char in text) {
        if (char.isChineseChar()) {
            return true
        }
    }
    return false
}

/**
 * Uses the same inclusive code range as the pattern in removeChineseChars.
 */
fun Char.isChineseChar(): Boolean {
    return this.code in 0x4E00..0x9FA5
}

/**
 * A null state leaves the layout as it is. The state object itself is passed along as the tag for
 * the content or error view.
 */
fun applyState(stateLayout: StateLayout, state: State?) {
    if (state != null) {
        if (state.success) {
            stateLayout.showContent(state)
        } else {
            stateLayout.showError(state)
        }
    }
}

/**
 * A null url returns early without clearing the view, so any previous image stays visible.
 */
fun loadImage(imageView: ImageView, url: String?) {
    if (url == null) {
        return
    }
    // 使用 Glide 加载图片
    Glide.with(imageView.context)
        .load(url)
        .transform(CenterCrop())
        .into(imageView)
}

// 封装资源文件图片加载
fun loadAssetImage(imageView: ImageView, iconName: String) {
    // 获取 AssetManager
    val assetManager = imageView.context.resources.assets
    // Sharp parses SVG, so iconName must name an SVG file under assets.
    Sharp.loadAsset(assetManager, iconName).into(imageView)
}

/**
 * The empty handler swallows any uncaught exception from block without logging it. Under a
 * SupervisorJob scope such as appScope, the other children keep running.
 */
fun launchWithErrorHandler(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
    // 忽略协程中抛出的异常
    scope.launch(CoroutineExceptionHandler { _, _ -> }, block = block)
}

/**
 * With attachToRoot false, parent only supplies layout params and the caller must add the returned
 * view itself.
 */
fun inflateView(parent: ViewGroup, layout: Int, attachToRoot: Boolean = false): View {
    val inflater = LayoutInflater.from(parent.context)
    return inflater.inflate(layout, parent, attachToRoot)
}

/**
 * The product is truncated, not rounded. For example, 3 dp at density 2.625 gives 7.875, which
 * becomes 7 px.
 */
fun dpToPx(dp: Int): Int {
    val density = App.instance.resources.displayMetrics.density
    return (dp * density).toInt()
}

fun setTextFromRes(view: TextView, res: Int) {
    view.text = view.context.getString(res)
}

// 去掉换行后的空格，并把连续换行合并
fun String.collapseBlankLines(): String {
    // Each replace is a single pass applied in order, so at most three spaces after a newline are
    // removed. "a\n    b" ends as "a\n b". Likewise "\n\n\n" becomes "\n\n", because only one
    // non-overlapping pair is merged.
    return replace("\n ", "\n")
        .replace("\n  ", "\n")
        .replace("\n   ", "\n")
        .replace("\n\n", "\n")
}

/**
 * Every newline is doubled, including those already forming blank lines: "a\n\nb" becomes
 * "a\n\n\n\nb".
 */
fun doubleLineBreaks(text: String): String {
    return text.replace("\n", "\n\n")
}

fun gone(view: View?) {
    view?.visibility = View.GONE
}

fun hide(view: View?) {
    view?.visibility = View.INVISIBLE
}

fun show(view: View?) {
    view?.visibility = View.VISIBLE
}

/**
 * Resolves against the application's resources, not an Activity's, so an Activity-level
 * configuration override is not seen here.
 */
fun getAppString(resid: Int): String {
    return App.instance.resources.getString(resid)
}

/**
 * Always passes loginRequired = true, so the action runs only for Pro users.
 */
fun checkAndRun(context: Context?, actionName: String, action: () -> kotlin.Unit): Boolean {
    return runIfAllowed(context, actionName, true, action)
}

/**
 * Same return convention as runIfAllowed: true means the Pro prompt was shown and the action did not run.
 */
fun checkAndRunAlt(context: Context?, actionName: String, action: () -> kotlin.Unit): Boolean {
    // Gives the same outcome as checkAndRun, but tests UserProUtils.isPro directly instead of
    // going through runIfAllowed.
    if (UserProUtils.isPro()) {
        action()
        return false
    }
    UserProUtils.showSuperProView(context, actionName)
    return true
}

/**
 * With loginRequired false, the action runs unconditionally and false is returned. With true,
 * non-Pro users see the prompt labelled actionName and get true back. The action runs
 * synchronously on the calling thread.
 */
fun runIfAllowed(
    context: Context?,
    actionName: String,
    loginRequired: Boolean,
    action: () -> kotlin.Unit
): Boolean {
    if (loginRequired) {
        if (!UserProUtils.isPro()) {
            UserProUtils.showSuperProView(context, actionName)
            return true
        }
    }

    action()
    return false
}

fun hasArticleName(engine: SearchEngine): Boolean {
    return engine.type == 0 && !engine.articleName.isNullOrEmpty()
}

fun isMissingArticleName(engine: SearchEngine): Boolean {
    return engine.type == 0 && engine.articleName.isNullOrEmpty()
}

/**
 * True exactly when hasArticleName holds or the engine type is 1.
 */
fun isArticleOrSearchType(engine: SearchEngine): Boolean {
    return (engine.type == 0 && !engine.articleName.isNullOrEmpty())
            || engine.type == 1
}

/**
 * A missing path falls back to Typeface.DEFAULT instead of keeping whatever typeface the view had
 * before.
 */
fun setFontFromFile(textView: TextView, fontPath: String) {
    // 创建字体文件对象
    val fontFile = File(fontPath)

    // 字体文件不存在时使用默认字体
    if (!fontFile.exists()) {
        textView.typeface = Typeface.DEFAULT
        return
    }

    // 从文件加载字体并设置给 TextView
    val typeface = Typeface.createFromFile(fontFile)
    textView.typeface = typeface
}

fun getColor(id: Int, context: Context): Int {
    return ContextCompat.getColor(context, id)
}

fun getColorStateList(colorRes: Int, context: Context): ColorStateList {
    return ContextCompat.getColorStateList(context, colorRes)!!
}

/**
 * Copies the app configuration and swaps in a locale list holding only this locale. It then reads
 * the string through a context built from that copy, leaving App's own configuration unchanged.
 * The usual resource fallback applies when no matching values exist for the locale.
 */
fun getStringInLocale(stringId: Int, languageCode: String): String {
    val context: Context = App.instance
    val locale = Locale(languageCode)
    val config = Configuration(context.resources.configuration).apply {
        setLocales(LocaleList(locale))
    }

    return context.createConfigurationContext(config).resources.getString(stringId)
}

fun getStringRes(id: Int, context: Context): String {
    return context.resources.getString(id)
}

/**
 * Negative codes map to positive resource names. For example, -1001 looks up "_1001", then
 * "_1001_chn" or "_1001_int" depending on the runtime region. getIdentifier returns 0 when a name
 * is missing, and getString(0) throws, which is what moves the lookup to the next step. The last
 * step gives "-1001 " followed by a generic message.
 */
fun getErrorCodeMessage(code: Int): String {
    val app = App.instance
    val applicationContext = app.applicationContext
    val resourceCode = code * -1
    return try {
        val name = "_$resourceCode"
        val identifier = applicationContext.resources
            .getIdentifier(name, "string", applicationContext.packageName)
        app.getString(identifier)
    } catch (e: Throwable) {
        e.printStackTrace()
        try {
            // 按运行地区查找对应的文案
            val name = "_" + resourceCode + "_" +
                    (if (RegionConstants.runtimeRegion == Region.CHINA) "chn" else "int")
            val identifier = applicationContext.resources
                .getIdentifier(name, "string", applicationContext.packageName)
            App.instance.getString(identifier)
        } catch (e1: Throwable) {
            e1.printStackTrace()
            "$code " + getAppString(R.string.caldedex_fetcher3_text)
        }
    }
}

/**
 * CLEAR_TASK only takes effect together with NEW_TASK, so both are set; starting the intent
 * replaces the existing task. The same intent instance is returned.
 */
fun addClearTaskFlags(intent: Intent): Intent {
    return intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

fun getSystemDefaultFont(): Font {
    val fontBean: FontBean = AppConstants.fontMap["SystemDefault"]!!
    return Font(
        displayName = fontBean.name,
        key = fontBean.key,
        filePath = fontBean.url
    )
}

/**
 * getExternalFilesDir returns null when external storage is unavailable, which becomes an
 * exception here. The "export" folder is created on first use.
 */
fun getExportDir(): File {
    val externalFilesRoot =
        App.instance.getExternalFilesDir(null)
            ?: throw IllegalArgumentException("无法访问 Android/dara/xx/files")
    val workDir = File(externalFilesRoot, "export")
    if (!workDir.exists()) {
        workDir.mkdirs()
    }
    return workDir
}

/**
 * Screen height minus the action bar, the status bar and the navigation bar, with the last two
 * taken from SystemInfoRegistry.
 */
fun getContentHeight(context: Context): Int {
    val height = context.screenHeight - getActionBarHeight(context)
    return height - SystemInfoRegistry.safeStatusBarHeight - SystemInfoRegistry.navigationBarHeight
}

fun getActionBarHeight(context: Context): Int {
    val array = context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
    // The fallback 0.dp is 0, so a theme without actionBarSize gives a height of 0. The array is
    // recycled right after reading.
    val dimensionPixelSize = array.getDimensionPixelSize(0, 0.dp)
    array.recycle()
    return dimensionPixelSize
}

/**
 * Excludes the loading and fail placeholder pages and any engine of type 2.
 */
fun isArchiveEngine(engine: SearchEngine): Boolean {
    return !engine.archiveName.isNullOrEmpty()
            && (!engine.archiveName.equals("archive/loading.html"))
            && (!engine.archiveName.equals("archive/fail.html"))
            && engine.type != 2
}

/**
 * A StateListDrawable is resolved through its first child. In a GradientDrawable, cornerRadii
 * holds x/y pairs for top-left, top-right, bottom-right and bottom-left, so the even indices give
 * each corner's x radius. With no per-corner array, the uniform radius fills all eight slots:
 * 12.5f gives [12, 12, 12, 12].
 */
fun getCornerRadiusArray(drawable: Drawable): IntArray {
    return try {
        when (drawable) {
            is StateListDrawable -> {
                // 提取默认状态的 Drawable（通常是第一个）
                val constantState = drawable.constantState
                if (constantState is DrawableContainer.DrawableContainerState && constantState.childCount > 0) {
                    val defaultState = constantState.getChild(0)
                    getCornerRadiusArray(defaultState)
                }
                else {
                    intArrayOf(0, 0, 0, 0)
                }
            }
            is GradientDrawable -> {
                // 尝试获取统一圆角
                val cornerRadius = drawable.cornerRadius
                // 尝试获取自定义圆角（可能是 null）
                val cornerRadii = drawable.cornerRadii ?: FloatArray(8) { cornerRadius }

                // 转换为 [左上, 右上, 右下, 左下] 格式
                intArrayOf(
                    cornerRadii[0].toInt(), // 左上
                    cornerRadii[2].toInt(), // 右上
                    cornerRadii[4].toInt(), // 右下
                    cornerRadii[6].toInt()  // 左下
                )
            }
            else -> {
                // 不支持的类型，返回无圆角
                intArrayOf(0, 0, 0, 0)
            }
        }
    }
    catch (e: Exception) {
        e.printStackTrace()
        // 出错时返回无圆角
        intArrayOf(0, 0, 0, 0)
    }
}

/**
 * Returns whether the soft keyboard (IME) is visible in this window's insets. It returns false
 * when the content view is not attached yet and has no root insets.
 */
fun hasContentView(activity: Activity): Boolean {
    val decorView = activity.window.decorView
    val contentView = decorView.findViewById<View>(android.R.id.content)
    val insets = ViewCompat.getRootWindowInsets(contentView)

    return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())
}

/**
 * Same keyboard check, starting from any view; it returns false for a detached view.
 */
fun hasContentViewOf(contentView: View): Boolean {
    val insets = ViewCompat.getRootWindowInsets(contentView)

    return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())
}

/**
 * The inbox group is shown with the localized drawer title instead of its stored name.
 */
fun getGroupDisplayName(group: GroupBean): String {
    val displayName =
        if (CaldedexDataManager.instance.inboxId == group.groupId) getAppString(R.string.drawer_title) else group.groupName
    return displayName
}

/**
 * Gets the extension from the content resolver's MIME type. It returns "" when the type is unknown
 * or has no mapped extension.
 */
fun getMimeExtension(uri: Uri): String {
    val extensionFromMimeType = MimeTypeMap.getSingleton()
        .getExtensionFromMimeType(App.instance.applicationContext.contentResolver.getType(uri))
    return extensionFromMimeType ?: ""
}

fun toJson(obj: Any?): String {
    return JsonTools.bean2Json(obj)
}

/**
 * Null input parses as "{}". Malformed JSON is logged and yields an empty object, so callers
 * always get a JSONObject.
 */
fun parseJson(json: String?): JSONObject {
    return try {
        JSONObject(json ?: "{}")
    } catch (e: Exception) {
        e.printStackTrace()
        JSONObject()
    }
}

/**
 * Reads the display name and size from the first row; the cursor is closed by use. A missing row
 * or column makes a getter throw, which is caught here and turned into null.
 */
fun queryFileInfo(uri: Uri): Pair<String, Long>? {
    return try {
        val cursor: Cursor = App.instance.contentResolver.query(uri, null, null, null, null)
            ?: return null
        val fileInfo = cursor.use {
            val nameIndex = cursor.getColumnIndex("_display_name")
            val sizeIndex = cursor.getColumnIndex("_size")
            cursor.moveToFirst()
            cursor.getString(nameIndex) to cursor.getLong(sizeIndex)
        }
        fileInfo
    } catch (e: Exception) {
        null
    }
}

/**
 * Activity Result API rules apply: register before the caller reaches STARTED, usually during its
 * creation.
 */
fun registerFontFileLauncher(
    caller: ActivityResultCaller,
    scope: CoroutineScope
): ActivityResultLauncher<Intent> {
    return caller.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> handleFontFileResult("registerFontFileLauncher", scope, result) }
}

fun handleFontFileResult(
    titleTag: String,
    scope: CoroutineScope,
    result: ActivityResult
) {
    // A cancelled picker or a result without data ends here without any feedback.
    val intent = result.data ?: return

    val sourceUri = intent.data ?: return
    result.data?.type
    result.data?.action
    val fileInfo = queryFileInfo(sourceUri) ?: return

    // 获取文件名和大小
    val fileName = fileInfo.component1()
    val fileSize = fileInfo.component2()

    // 获取文件扩展名（标准方法优先，URL 解析作为后备）
    val mimeExtension: String = getMimeExtension(sourceUri)
    // The MIME-based extension is tried first, then parsing the URI string. The comparison is
    // exact and case-sensitive, so "TTF" is rejected.
    val extension: String =
        if (mimeExtension.isNullOrEmpty()) MimeTypeMap.getFileExtensionFromUrl(sourceUri.toString()) else mimeExtension

    // 只接受 ttf、ttc、otf 字体文件
    if (extension != "ttf" && extension != "ttc" && extension != "otf") {
        return
    }
    // The import result is not used here. The coroutine runs on the caller's scope, and
    // importFontFile switches to IO itself.
    scope.launch {
        importFontFile(sourceUri, fileName)
    }

}

/**
 * A name that contains a path separator fails the check and yields null. For example, "../x.ttf"
 * gives a file named "x.ttf", which does not equal the input. Files can therefore only be created
 * directly in the fonts directory.
 */
private fun fontDirFile(name: String): File? {
    val file = File(ArticleFragmentViewModel.getFontsDirectory(), name)
    return if (file.name == name) file else null
}

/**
 * Returns (font, "") on success. Every failure returns (null, message), where the message may be
 * empty.
 */
suspend fun importFontFile(uri: Uri, fileName: String): Pair<Font?, String> = withContext(Dispatchers.IO) {
    // A file name with no dot yields the whole name as the extension.
    val extension = fileName.substringAfterLast(".")
    // The "temp_" prefix matters: the duplicate scan below skips files with that prefix.
    val tempFile = fontDirFile("temp_$fileName") ?: return@withContext null to ""
    if (!tempFile.exists()) {
        tempFile.createNewFile()
    }
    val inputStream = App.instance.contentResolver.openInputStream(uri)
        ?: return@withContext null to ""
    // 先复制到临时文件，再读取字体名称
    val source = inputStream.source().buffer()
    // Both streams are closed by use, even if the copy throws.
    source.use { src -> tempFile.sink().buffer().use { it.writeAll(src) } }

    // This placeholder name is kept only when TTFFile.open returns null.
    var fontName = "未知字体"
    try {
        val fontInfo = TTFFile.open(tempFile)
        if (fontInfo != null) {
            fontName = fontInfo.fullName
            // 优先使用中文名称
            fontInfo.familyNames.firstOrNull { containsChinese(it) }?.let { fontName = it }
        }
    } catch (e: Exception) {
        return@withContext null to (e.message ?: "")
    }

    // Duplicates are detected by the final "name.extension" file name, not by comparing font
    // contents.
    val files = File(ArticleFragmentViewModel.getFontsDirectory()).listFiles()
    if (files != null) {
        val existingNames = files.filter { !it.name.startsWith("temp_") }.map { it.name }
        if (existingNames.contains("$fontName.$extension")) {
            tempFile.delete()
            return@withContext null to App.instance.getString(R.string.existing_names)
        }
    }

    // Font metadata may contain a slash; fontDirFile then rejects the name, and the temp file is
    // removed.
    val fontFile = fontDirFile("$fontName.$extension")
    if (fontFile == null) {
        tempFile.delete()
        return@withContext null to ""
    }
    if (tempFile.renameTo(fontFile)) {
        tempFile.delete()
        // Both the display name and the key are set to fontName. The row is inserted on the IO
        // dispatcher.
        val font = Font(fontName, fontName, fontFile.absolutePath, extra = true)
        dbCaldedex.fontDao().insert(font)
        font to ""
    } else {
        tempFile.delete()
        null to ""
    }
}
