/*
 * Collects app-wide extension helpers for views, images, lifecycles, resources, fonts, search
 * engines, coroutines and dialogs. Many of them reach the application context through
 * AppContextRegistry instead of taking a Context, so they work outside any screen. Font import
 * runs as a chain: the launcher from registerFontFileLauncher checks a picked file's extension,
 * copyFontTTFToApp copies it into the fonts directory through a temp file, fontFileIn keeps every
 * target path inside that directory, and a new font is stored in the database and announced as
 * AddFontEvent. Resource helpers turn ids or resource names into strings and drawables, with
 * fallbacks when a lookup fails.
 */
@file:JvmName("ExtensionsUtil")

package pro.caldedex.androidapp.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.bugsnag.android.Bugsnag
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.caldedex.data.bean.webview.FontBean
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.utils.DarkModeUtil
import com.caldedex.framework.utils.JsonTools
import com.drake.statelayout.StateLayout
import com.hjq.toast.ToastUtils
import com.jaredrummler.truetypeparser.TTFFile
import com.quaravex.flowbus.FlowBus
import com.quaravex.ktx.dp
import com.quaravex.ktx.getDrawableCompact
import com.quaravex.ktx.screenHeight
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.pixplicity.sharp.Sharp

import java.io.File
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okio.buffer
import okio.sink
import okio.source

import unnamed.AppContextRegistry
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.cachewebview.utils.FileUtil
import pro.caldedex.androidapp.common.CaldedexItemHolder
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.db.Font
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.network.State
import pro.caldedex.androidapp.ui.archive.ArchiveReminderDialog
import pro.caldedex.androidapp.ui.reader.AddFontEvent
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel

import retrofit2.HttpException

fun ViewGroup.inflate(resource: Int, attach: Boolean = false): View {
    // With attach true, LayoutInflater returns this parent rather than the new view, so callers
    // that need the inflated child keep the default false.
    return LayoutInflater.from(context).inflate(resource, this, attach)
}

///////////////图片源加载///////////////
fun ImageView.loadSvg(res: String) {
    // The argument is a path inside the app's assets, not a URL or a file path.
    Sharp.loadAsset(context.resources.assets, res).into(this)
}

fun ImageView.load(url: String?) {
    // A null URL leaves the current image untouched instead of clearing it.
    url ?: return
    Glide.with(context)
        .load(url)
        .transform(CenterCrop())
        .into(this)
}

///////////////Lifecycle///////////////
fun Lifecycle.addObserver(
    onCreate: () -> Unit = {},
    onStart: () -> Unit = {},
    onResume: () -> Unit = {},
    onPause: () -> Unit = {},
    onStop: () -> Unit = {},
    onDestroy: () -> Unit = {},
) {
    // Each owner event is forwarded to the matching lambda, and unset events fall back to no-ops.
    // A lifecycle that is already past CREATED replays the earlier events to a newly added
    // observer, so onCreate can run right away.
    addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            onCreate()
        }

        override fun onStart(owner: LifecycleOwner) {
            onStart()
        }

        override fun onResume(owner: LifecycleOwner) {
            onResume()
        }

        override fun onPause(owner: LifecycleOwner) {
            onPause()
        }

        override fun onStop(owner: LifecycleOwner) {
            onStop()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            onDestroy()
        }
    })
}

///////////////日志相关///////////////
fun log(tag: String = "pro.caldedex.androidapp", level: Int, msg: () -> String = { "" }) {
}

///////////////文件相关///////////////
val Uri.mimeType: String
    get() = MimeTypeMap.getSingleton()
        .getExtensionFromMimeType(AppContextRegistry.get().contentResolver.getType(this))
        ?: ""

