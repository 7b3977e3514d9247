/*
 * Stateless helpers used across the app, in several groups: extracting and sharing exported files,
 * trimming and completing URLs, turning an AisearchConditionBean into a SQL query plus keyword
 * lists, building display labels from string resources, and joining ids into comma-separated
 * strings. The object has no fields, so calls share no state and can come in any order. Text
 * labels come from AppContextRegistry or ResourceUtils, and getFileType uses AppUtils.getApp().
 * The asynchronous upzip hands off to the two-argument upzip on a new thread. File sharing always
 * goes through getFileUri and then getFileType, so the MIME type is looked up on the URI that is
 * actually sent.
 */
package pro.caldedex.androidapp.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.icu.math.BigDecimal
import android.icu.math.MathContext
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log

import androidx.core.content.FileProvider

import com.caldedex.data.bean.AisearchSortBean
import com.caldedex.data.bean.AisearchSqlBean
import com.caldedex.data.bean.KeywordBean
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.MoveBean
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.bean.WeChatPayBean
import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.CustomUrlAction
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.recycler.Vistable
import com.jeremyliao.liveeventbus.utils.AppUtils

import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

import net.lingala.zip4j.core.ZipFile

import unnamed.AppContextRegistry
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.cachewebview.utils.FileUtil
import pro.caldedex.androidapp.callback.UnZipCallback
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.data.CollectContentBean
import pro.caldedex.androidapp.data.FilterTypeBean
import pro.caldedex.androidapp.data.typeName
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel
import pro.caldedex.androidapp.recycler.viewmodel.TagViewModel

object DataUtils {

    /**
     * 解压指定路径的压缩包
     */
    @JvmStatic
    fun upzip(engineIds: String, callback: UnZipCallback) {
        // Extraction runs on a fresh Thread, so onError and onDownloadComplete are called on that
        // background thread, not on the caller's thread; callers that touch UI must switch threads
        // themselves.
        object : Thread() {
            override fun run() {
                super.run()
                val path = FileUtil.getExportPath() + engineIds + ".zip"
                val unZipPath = FileUtil.getExportZipPath(engineIds)
                val list = upzip(path, unZipPath)
                // The two-argument upzip catches its own exceptions and returns an empty list, so
                // an invalid zip, a failed extraction and an archive that leaves the folder empty
                // all end up here as the same onError("error path").
                if (list == null || list.size == 0) {
                    callback.onError("error path")
                } else {
                    callback.onDownloadComplete(list)
                }
            }
        }.start()
    }

    fun shortUrl(url: String): String {
        var myUrl = url
        if (!TextUtils.isEmpty(myUrl) && myUrl.startsWith("https://")) {
            myUrl = myUrl.substring(8)
        }

        // This check reads the original url rather than myUrl; the two prefixes exclude each
        // other, so at most one of the two substrings runs.
        if (!TextUtils.isEmpty(url) && url.startsWith("http://")) {
            myUrl = url.substring(7)
        }

        return myUrl
    }

    fun completeUrl(url: String): String {
        var myUrl = url
        if (!TextUtils.isEmpty(myUrl) && !myUrl.startsWith("http://") && !myUrl.startsWith("https://")) {
            myUrl = "http://$url"
        }
        return myUrl
    }

    /**
     * 将数字转换为我们要的money
     */
    fun convertMoney(price: Float): String {
        // The price is rounded to whole cents before dividing, so 12.99f gives 1299 and "12.99".
        val somePrice = Math.round(price * 100)
        return BigDecimal.valueOf(somePrice.toLong()).divide(BigDecimal(100), MathContext.DEFAULT).toString()
    }