///////////////文件相关///////////////
val Uri.info: Pair<String, Long>?
    get() {
        try {
            // The query may return null, for example when no provider answers for the Uri, and the
            // getter then yields null.
            val cursor: Cursor = AppContextRegistry.get().contentResolver
                .query(this, null, null, null, null) ?: return null
            return cursor.use {
                val nameIndex: Int = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
                // The result of moveToFirst is not checked, so an empty cursor makes the reads
                // below throw, and the catch turns that into null.
                cursor.moveToFirst()
                Pair(cursor.getString(nameIndex), cursor.getLong(sizeIndex))
            }
        } catch (e: Exception) {
            return null
        }
    }

fun substringAfterLast(s: String, delimiter: Char = '/'): String {
    // Everything after the last delimiter, e.g. "a/b/c.ttf" gives "c.ttf"; with no delimiter the
    // whole string comes back.
    return s.substringAfterLast(delimiter)
}

fun ActivityResultCaller.registerFontFileLauncher(lifecycleScope: CoroutineScope): ActivityResultLauncher<Intent> {
    // The Activity Result API only accepts this registration before the caller reaches STARTED, so
    // call it while the fragment or activity is being created.
    return this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) result@{
        val uri = it.data?.data ?: return@result
        val type = it.data?.type
        val action = it.data?.action
        // Without a readable display name and size the pick is ignored.
        val (fileName, fileSize) = uri.info ?: return@result
        var ext = uri.mimeType

        // When the resolver reports no MIME type that maps to an extension, the extension is taken
        // from the Uri text instead.
        if (ext.isEmpty()) {
            ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        }
        // Only ttf, ttc and otf go on to the copy step; any other pick ends here with no message.
        val isFont = ext == "ttf" || ext == "ttc" || ext == "otf"

        if (!isFont) return@result
        lifecycleScope.launch {
            val (font, error) = copyFontTTFToApp(uri, fileName)
            if (error.isNotEmpty()) {
                // The short wait lets the picker finish closing before the toast shows.
                delay(200L)
                ToastUtils.show(error)
            }
            // A null font with an empty error is a silent failure, so nothing is posted and no
            // toast appears.
            if (font == null) return@launch
            FlowBus.post(AddFontEvent(font))
        }
    }
}

/**
 * Returns the new Font with an empty message on success, or null with a message to show (the
 * message is empty when there is nothing to say). It runs on the IO dispatcher and writes to the
 * font table.
 */
suspend fun copyFontTTFToApp(uri: Uri, fileName: String): Pair<Font?, String> {
    return withContext(Dispatchers.IO) {
        // Only the text after the last dot is kept, so "my.font.otf" gives "otf" and the final
        // file becomes "<font name>.otf".
        val extension = fileName.substringAfterLast(".")
        // Copying into a temp_ file first lets the font be parsed before its final name is known.
        var tempFile = fontFileIn(ArticleFragmentViewModel.getFontsDirectory(), "temp_$fileName")
            ?: return@withContext Pair(null, "")
        if (!tempFile.exists()) tempFile.createNewFile()
        val inS = AppContextRegistry.get().contentResolver.openInputStream(uri)
            ?: return@withContext Pair(null, "")
        val source = inS.source().buffer()
        source.use { tempFile.sink().buffer().use { it.writeAll(source) } }
        var fontFullName = "未知字体"
        try {
            val ttfFile = TTFFile.open(tempFile)
            if (ttfFile != null) {
                // The full name from the font's name table becomes the file name; a family name
                // with any Chinese character replaces it when one exists.
                fontFullName = ttfFile.fullName
                fontFullName = ttfFile.familyNames.find { it.containChinese } ?: fontFullName
            }
        } catch (e: Exception) {
            return@withContext Pair(null, e.message ?: "")
        }
        // Temp files are excluded so that a copy in progress never counts as an installed font.
        val isExist =
            File(ArticleFragmentViewModel.getFontsDirectory()).listFiles()?.filter {
                !it.name.startsWith("temp_")
            }?.map { it.name }?.contains("$fontFullName.$extension") == true
        if (isExist) {
            tempFile.delete()
            return@withContext Pair(null, AppContextRegistry.get().getString(R.string.font_added))
        } else {
            // The name comes from inside the font file, so fontFileIn rejects it when it would
            // resolve outside the fonts directory.
            val fontFile = fontFileIn(ArticleFragmentViewModel.getFontsDirectory(), "$fontFullName.$extension")
            if (fontFile == null) {
                tempFile.delete()
                return@withContext Pair(null, "")
            }
            return@withContext if (tempFile.renameTo(fontFile)) {
                tempFile.delete()
                tempFile = fontFile
                // The display name and the key are both the full font name, and extra marks the
                // font as user-added.
                val font = Font(fontFullName, fontFullName, tempFile.absolutePath, extra = true)
                dbCaldedex.fontDao().insert(font)
                Pair(font, "")
            } else {
                tempFile.delete()
                Pair(null, "")
            }
        }
    }
}