    /**
     * Reads the MediaStore DATA column for the URI and returns the first row's value, or null when
     * the query yields no rows; a null contentUri or a null cursor fails at the !! with a
     * NullPointerException.
     */
    fun getRealPathFromURI(context: Context, contentUri: Uri?): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)!!
        // The cursor is closed on both branches before returning, since nothing else holds a
        // reference to it.
        return if (cursor.moveToNext()) {
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            val path = cursor.getString(columnIndex)
            cursor.close()
            path
        } else {
            cursor.close()
            null
        }
    }

    @JvmStatic
    fun getCompleteUrl(text: String): String {
        // Matches an http or https scheme, then a dotted host name or a four-part numeric address,
        // an optional port and an optional path; a space ends the match.
        val pattern =
            Pattern.compile(
                "((http|https)://)" +
                    "((" +
                    "[a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6}" +  // 域名
                    ")|(" +
                    "[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}" +
                    "))" +
                    "(:[0-9]{1,4})*" +    // 端口
                    "(/[a-zA-Z0-9\\&%_\\./-~-]*)?", Pattern.CASE_INSENSITIVE
            )

        val matcher = pattern.matcher(text)
        // The find() inside this log call is the only search run on the matcher, so moving or
        // removing the log line also changes what group() below returns.
        Log.e("DataUtils", "find=" + matcher.find())
        return try {
            // 获取网址
            matcher.group()
        } catch (e: Exception) {
            if (text.startsWith("caldedex://")) {
                text
            } else ""
        }
    }

    /**
     * Returns the path of every entry listFiles() gives in dest after extraction. Any exception is
     * printed and yields an empty list.
     */
    fun upzip(zipFile: String?, dest: String?): List<String> {
        val list = ArrayList<String>()
        try {
            val zFile = ZipFile(zipFile)

            // Throwing here jumps to the catch below, so an invalid archive yields an empty list
            // instead of reaching the caller.
            if (!zFile.isValidZipFile) {
                throw Exception("文件名不合法")
            }

            val destFile = File(dest)
            // Runs only when dest already exists as a directory. deleteRecursively() removes it
            // with an earlier extraction's files, and mkdirs() then recreates it.
            if (destFile.isDirectory) {
                if (destFile.exists()) {
                    destFile.deleteRecursively()
                }
                destFile.mkdirs()
            }

            // Entries are extracted into dest, and only the top-level children of dest are listed
            // afterwards, because listFiles() does not descend into subfolders.
            zFile.extractAll(dest)
            // java.io.File does not define the order of listFiles(), so neither is the list's.
            destFile.listFiles()?.mapTo(list) { it.absolutePath }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Opens the system chooser with a plain-text ACTION_SEND carrying content as EXTRA_TEXT.
     */
    @JvmStatic
    fun shareContent(context: Context, content: String?) {
        //分享文本内容
        val textIntent = Intent()
        textIntent.action = Intent.ACTION_SEND
        textIntent.type = "text/plain"
        textIntent.putExtra(Intent.EXTRA_TEXT, content)
        // The chooser title is the shared text itself.
        var intent = Intent.createChooser(textIntent, content)
        context.startActivity(intent)
    }

    @JvmStatic
    fun shareFiles(context: Context, filePaths: List<String>) {
        // One file is sent as a single stream, several in one send; an empty list throws IndexOutOfBoundsException.
        if (filePaths.size == 1) return shareFile(context, filePaths[0])
        val arrayList = filePaths.mapTo(ArrayList<Uri>()) { getFileUri(context, it) }
        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayList)
        // The MIME type comes from the first URI only and is applied to the whole batch.
        shareIntent.type = getFileType(arrayList[0])
        context.startActivity(shareIntent)
    }

    @JvmStatic
    fun shareFile(context: Context, path: String?) {
        val uri = getFileUri(context, path)
        val fileType = getFileType(uri)
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = fileType
        context.startActivity(shareIntent)
    }

    @JvmStatic
    fun copyContent(context: Context, content: String?) {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is stored as plain text under the label "simple text".
        cmb.setPrimaryClip(ClipData.newPlainText("simple text", content))
    }

    fun getFileUri(context: Context, path: String?): Uri {
        val file = File(path)
        val uri: Uri
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file)
        } else {
            var authority = context.getString(R.string.fileprovider_auth)

            // A package name ending in "debug" (checked by isDebugPackage) switches to the debug
            // authority, so debug and release builds each resolve their own provider.
            if (isDebugPackage(context)) {
                authority = context.getString(R.string.fileprovider_auth_debug)
            }
            uri = FileProvider.getUriForFile(
                context,
                authority, file
            )
        }
        return uri
    }

    fun isDebugPackage(context: Context): Boolean {
        val packageName = context.packageName
        if (packageName.endsWith("debug")) {
            return true
        }
        return false
    }

    /**
     * Asks the content resolver of the application context from AppUtils for the URI's MIME type,
     * which may be null when the type is unknown; a null URI throws at the !!.
     */
    fun getFileType(fileUri: Uri?): String? {
        val applicationContext: Context = AppUtils.getApp()
        val resolver = applicationContext.contentResolver
        return resolver.getType(fileUri!!)
    }

    /**
     * Html.toHtml writes non-ASCII characters as numeric entities, and parseUnicodeToStr turns
     * them back into characters, so the result keeps HTML tags but shows readable text.
     */
    fun textToHtml(content: String?): String {
        val builder = SpannableString(content)
        return parseUnicodeToStr(Html.toHtml(builder))
    }

    /**
     * Each "&#digits;" entity is swapped for the character with that decimal code, e.g. "&#233;"
     * becomes "é"; any other text is copied unchanged by appendReplacement and appendTail.
     */
    fun parseUnicodeToStr(unicodeStr: String?): String {
        // 将 &#数字; 形式的字符实体还原为字符
        val p = Pattern.compile("&#\\d*;")
        val m = p.matcher(unicodeStr)
        val sb = StringBuffer()
        while (m.find()) {
            var group = m.group(0)
            // Removing "&#" and ";" leaves only the decimal digits; an entity with no digits,
            // "&#;", leaves an empty string and parseInt throws NumberFormatException.
            group = group.replace("(&#)|;".toRegex(), "")
            // Character.toChars also handles codes above 0xFFFF by producing a surrogate pair.
            m.appendReplacement(
                sb, String(
                    java.lang.Character.toChars(Integer.parseInt(group, 10))
                )
            )
        }
        m.appendTail(sb)
        return sb.toString()
    }

    /**
     * Builds a SELECT on searchengine from the bean's type, article, star, time, read and archive
     * settings, joined with "and" after one WHERE. Keywords are never put into the SQL; they are
     * sorted into match lists on the returned bean for later filtering. For example filters "0,3",
     * articleState 1, showStarTarget 1 and archive 1 give a WHERE holding type in (0,3) and
     * articleName is not null and starTarget = 1 and archiving = 0.
     */
    fun generateAisearchSql(bean: AisearchConditionBean, archive: Int): AisearchSqlBean {
        val sqlBean = AisearchSqlBean()
        sqlBean.filterCondition = (bean.filterCondition)

        val sql = StringBuilder("SELECT * FROM searchengine")

        val join = StringBuilder()
        val filter = StringBuilder()
        if (!TextUtils.isEmpty(bean.filters)) {
            // bean.filters is pasted straight inside "type in (...)", so it must already be a
            // comma-separated list of type ids.
            filter.append(" type in ").append("(").append(bean.filters).append(")")
            // The article-name clause is added only when the type list contains "0": state 1 keeps
            // rows with an article name, state 2 keeps rows without one, any other value adds
            // nothing.
            if (bean.filters.contains("0")) {
                when (bean.articleState) {
                    1 -> filter.append(" and articleName is not null ")
                    2 -> filter.append(" and articleName is null ")
                }
            }
        }

        // Each condition follows this same pattern: the first non-empty clause starts join, and
        // each later one is prefixed with " and ".
        if (filter.isNotEmpty()) {
            if (join.isEmpty()) {
                join.append(filter)
            } else {
                join.append(" and ").append(filter)
            }
        }

        val star = StringBuilder()
        when (bean.showStarTarget) {
            1 -> star.append(" starTarget = 1 ")
            2 -> star.append(" starTarget = 0 ")
            else -> null
        }
        if (star.isNotEmpty()) {
            if (join.isEmpty()) {
                join.append(star)
            } else {
                join.append(" and ").append(star)
            }
        }
        // showMark adds no SQL clause; it is only copied onto the result.
        sqlBean.hasMark = bean.showMark


        val timeCondition = StringBuilder()
        when (bean.createTimeIntervalType) {
            // Timestamps are compared in seconds: type 1 keeps rows created within the last 604800
            // s (86400 × 7) and type 2 within the last 2592000 s (86400 × 30), measured from the
            // moment the SQL is built.
            1 -> timeCondition.append(" createTimeStamp > " + ((System.currentTimeMillis() / 1000) - 86400 * 7))
            2 -> timeCondition.append(" createTimeStamp > " + ((System.currentTimeMillis() / 1000) - 86400 * 30))
            else -> null
        }
        if (timeCondition.isNotEmpty()) {
            if (join.isEmpty()) {
                join.append(timeCondition)
            } else {
                join.append(" and ").append(timeCondition)
            }
        }


        val readCondition = StringBuilder()
        when (bean.showUnread) {
            1 -> readCondition.append(" isRead = 0" + " ")
            2 -> readCondition.append(" isRead = 1" + " ")
            else -> null
        }
        if (readCondition.isNotEmpty()) {
            if (join.isEmpty()) {
                join.append(readCondition)
            } else {
                join.append(" and ").append(readCondition)
            }
        }

        val keyList = bean.keywordList
        val anyList: MutableList<String> = ArrayList()
        val tagList: MutableList<String> = ArrayList()
        val targetUrlList: MutableList<String> = ArrayList()
        val titleDescList: MutableList<String> = ArrayList()
        // isHasSqlCondition is set only when there is at least one keyword; each keyword is routed
        // by filterType, and a null keyword in types 0, 3, 4 or 5 throws at the !!.
        if (keyList != null) {
            if (keyList.isNotEmpty()) {
                sqlBean.isHasSqlCondition = true
                keyList.forEach {
                    when (it.filterType) {
                        0 -> anyList.add(it.keyword!!)
                        // Types 1 and 2 are accepted but go into no list, so they have no effect
                        // on the result.
                        1, 2 -> {
                        }
                        3 -> tagList.add(it.keyword!!)
                        4 -> targetUrlList.add(it.keyword!!)
                        5 -> {
                            titleDescList.add(it.keyword!!)
                            sqlBean.isAllArticleSearch = true
                        }
                        // Type 6 only marks the search as covering all articles; type 5 sets the
                        // same flag and also records its keyword.
                        6 -> sqlBean.isAllArticleSearch = true
                        else -> {
                        }
                    }
                }
            }
        }

        val operateCondition = StringBuilder()
        // archive 1 keeps unarchived rows and 2 keeps archived rows; any other value adds no
        // archive clause.
        when (archive) {
            1 -> operateCondition.append(" archiving = 0" + " ")
            2 -> operateCondition.append(" archiving = 1" + " ")
            else -> {
            }
        }
        if (operateCondition.isNotEmpty()) {
            if (join.isEmpty()) {
                join.append(operateCondition)
            } else {
                join.append(" and ").append(operateCondition)
            }
        }

        // WHERE is written only if at least one clause was built; otherwise the query returns
        // every row of searchengine.
        if (join.isNotEmpty()) {
            sql.append(" WHERE ")
            sql.append(join)
        }

        sqlBean.anyMatch = anyList
        sqlBean.tagMatch = tagList
        sqlBean.targetUrlMatch = targetUrlList
        sqlBean.titelDescMatch = titleDescList

        sqlBean.sql = sql.toString()
        sqlBean.archive = archive
        return sqlBean
    }

    /**
     * Gives a label for all keywords, the match-mode word chosen by filterCondition (1 for the
     * "same match" text, anything else for the "any" text), then ":" and each keyword followed by
     * "、". With keywords a and b it gives "<mode>:a、b"; with no keywords it gives the
     * condition_nothing text.
     */
    @JvmStatic
    fun convertAllKeywordName(bean: AisearchConditionBean): String {
        val all = StringBuilder()
        val keywordList = bean.keywordList
        if (keywordList != null && keywordList.isNotEmpty()) {
            if (bean.filterCondition == 1) {
                all.append(AppContextRegistry.get().getString(R.string.condition_same_match)).append(":")
            } else {
                all.append(AppContextRegistry.get().getString(R.string.condition_anything_match)).append(":")
            }
            keywordList.forEach {
                all.append(it.keyword).append("、")
            }
        }
        var name: String
        if (all.isNotEmpty()) {
            // Dropping the last character removes the trailing "、" after the last keyword.
            name = all.substring(0, all.length - 1)
        } else {
            name = AppContextRegistry.get().getString(R.string.condition_nothing)
        }
        return name
    }

    /**
     * Maps the keyword's filterType (1 to 6) to a field label plus the "contains" word; any other
     * type gets the "anything contains" label. The keyword itself is not included.
     */
    @JvmStatic
    fun convertKeywordName(bean: KeywordBean): String {
        val keyword = StringBuilder()
        when (bean.filterType) {
            1 -> keyword.append(AppContextRegistry.get().getString(R.string.filter_keyword_title))
                .append(AppContextRegistry.get().getString(R.string.filter_keyword_contain))
                .append(",")
            2 -> keyword.append(AppContextRegistry.get().getString(R.string.filter_keyword_desc))
                .append(AppContextRegistry.get().getString(R.string.filter_keyword_contain))
                .append(",")
            3 -> keyword.append(AppContextRegistry.get().getString(R.string.filter_keyword_mark))
                .append(AppContextRegistry.get().getString(R.string.filter_keyword_contain))
                .append(",")
            4 -> keyword.append(AppContextRegistry.get().getString(R.string.filter_keyword_site))
                .append(AppContextRegistry.get().getString(R.string.filter_keyword_contain))
                .append(",")
            5 -> keyword.append(AppContextRegistry.get().getString(R.string.filter_keyword_title_desc))
                .append(AppContextRegistry.get().getString(R.string.filter_keyword_contain))
                .append(",")
            6 -> keyword.append(AppContextRegistry.get().getString(R.string.search_all_search))
                .append(",")
            else -> keyword.append(AppContextRegistry.get().getString(R.string.condition_anything))
                .append(AppContextRegistry.get().getString(R.string.filter_keyword_contain))
                .append(",")
        }
        var name: String
        // Every branch above ends with a comma, and cutting the last character removes it.
        if (keyword.length > 1) {
            name = keyword.substring(0, keyword.length - 1)
        } else {
            name = AppContextRegistry.get().getString(R.string.condition_nothing)
        }
        return name
    }

    /**
     * Lists labels for star, mark, time interval and read state in that order, separated by
     * commas; settings with no matching value add nothing, and when none apply the
     * filter_macth_any text is returned.
     */
    @JvmStatic
    fun convertConditionName(bean: AisearchConditionBean): String {
        val condition = StringBuilder()
        when (bean.showStarTarget) {
            1 -> condition.append(AppContextRegistry.get().getString(R.string.condition_star))
                .append(",")
            2 -> condition.append(AppContextRegistry.get().getString(R.string.condition_unstar))
                .append(",")
        }

        when (bean.showMark) {
            1 -> condition.append(AppContextRegistry.get().getString(R.string.condition_mark)).append(",")
            2 -> condition.append(AppContextRegistry.get().getString(R.string.condition_unmark))
                .append(",")
        }

        when (bean.createTimeIntervalType) {
            1 -> condition.append(AppContextRegistry.get().getString(R.string.condition_7_days))
                .append(",")
            2 -> condition.append(AppContextRegistry.get().getString(R.string.condition_30_days))
                .append(",")
        }

        when (bean.showUnread) {
            1 -> condition.append(AppContextRegistry.get().getString(R.string.condition_unread))
                .append(",")
            2 -> condition.append(AppContextRegistry.get().getString(R.string.condition_read))
                .append(",")
        }

        var name = if (condition.length > 1) {
            condition.substring(0, condition.length - 1)
        } else {
            AppContextRegistry.get().getString(R.string.filter_macth_any)
        }
        return name
    }

    /**
     * 返回数据按钮选中的名称
     *
     * @return 例如全部，文本等
     */
    @JvmStatic
    fun convertTypeName(typeBean: FilterTypeBean): String {
        val type = StringBuilder()
        for (it in typeBean.typeBeanList) {
            if (it.isSelected) {
                // A selected entry with typeId -1 is returned at once by name and overrides all
                // other selections; otherwise the names of the selected entries are joined with
                // commas, and with none selected the all-types text is used.
                if (it.typeId == -1) {
                    return it.typeName
                } else {
                    type.append(it.typeName).append(",")
                }
            }
        }
        var name: String
        if (type.length > 1) {
            name = type.substring(0, type.length - 1)
        } else {
            name = AppContextRegistry.get().getString(R.string.filter_by_alltype)
        }
        return name
    }

    /**
     * @return 选中类型的id，以逗号分隔；选中全部时为空
     */
    fun convertFilters(typeBean: FilterTypeBean): String {
        val type = StringBuilder()
        for (it in typeBean.typeBeanList) {
            if (it.isSelected) {
                // Selecting the entry with typeId -1 returns an empty string, as does selecting
                // nothing; both mean no type restriction rather than an empty list of types.
                if (it.typeId == -1) {
                    return ""
                } else {
                    type.append(it.typeId).append(",")
                }
            }
        }

        var name: String
        if (type.length > 1) {
            name = type.substring(0, type.length - 1)
        } else {
            name = ""
        }
        return name
    }

    /**
     * Joins each engine's userSearchEngineID with commas, e.g. ids 3 and 7 give "3,7"; a null or
     * empty list gives null, not an empty string.
     */
    @JvmStatic
    fun convertEngineIds(engineWithExtras: List<SearchEngineWithExtras>?): String? {
        val id = StringBuilder()
        if (engineWithExtras != null && engineWithExtras.isNotEmpty()) {
            engineWithExtras.forEach {
                val searchEngine = it.engine
                id.append(searchEngine.userSearchEngineID).append(",")
            }
        }
        var name: String? = null
        if (id.isNotEmpty()) {
            name = id.substring(0, id.length - 1)
        }
        return name
    }

    /**
     * Same as convertEngineIds but with each item's mark.markID; null for a null or empty list.
     */
    @JvmStatic
    fun convertMarkIds(engineWithExtras: List<MarkWithSearchEngine>?): String? {
        val id = StringBuilder()
        if (engineWithExtras != null && engineWithExtras.isNotEmpty()) {
            engineWithExtras.forEach {
                id.append(it.mark.markID).append(",")
            }
        }
        var name: String? = null
        if (id.isNotEmpty()) {
            name = id.substring(0, id.length - 1)
        }
        return name
    }

    /**
     * Unlike the other id joiners this returns an empty string, not null, when there is nothing to
     * join.
     */
    fun convertIds(list: List<Vistable>?): String {
        var id = StringBuilder()
        if (list != null && list.isNotEmpty()) {
            list.forEach {
                // The three type checks are independent ifs, so an item matching none of the view
                // models is skipped and adds no id.
                if (it is EngineViewModel) {
                    id.append(it.userSearchEngineID).append(",")
                }
                if (it is TagViewModel) {
                    id.append(it.tagID).append(",")
                }

                if (it is MarkViewModel) {
                    id.append(it.mark.markID).append(",")
                }
            }
        }
        var name = ""
        if (id.isNotEmpty()) {
            name = id.substring(0, id.length - 1)
        }
        return name
    }

    /**
     * Joins each CustomUrlAction id with commas, returning null for a null or empty list.
     */
    fun convertUrlActionIds(list: List<CustomUrlAction>?): String? {
        val id = StringBuilder()
        if (list != null && list.isNotEmpty()) {
            list.forEach {
                id.append(it.id).append(",")
            }
        }
        var name: String? = null
        if (id.isNotEmpty()) {
            name = id.substring(0, id.length - 1)
        }
        return name
    }

    /**
     * 判断所有文章的
     * 这是自定义搜索时
     */
    @JvmStatic
    fun generateAisearchAllArticle(bean: Aisearch): Boolean {
        val keywordList: List<KeywordBean>? = bean.keywordList
        if (keywordList != null && keywordList.isNotEmpty()) {
            // Only filterType 6 counts here; generateAisearchSql also sets isAllArticleSearch for
            // type 5, so the two can disagree on the same keyword list.
            return keywordList.any { it.filterType == 6 }
        } else {
            return false
        }
    }

    @JvmStatic
    fun convertShortUrl(homeURL: String): String {
        if (TextUtils.isEmpty(homeURL)) {
            return homeURL
        }

        var url = homeURL
        if (homeURL.lowercase(Locale.getDefault()).startsWith("www.")) {
            url = url.substring(4)
        }

        if (url.length > 18) {
            url = url.substring(0, 18) + "…"
        }
        return url
    }

    fun convertHomeUrl(homeURL: String, type: Int, articleName: String?): String {
        if (homeURL.isEmpty()) {
            // With no URL, the item's type picks a label instead: type 0 is a site, or an article
            // when articleName is set; an unknown type returns the empty homeURL itself.
            return when (type) {
                0 -> {
                    if (TextUtils.isEmpty(articleName)) {
                        ResourceUtils.getString(R.string.filter_type_site)
                    } else {
                        ResourceUtils.getString(R.string.filter_type_article)
                    }
                }
                1 -> {
                    ResourceUtils.getString(R.string.filter_type_cut)
                }
                2 -> {
                    ResourceUtils.getString(R.string.filter_type_quick)
                }
                3 -> {
                    ResourceUtils.getString(R.string.filter_type_image)
                }
                4 -> {
                    ResourceUtils.getString(R.string.filter_type_audio)
                }
                5 -> {
                    ResourceUtils.getString(R.string.filter_type_video)
                }
                6 -> {
                    ResourceUtils.getString(R.string.filter_type_file)
                }
                else -> homeURL
            }
        } else {
            var url = homeURL
            if (!TextUtils.isEmpty(homeURL) && homeURL.lowercase(Locale.getDefault())
                    .startsWith("www.")
            ) {
                url = url.substring(4)
            }

            if (!TextUtils.isEmpty(url) && url.length > 18) {
                url = url.substring(0, 18) + "…"
            }
            return url
        }
    }

    /**
     * Names longer than 10 characters are cut to 10 and given "…", so the result is at most 11
     * characters long.
     */
    fun convertGroupName(name: String): String {
        var groupName = name

        if (!TextUtils.isEmpty(groupName) && groupName.length > 10) {
            groupName = groupName.substring(0, 10) + "…"
        }
        return groupName
    }

    /**
     * Same truncation as convertGroupName but at 50 characters.
     */
    @JvmStatic
    fun convertShortTitle(name: String): String {
        var groupName = name

        if (!TextUtils.isEmpty(groupName) && groupName.length > 50) {
            groupName = groupName.substring(0, 50) + "…"
        }
        return groupName
    }

    @JvmStatic
    fun matchUrl(text: String?): Boolean {
        val pattern =
            Pattern.compile(
                "((http|ftp|https)://)" +
                    "((" +
                    "[a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6}" +  // 域名
                    ")|(" +
                    "[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}" +
                    "))" +
                    "(:[0-9]{1,4})*" +    // 端口
                    "(/[a-zA-Z0-9\\&%_\\./-~-]*)?", Pattern.CASE_INSENSITIVE
            )

        val matcher = pattern.matcher(text)
        return matcher.find()
    }

    /**
     * Parses "key=value&key=value" text into the WeChat pay fields; keys that are missing leave
     * their field null, and an empty string returns a bean with all defaults.
     */
    fun converWechatPay(data: String): WeChatPayBean {
        var bean = WeChatPayBean()
        if (!TextUtils.isEmpty(data)) {
            val hashMap = HashMap<String, String>()
            val list = data.split("&")
            list.forEach {
                // A pair without "=" is skipped, a repeated key keeps its last value, and only the
                // text between the first and second "=" is kept as the value.
                val split = it.split("=")
                if (split.size > 1) {
                    hashMap.put(split[0], split[1])
                }
            }
            bean.appid = hashMap["appid"]
            bean.noncestr = hashMap["noncestr"]
            bean.wechatPackage = hashMap["package"]
            bean.partnerid = hashMap["partnerid"]
            bean.prepayid = hashMap["prepayid"]
            bean.sign = hashMap["sign"]
            bean.timestamp = hashMap["timestamp"]
        }
        return bean
    }

    /**
     * Key is current epoch milliseconds, a random number from 0 to 9999 and the bean's
     * showContent, separated by "/"; a null bean throws at the !!.
     */
    fun generateUploadKey(bean: CollectContentBean?): String {
        bean!!.filePath
        return System.currentTimeMillis().toString() + "/" + Random().nextInt(10000) + "/" + bean.showContent
    }

    /**
     * Same millisecond/random key without a trailing content part.
     */
    fun generateUploadKey(): String {
        return System.currentTimeMillis().toString() + "/" + Random().nextInt(10000)
    }

    /**
     * Returns this package's versionCode, or 0 if the package manager cannot find the package.
     */
    fun getVersionCode(context: Context): Int {
        var versionCode = 0
        val pm = context.packageManager
        try {
            val versionName = pm.getPackageInfo(context.packageName, 0)
            versionCode = versionName.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    /**
     * Returns this package's versionName, or an empty string if the package cannot be found.
     */
    fun getVersionName(context: Context): String {
        var versionName = ""
        val pm = context.packageManager
        try {
            val pi = pm.getPackageInfo(context.packageName, 0)
            versionName = pi.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * 从链接中获取host
     */
    @JvmStatic
    fun generateHostRromUrl(url: String): String {
        try {
            val host = URL(url).host
            if (!TextUtils.isEmpty(host)) {
                if (host.startsWith("www.")) {
                    return host.substring(4)
                } else {
                    return host
                }
            }
            return host
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        // Only a MalformedURLException reaches here, in which case the original text is returned
        // unchanged.
        return url
    }

    /**
     * Copies each group's groupId and parentGroupId into a MoveBean, keeping the input order.
     */
    fun convertMoveAnthoer(fromGroup: List<GroupBean>): List<MoveBean> {
        val newList = ArrayList<MoveBean>()
        fromGroup.forEach {
            newList.add(MoveBean(it.groupId, it.parentGroupId))
        }

        return newList
    }

    /**
     * Wraps each Aisearch's idStr in an AisearchSortBean, keeping the list order.
     */
    fun convertAisearchSort(aisearchList: List<Aisearch>): List<AisearchSortBean> {
        val newList = ArrayList<AisearchSortBean>()
        aisearchList.forEach {
            newList.add(AisearchSortBean(it.idStr))
        }
        return newList
    }

    /**
     * Empty text gives ""; text longer than 100 characters is cut to 100 and given "…".
     */
    fun convertDesc(content: String): String {
        var desc = content
        if (TextUtils.isEmpty(desc)) {
            return ""
        } else {
            if (desc.length > 100) {
                desc = desc.substring(0, 100) + "…"
            }
        }

        return desc
    }
}