/**
 * Returns the file only when its canonical parent is the canonical directory, so a name such as
 * "../x.ttf" or one holding a path separator yields null. The directory is not created here.
 */
private fun fontFileIn(dir: String, name: String): File? {
    val base = File(dir).canonicalFile
    val file = File(dir, name)
    return if (file.canonicalFile.parentFile == base) file else null
}

/**
 * Built once on first access; the !! throws if the font map has no "SystemDefault" entry.
 */
val defaultFont: Font by lazy {
    val defaultBean =
        AppConstants.fontMap["SystemDefault"]!!
    Font(
        defaultBean.name,
        defaultBean.key,
        defaultBean.url
    )
}

@Deprecated("")
fun TextView.setCaldedexFont(key: String, name: String = "") {
    // A non-empty key is looked up directly; otherwise the first font whose display name equals
    // name is used.
    val fontBean: FontBean? = if (key.isNotEmpty()) {
        AppConstants.fontMap[key]
    } else {
        val fonts = AppConstants.fontMap.filter {
            it.value.name == name
        }
        fonts.entries.firstOrNull()?.value
    }
    if (fontBean == null) {
        // A font missing from the map is looked for as "<name>.ttf" in the user fonts directory,
        // and nothing changes when that file is absent.
        val fontPath = File(ArticleFragmentViewModel.getFontsDirectory(), "$name.ttf")
        if (!fontPath.exists()) return
        typeface = Typeface.createFromFile(fontPath)
        return
    }
    val filePath = FileUtil.getFontPath() + FileUtil.getFontName(fontBean)
    if (!File(filePath).exists()) return
    typeface = Typeface.createFromFile(filePath)
}
fun TextView.setCaldedexFont(filePath: String) {
    val file = File(filePath)
    // A missing file resets the view to the default typeface rather than keeping the previous one.
    if (!file.exists()) {
        typeface = Typeface.DEFAULT
        return
    }
    typeface = Typeface.createFromFile(file)
}
val String.containChinese: Boolean
    get() {
        for (it in this) {
            if (it.isChinese) {
                return true
            }
        }
        return false
    }

fun Context.showBottomDialog(dialog: BasePopupView, enableDrag: Boolean = true, dismissOnBackPressed: Boolean = true, dismissOnTouchOutside: Boolean = true) {
    // The dialog does not open the soft keyboard by itself and sits 80 units above its default
    // position; the three flags pass straight through.
    XPopup.Builder(this)
        .autoOpenSoftInput(false)
        .dismissOnBackPressed(dismissOnBackPressed)
        .dismissOnTouchOutside(dismissOnTouchOutside)
        .offsetY(-80)
        .enableDrag(enableDrag)
        .asCustom(dialog).show()
}

val Char.isChinese: Boolean
    get() = this in '\u4e00'..'\u9fa5'

val SearchEngine.isArticle: Boolean
    get() = type == 0 && !articleName.isNullOrEmpty()

val SearchEngine.isSite: Boolean
    get() = type == 0 && articleName.isNullOrEmpty()

val SearchEngine.canShowSnapshot: Boolean
    get() {
        val name = archiveName

        // Needs a non-empty archiveName that is neither of the two fixed archive pages, and a type
        // other than 2.
        return !name.isNullOrEmpty() &&
                name != "archive/loading.html" &&
                name != "archive/fail.html" &&
                type != 2
    }


val SearchEngine.isEngineFileExcludeImage: Boolean
    get() {
        return type == 4 || type == 5 || type == 6
    }

val SearchEngine.isFromLocalImage: Boolean
    get() = type == 3 && targetURL.isNullOrEmpty()

val exportFile: File
    get() {
        // Throws IllegalArgumentException when external storage is not available; otherwise the
        // export folder is created on demand and returned.
        val externalFilesDir = AppContextRegistry.get().getExternalFilesDir(null)
            ?: throw IllegalArgumentException("无法访问 Android/dara/xx/files")
        val dir = File(externalFilesDir, "export")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

/**
 * The SupervisorJob keeps one failing child from cancelling the rest, and Main.immediate runs at
 * once when already on the main thread instead of re-posting.
 */
val globalScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

fun CoroutineScope.launchWithHandler(block: suspend CoroutineScope.() -> Unit) {
    // Exceptions that reach this handler go to Bugsnag.notify rather than the default crash path.
    val handler = CoroutineExceptionHandler { _, throwable ->
        Bugsnag.notify(throwable)
    }
    launch(handler, block = block)
}

inline fun <reified T : ViewBinding> CaldedexItemHolder.viewBinding():
        EpoxyHolderBindingDelegate<T> =
    EpoxyHolderBindingDelegate(T::class.java)

fun TextView.setTextRes(resource: Int) {
    text = context.getString(resource)
}

fun TextView.setTextRes(resource: Int, vararg formatArgs: Any) {
    text = context.getString(resource, *formatArgs)
}

/**
 * 显示归档提醒
 */
fun Context.showArchiveReminder() {
    // The reminder is shown only while the stored setting equals 1; dragging, back and outside
    // taps cannot dismiss it.
    if (SystemInfoRegistry.archiveReminder == 1) {
        val dialog = ArchiveReminderDialog(this)
        showBottomDialog(dialog, false, false, false)
    }
}

/**
 * 判断是否黑暗模式
 */
fun Context.isSystemDarkMode(): Boolean {
    return DarkModeUtil.getSystemThemeMode(this) == AppCompatDelegate.MODE_NIGHT_YES
}

/**
 * Converts exceptions from block into a failed State with a message string and a null value. The
 * catches are checked in order, so HttpException, IllegalArgumentException and
 * UnknownHostException get their own messages before the Throwable catch-all.
 */
inline fun <T : Any> catchException(block: () -> Pair<State, T>): Pair<State, T?> {
    return try {
        block()
    } catch (e: HttpException) {
        Pair(State.fail(e.message()), null)
    } catch (e: IllegalArgumentException) {
        Pair(State.fail(R.string.error_arguments.resString ?: ""), null)
    } catch (e: UnknownHostException) {
        Pair(State.fail(R.string.error_network.resString ?: ""), null)
    } catch (e: Throwable) {
        e.printStackTrace()
        Pair(State.fail(R.string.error_common.resString ?: ""), null)
    }
}

fun Intent.clearAndNewTask(): Intent {
    // Together the flags start the activity as the root of a fresh task and clear everything that
    // was in the task before.
    return this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

fun Int.resDrawable(context: Context): Drawable {
    // Throws NullPointerException when the id resolves to no drawable.
    return ContextCompat.getDrawable(context, this)!!
}

fun Int.resColor(context: Context): Int {
    return ContextCompat.getColor(context, this)
}

fun Int.resString(context: Context): String {
    return context.resources.getString(this)
}

fun Int.resColorStateList(context: Context): ColorStateList {
    // The color is resolved through the application context.
    return ContextCompat.getColorStateList(AppContextRegistry.get(), this)!!
}

val Int.resString: String
    get() = AppContextRegistry.get().getString(this)

/**
 * Truncates toward zero: 16 at density 2.75 is 44.0 and gives 44, and 15 at density 1.5 is 22.5
 * and gives 22.
 */
val Int.asPixel: Int
    get() = (this * AppContextRegistry.get().resources.displayMetrics.density).toInt()

/**
 * Returns the horizontal radii in the order top-left, top-right, bottom-right, bottom-left, as
 * whole pixels, and returns zeros for other drawables or on any error.
 */
val Drawable?.radiusArray: IntArray
    get() = try {
        when (this) {
            is StateListDrawable -> {
                val state = (constantState as? DrawableContainer.DrawableContainerState)
                if (state != null && state.childCount > 0) {
                    // A state list is measured by its first child only, using the same rules
                    // recursively.
                    state.getChild(0).radiusArray
                } else {
                    intArrayOf(0, 0, 0, 0)
                }
            }

            is GradientDrawable -> {
                val radius = cornerRadius
                // cornerRadii holds x and y pairs for the four corners, so the even indices are
                // read; with a single radius of 12f every slot is 12 and the result is [12, 12,
                // 12, 12].
                val radiusArray = cornerRadii
                    ?: FloatArray(8).apply {
                        repeat(8) { index -> this[index] = radius }
                    }

                intArrayOf(
                    radiusArray[0].toInt(),
                    radiusArray[2].toInt(),
                    radiusArray[4].toInt(),
                    radiusArray[6].toInt()
                )
            }

            else -> intArrayOf(0, 0, 0, 0)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        intArrayOf(0, 0, 0, 0)
    }

fun View.attachBackgroundOf(drawable: Drawable) {
    background = drawable
}

val Boolean?.visibility: Int
    get() = if (this == true) View.VISIBLE else View.GONE

val Boolean?.visibilityNotGone: Int
    get() = if (this == true) View.VISIBLE else View.INVISIBLE

fun String.removePreSpace(): String {
    // Each replace is one left-to-right pass over the previous result, e.g. "a\n b" becomes "a\nb"
    // and "a\n\nb" becomes "a\nb".
    return this.replace("\n ", "\n")
        .replace("\n  ", "\n")
        .replace("\n   ", "\n")
        .replace("\n\n", "\n")
}

fun String.addParagraphSpace(): String {
    // Doubles every line break, so "a\nb" becomes "a\n\nb".
    return this.replace("\n", "\n\n")
}

fun StateLayout.show(state: State?) {
    state ?: return
    // A null state leaves the layout as it is; otherwise the state is passed along as the tag of
    // the content or error view.
    if (state.success) showContent(state) else showError(state)
}

/**
 * 展示消息通知
 */
fun State.showNotification(activity: Activity) {
    // A null or blank message shows nothing, whether or not the state succeeded.
    if (message.isNullOrBlank()) {
        return
    }
    ShowNotificationUtils.showNotification(
        activity,
        success,
        message
    )
}

/**
 * 展示消息通知
 */
fun State.showNotification(context: Context) {
    // Only works when the context is an Activity; any other context returns without notifying.
    val activity = context as? Activity ?: return
    if (message.isNullOrBlank()) {
        return
    }
    ShowNotificationUtils.showNotification(
        activity,
        success,
        message
    )
}

fun Int.codeToErrorString(): String {
    // The code is negated and prefixed with an underscore to form a string resource name, so -1001
    // looks up "_1001".
    val errorId = "_${this * -1}"
    val context = AppContextRegistry.get()
    val resourceId = context.resources.getIdentifier(
        errorId,
        "string",
        context.packageName
    )

    return try {
        // An unknown name gives id 0, getString then throws, and the fallback is the common error
        // text followed by the code in brackets, e.g. "...(-1001)".
        AppContextRegistry.get().getString(resourceId)
    } catch (e: Throwable) {
        e.printStackTrace()
        R.string.error_common.resString + "(" + this + ")"
    }
}

fun String.toResStringID(): Int {
    // Returns 0 when no string with this name exists in the app package.
    return AppContextRegistry.get().resources.getIdentifier(
        this,
        "string",
        AppContextRegistry.get().packageName
    )
}

fun String.toResDrawableID(): Int {
    var id = AppContextRegistry.get().resources.getIdentifier(
        this,
        "drawable",
        AppContextRegistry.get().packageName
    )
    // Names not found among drawables are tried as mipmaps; 0 means neither had them.
    if (id == 0) {
        id = AppContextRegistry.get().resources.getIdentifier(
            this,
            "mipmap",
            AppContextRegistry.get().packageName
        )
    }

    return id
}

fun String.toResString(): String {
    return try {
        AppContextRegistry.get().getString(this.toResStringID())
    } catch (e: Throwable) {
        e.printStackTrace()
        // When the name resolves to no string, the name itself is returned as the text.
        this
    }
}

fun String.toResDrawable(): Drawable? {
    return try {
        AppContextRegistry.get().getDrawableCompact(this.toResDrawableID())
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

// remove any chinese in text
fun String.removeChinese(): String {
    return "[(\\u4e00-\\u9fa5)]".toRegex().replace(this, "")
}

// if contains url then return first url.
fun String.getFirstUrl(): String {
    val httpUrl = Patterns.WEB_URL
    var first = this
    // The text is split on spaces and the first token matching WEB_URL wins; when no token
    // matches, the whole original string is returned.
    for (host in this.removeChinese().split(" ")) {
        val matcher = httpUrl.matcher(host)
        if (matcher.find()) {
            first = host.substring(matcher.start(1), matcher.end())
            if (!first.startsWith("http")) {
                first = "http://$first"
            }

            break
        }
    }

    return first
}

// whether text contains url.
fun String.containsUrl(): Boolean {
    return Patterns.WEB_URL.matcher(this.removeChinese()).find()
}

/**
 * The group whose id equals the data manager's inboxId shows the app's inbox string instead of its
 * stored name.
 */
val GroupBean.realGroupName: String get() = if (CaldedexDataManager.instance.inboxId == this.groupId) R.string.main_inbox.resString else this.groupName

// View extension
fun View?.gone() {
    // Safe-call receivers let nullable binding views be hidden or shown without checks.
    this?.visibility = View.GONE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

val Any.jsonString: String
    get() = JsonTools.bean2Json(this)


/**
 * 公共守卫
 * true: 非pro用户，已弹出pro提示 / false: pro用户，callback已执行
 */
fun Context.guardProAction(tips: String, callback: () -> Unit = {}): Boolean {
    // For pro users the callback runs and false is returned; otherwise the pro prompt with tips
    // opens, the callback is skipped and true is returned.
    if (UserProUtils.isPro()) {
        callback()
        return false
    }
    UserProUtils.showSuperProView(this, tips)
    return true
}

fun Context.guardProActionWithNestTag(callback: () -> Unit): Boolean {
    return guardProAction(R.string.pro_join_nest_tag.resString, callback)
}

fun View.isKeyboardVisible(): Boolean {
    val insets = ViewCompat.getRootWindowInsets(this)
    // Reports false when the view has no root insets yet, for example before it is attached.
    return insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
}

val Context.actionBarSize: Int
    get() {
        // The typed array must be recycled after reading; a theme without the attribute yields
        // 0.dp as the default.
        val typedArray: TypedArray = theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        val actionBarSize = typedArray.getDimensionPixelSize(0, 0.dp)
        typedArray.recycle()
        return actionBarSize
    }

val Context.contentSize: Int
    get() = screenHeight - actionBarSize - SystemInfoRegistry.safeStatusBarHeight - SystemInfoRegistry.navigationBarHeight

/**
 * Dims what lies behind this activity's window (alpha 0 to 1), for the screens that open from the
 * bottom over another one.
 */
fun Activity.dimWindow(alpha: Float) {
    window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    // The dim flag must be set for setDimAmount to have a visible effect.
    window.setDimAmount(alpha)
}

/**
 * The app string of the given id, the same as id.resString (JVM name apart from that property's getter).
 */
@JvmName("resStringOf")
fun getResString(id: Int): String = id.resString
