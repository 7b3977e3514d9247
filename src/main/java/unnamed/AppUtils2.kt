/*
 * Stateless helpers for sharing files and text through intents, finding URLs and hosts in text,
 * turning a search filter condition into a SQL string plus keyword match lists, building display
 * labels from filter state, unpacking archives, setting list row position types, reading version
 * info, joining ids and parsing a payment parameter string. File sharing runs shareFirstItem to
 * shareFileUri to getFileUri, where isDebugBuild picks the FileProvider authority, and then to
 * getMimeType. The label builders and getMimeType read from App.instance, so the application must
 * be initialized before they are called. No mutable state is kept between calls.
 */
package unnamed

import pro.caldedex.androidapp.utils.ResourceUtils
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.core.content.FileProvider
import com.caldedex.data.bean.AisearchSortBean
import com.caldedex.data.bean.AisearchSqlBean
import com.caldedex.data.bean.KeywordBean
import com.caldedex.data.bean.MoveBean
import com.caldedex.data.bean.WeChatPayBean
import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.CustomUrlAction
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.recycler.Vistable
import java.io.File
import net.lingala.zip4j.core.ZipFile
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.utils.globalScope
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.data.FilterTypeBean
import pro.caldedex.androidapp.data.typeName

object AppUtils2 {

    /**
     * Casts the first element to String, so the list must be non-empty and begin with a file path;
     * an empty list throws IndexOutOfBoundsException and a non-String first element throws
     * ClassCastException.
     */
    @JvmStatic
    fun shareFirstItem(context: Context, pathAndUris: List<Any>) {
        shareFileUri(context, pathAndUris[0] as String)
    }

    /**
     * Sends the path itself as plain text, not the file's contents; the chooser title is the same
     * path.
     */
    @JvmStatic
    fun shareFile(context: Context, filePath: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, filePath)
        context.startActivity(Intent.createChooser(shareIntent, filePath))
    }

    /**
     * Sends the file's contents: the path becomes a FileProvider content URI, whose MIME type is
     * looked up before the intent is started directly, without a chooser.
     */
    @JvmStatic
    fun shareFileUri(context: Context, filePath: String) {
        val uris = getFileUri(context, filePath)
        val type = getMimeType(uris)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, uris)
        intent.type = type
        context.startActivity(intent)
    }

    @JvmStatic
    fun containsUrl(text: String): Boolean {
        val urlReg = "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?"
        val pattern1 = Pattern.compile(urlReg, Pattern.CASE_INSENSITIVE)
        val urlMatcher = pattern1.matcher(text)
        return urlMatcher.find()
    }

    @JvmStatic
    fun extractUrl(text: String): String {
        val urlReg = "((http|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?"
        val pattern1 = Pattern.compile(urlReg, Pattern.CASE_INSENSITIVE)
        val urlMatcher = pattern1.matcher(text)
        val summary = urlMatcher.find()
        Log.e("trace", "find=$summary")
        var targetUrl: String = try {
            urlMatcher.group()
        } catch (e: Exception) {
            if (text.startsWith("exampleapp://")) {
                text
            } else {
                ""
            }
        }
        return targetUrl
    }

    @JvmStatic
    fun extractHost(text: String): String {
        var host = text
        try {
            val url = URL(text)
            host = url.host
            if (!TextUtils.isEmpty(host)) {
                if (host.startsWith("www.")) {
                    host = host.substring(4)
                }
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return host
    }

    /**
     * Clauses are ANDed in a fixed order: type list, star flag, creation window, read state,
     * library level, then the isRead argument. Keywords never reach the SQL; they are sorted onto
     * the bean by filterType. Example: filters "0,1", articleState 0, showStarTarget 1 and level 1
     * give "SELECT * FROM searchengine WHERE  type in (0,1) and  starTarget = 1  and  archiving =
     * 0 ".
     */
    fun buildSearchSql(filterCondition: AisearchConditionBean,level:Int,isRead:Boolean? = null): AisearchSqlBean {
        val bean = AisearchSqlBean()
        bean.filterCondition = filterCondition.filterCondition
        val builder = StringBuilder()
        val builderSelect = StringBuilder()
        builderSelect.append("SELECT * FROM searchengine")
        val builderCondition = StringBuilder()
        //类型过滤
        val typeFilter = StringBuilder()
        // filters is placed verbatim inside the IN list, so it must already be a comma-separated
        // list of type values.
        if (!TextUtils.isEmpty(filterCondition.filters)) {
            typeFilter.append(" type in (")
            typeFilter.append(filterCondition.filters)
            typeFilter.append(")")
            // Article presence is only checked when the filters text contains a 0: articleState 1
            // keeps rows with an articleName, 2 keeps rows without one, and any other value adds
            // nothing.
            if (filterCondition.filters.contains("0")) {
                if (filterCondition.articleState == 1) {//只显示有文章的
                    typeFilter.append(" and articleName is not null ")
                } else if (filterCondition.articleState == 2) {//只显示无文章的
                    typeFilter.append(" and articleName is null ")
                }
            }
        }
        // Every clause follows this pattern: it is appended bare when it is the first condition,
        // otherwise after " and ", so the WHERE body never starts with a connector.
        if (typeFilter.isNotEmpty()) {
            if (builderCondition.isEmpty()) {
                builderCondition.append(typeFilter)
            } else {
                builderCondition.append(" and ").append(typeFilter)
            }
        }
        //星标过滤
        val starFilter = StringBuilder()
        // showStarTarget 1 keeps starred rows and 2 keeps unstarred ones; any other value adds no
        // clause.
        if (filterCondition.showStarTarget == 1) {
            starFilter.append(" starTarget = 1 ")
        } else if (filterCondition.showStarTarget == 2) {
            starFilter.append(" starTarget = 0 ")
        }
        if (starFilter.isNotEmpty()) {
            if (builderCondition.isEmpty()) {
                builderCondition.append(starFilter)
            } else {
                builderCondition.append(" and ").append(starFilter)
            }
        }

        //是否带有批注
        bean.setHasMark(filterCondition.showMark)
        //时间范围
        val timeFilter = StringBuilder()
        // The window is fixed against the clock when the SQL is built: type 1 is 604,800,000 ms
        // and type 2 is 2,592,000,000 ms before now. That second product exceeds Int.MAX_VALUE,
        // and the 1000L factor makes the multiplication Long. A saved SQL string keeps its
        // original cutoff.
        if (filterCondition.createTimeIntervalType == 1) {
            timeFilter.append(" createTimeStamp > ").append(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L)
        } else if (filterCondition.createTimeIntervalType == 2) {
            timeFilter.append(" createTimeStamp > ").append(System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000L)
        }
        if (timeFilter.isNotEmpty()) {
            if (builderCondition.isEmpty()) {
                builderCondition.append(timeFilter)
            } else {
                builderCondition.append(" and ").append(timeFilter)
            }
        }
        //已读未读
        val readFilter = StringBuilder()
        // showUnread 1 selects isRead = 0 and 2 selects isRead = 1; other values add nothing.
        if (filterCondition.showUnread == 1) {
            readFilter.append(" isRead = 0 ")
        } else if (filterCondition.showUnread == 2) {
            readFilter.append(" isRead = 1 ")
        }
        if (readFilter.isNotEmpty()) {
            if (builderCondition.isEmpty()) {
                builderCondition.append(readFilter)
            } else {
                builderCondition.append(" and ").append(readFilter)
            }
        }
        //关键字过滤条件
        val keywordBeans = filterCondition.keywordList
        val anyBean = ArrayList<String>()
        val tagBean = ArrayList<String>()
        val urlBean = ArrayList<String>()
        val titleDesBean = ArrayList<String>()
        // A non-empty keyword list sets the condition flag even when no entry has a handled
        // filterType; types 1 and 2 match no branch and are dropped.
        if (keywordBeans != null && keywordBeans.size > 0) {
            bean.setHasSqlCondition(true)
            for (keywordBean in keywordBeans) {
                when (keywordBean.filterType) {
                    0 -> {//包含
                        anyBean.add(keywordBean.keyword)
                    }
                    3 -> tagBean.add(keywordBean.keyword)
                    4 -> urlBean.add(keywordBean.keyword)
                    5 -> titleDesBean.add(keywordBean.keyword)
                    6 ->
                        //包含全部文章
                        bean.setAllArticleSearch(true)
                }
            }
        }
        //剪藏库或归档
        val librayFilter = StringBuilder()
        // Level 1 keeps non-archived rows and 2 keeps archived ones; other levels add no clause
        // but are still stored through setArchive.
        when (level) {
            1 -> librayFilter.append(" archiving = 0 ")
            2 -> librayFilter.append(" archiving = 1 ")
        }
        if (librayFilter.isNotEmpty()) {
            if (builderCondition.isEmpty()) {
                builderCondition.append(librayFilter)
            } else {
                builderCondition.append(" and ").append(librayFilter)
            }
        }
        // This is separate from showUnread, so both isRead clauses can appear together and are
        // ANDed.
        if (isRead!=null){
            val isReadCondition = if(isRead) 1 else 0
            if (builderCondition.isNotEmpty()){
                builderCondition.append(" and ")
            }
            builderCondition.append(" isRead = $isReadCondition ")
        }
        //生成完整sql
        if (builderCondition.isNotEmpty()) {
            builder.append(" WHERE ").append(builderCondition)
        }
        bean.setAnyMatch(anyBean)
        bean.setTagMatch(tagBean)
        bean.setTargetUrlMatch(urlBean)
        bean.setTitelDescMatch(titleDesBean)
        bean.setSql(builderSelect.append(builder).toString())
        bean.setArchive(level)
        return bean
    }

    //是否包含全部文章搜索
    @JvmStatic
    fun hasAllArticleFilter(aisearch: Aisearch): Boolean {
        // Only filterType 6 counts; a null or empty keyword list gives false.
        val bean = aisearch.keywordList
        if (bean != null && bean.size > 0) {
            return bean.any { it.filterType == 6 }
        }
        return false
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        //获取剪贴板管理器：
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("simple text", text)
        // Replaces the current primary clip with a plain-text clip labelled "simple text".
        clipboard.setPrimaryClip(mClipData)
    }

    @JvmStatic
    fun getFilterTypeName(typeData: FilterTypeBean): String {
        // Selected type names are joined with commas, and a selected entry with typeId -1 returns
        // its own name at once, dropping any names gathered before it. Selecting "A" and "B" gives
        // "A,B"; selecting nothing gives the all_library string.
        val builder = StringBuilder()
        for (typeBean in typeData.typeBeanList) {
            if (typeBean.isSelected) {
                if (typeBean.typeId == -1) {
                    return typeBean.typeName
                } else {
                    builder.append(typeBean.typeName)
                    builder.append(",")
                }
            }
        }
        var filterType: String
        if (builder.length > 1) {
            filterType = builder.substring(0, builder.length - 1)
        } else {
            filterType = App.instance.getString(R.string.all_library)
        }
        return filterType
    }

    @JvmStatic
    fun shortenTitle(title: String): String {
        var newTitle = title
        if (TextUtils.isEmpty(newTitle)) {
            return newTitle
        }
        if (newTitle.lowercase(Locale.getDefault()).startsWith("www.")) {
            newTitle = newTitle.substring(4)
        }
        if (newTitle.length > 18) {
            newTitle = newTitle.substring(0, 18) + "…"
        }
        return newTitle
    }

    @JvmStatic
    fun truncateText(title: String): String {
        // Texts over 50 characters become their first 50 plus "…"; empty text is returned as is.
        var newTitle = title
        if (!TextUtils.isEmpty(newTitle) && newTitle.length > 50) {
            newTitle = newTitle.substring(0, 50) + "…"
        }
        return newTitle
    }

    @JvmStatic
    fun getFilterTypeLabel(keywordBean: KeywordBean): String {
        // filterType 1 to 5 give author, comment, tag, link or title followed by the filter word,
        // 6 gives the all-article word alone, and any other value, 0 included, gives the
        // library-search label. The trailing comma is then removed.
        val builder = StringBuilder()
        when (keywordBean.filterType) {
            1 -> builder.append(App.instance.getString(R.string.author)).append(App.instance.getString(R.string.filter)).append(",")
            2 -> builder.append(App.instance.getString(R.string.comment)).append(App.instance.getString(R.string.filter)).append(",")
            3 -> builder.append(App.instance.getString(R.string.tag)).append(App.instance.getString(R.string.filter)).append(",")
            4 -> builder.append(App.instance.getString(R.string.link)).append(App.instance.getString(R.string.filter)).append(",")
            5 -> builder.append(App.instance.getString(R.string.title)).append(App.instance.getString(R.string.filter)).append(",")
            6 -> builder.append(App.instance.getString(R.string.all_article)).append(",")
            else -> builder.append(App.instance.getString(R.string.library_search)).append(App.instance.getString(R.string.filter)).append(",")
        }
        var filterType: String
        if (builder.length > 1) {
            filterType = builder.substring(0, builder.length - 1)
        } else {
            filterType = App.instance.getString(R.string.all)
        }
        return filterType
    }

    @JvmStatic
    fun getStatusText(filterCondition: AisearchConditionBean): String {
        // Star, mark, time window and read state labels are added in that order, each with a
        // comma, and values other than 1 or 2 add nothing. showStarTarget 1 with showUnread 2
        // yields the star label, a comma and the read label; with nothing set the no_status_limit
        // string is returned.
        val builder = StringBuilder()
        //星标是否
        when (filterCondition.showStarTarget) {
            1 -> builder.append(App.instance.getString(R.string.star)).append(",")
            2 -> builder.append(App.instance.getString(R.string.no_star)).append(",")
            else -> {
            }
        }
        //包含Mark
        when (filterCondition.showMark) {
            1 -> builder.append(App.instance.getString(R.string.mark)).append(",")
            2 -> builder.append(App.instance.getString(R.string.no_mark)).append(",")
            else -> {
            }
        }
        //时间区间
        when (filterCondition.createTimeIntervalType) {
            1 -> builder.append(App.instance.getString(R.string.within_7_days)).append(",")
            2 -> builder.append(App.instance.getString(R.string.within_30_days)).append(",")
            else -> {
            }
        }
        //阅读状态
        when (filterCondition.showUnread) {
            1 -> builder.append(App.instance.getString(R.string.unread)).append(",")
            2 -> builder.append(App.instance.getString(R.string.read)).append(",")
            else -> {
            }
        }
        var statusString: String
        if (builder.length > 1) {
            statusString = builder.substring(0, builder.length - 1)
        } else {
            statusString = App.instance.getString(R.string.no_status_limit)
        }
        return statusString
    }

    @JvmStatic
    fun getFilterSummary(filterCondition: AisearchConditionBean): String {
        // The prefix is the AND label when filterCondition is 1, otherwise the OR label, then the
        // keywords separated by "、", with the last separator cut off. AND with "a" and "b" gives
        // the AND label followed by ":a、b"; a null or empty list gives the all string.
        val builder = StringBuilder()
        val keywordBeans = filterCondition.keywordList
        if (keywordBeans != null && keywordBeans.size > 0) {
            if (filterCondition.filterCondition == 1) {//与
                builder.append(App.instance.getString(R.string.and_connection))
                        .append(":")
            } else {
                builder.append(App.instance.getString(R.string.or_connection))
                        .append(":")
            }
            for (keywordBean in keywordBeans) {
                builder.append(keywordBean.keyword).append("、")
            }
        }
        var summary: String
        if (builder.length > 0) {
            summary = builder.substring(0, builder.length - 1)
        } else {
            summary = App.instance.getString(R.string.all)
        }
        return summary
    }


    //解压到目标目录，并取其中的第一个文件
    fun findFirstFile(cover: String, realPath: String): MutableList<String> {
        // Any failure, including an invalid archive, is caught and ends with an empty list.
        // File.listFiles gives no ordering, so the returned path is whichever entry the file
        // system lists first.
        val files = mutableListOf<String>()
        try {
            val zip = ZipFile(cover)
            if (!zip.isValidZipFile) {
                throw Exception("\u6587\u4ef6\u540d\u4e0d\u5408\u6cd5")
            }
            val dir = File(realPath)
            // An existing target directory is deleted with its contents and recreated, so the
            // listing only shows what this extraction wrote.
            if (dir.isDirectory) {
                if (dir.exists()) {
                    dir.deleteRecursively()
                }
                dir.mkdirs()
            }
            zip.extractAll(realPath)
            val currentFiles = dir.listFiles()
            if (currentFiles != null && currentFiles.isNotEmpty()) {
                //取第一个文件
                files.add(currentFiles[0].absolutePath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return files
    }

    //位置类型：1 首个，2 中间，3 末尾，4 唯一
    fun assignPositionTypes(items: List<Vistable>, positionStart: Int, positionEnd: Int) {
        // For each row kind, the first and last index of that kind across the whole list decide
        // its type, but only indices from positionStart to positionEnd inclusive are written, so a
        // partial refresh matches the full list. A group or tag run that does not start at index 0
        // opens with 2, or 3 when alone. [Cover, Tag, Tag] gives the tags 2 and 3, and [Tag, Tag]
        // gives 1 and 3.
        if (items.isEmpty()) {
            return
        }
        val groupStartFirst = items.indexOfFirst { it is GroupItem }
        val groupStartLast = items.indexOfLast { it is GroupItem }
        val tagStartFirst = items.indexOfFirst { it is TagSearchItem }
        val tagStartLast = items.indexOfLast { it is TagSearchItem }
        val highlightStartFirst = items.indexOfFirst { it is SearchCoverItem }
        val highlightStartLast = items.indexOfLast { it is SearchCoverItem }
        val onlyRowPositionForGroup= if (groupStartFirst == 0) 4 else 3
        val firstRowPositionForGroup= if (groupStartFirst == 0) 1 else 2
        val onlyRowPositionForTag = if (tagStartFirst == 0) 4 else 3
        val firstRowPositionForTag = if (tagStartFirst == 0) 1 else 2
        items.forEachIndexed { index, any ->
            if (index <= positionEnd && index >= positionStart){
                when (any) {
                    is GroupItem -> {
                        val positionType: Int = if (index == groupStartFirst && index == groupStartLast) {
                            onlyRowPositionForGroup
                        } else if (index == groupStartFirst) {
                            firstRowPositionForGroup
                        } else if (index == groupStartLast) {
                            3
                        } else {
                            2
                        }
                        any.positionType = positionType
                    }
                    is TagSearchItem -> {
                        val positionType: Int = if (index == tagStartFirst && index == tagStartLast) {
                            onlyRowPositionForTag
                        } else if (index == tagStartFirst) {
                            firstRowPositionForTag
                        } else if (index == tagStartLast) {
                            3
                        } else {
                            2
                        }
                        any.setPositionType(positionType)
                    }
                    is SearchCoverItem -> {
                        val positionType: Int = if (index == highlightStartFirst && index == highlightStartLast) {
                            4
                        } else if (index == highlightStartFirst) {
                            1
                        } else if (index == highlightStartLast) {
                            3
                        } else {
                            2
                        }
                        any.setPositionType(positionType)
                    }
                }
            }
        }
    }

    //判断是否是调试包
    fun isDebugBuild(context: Context): Boolean {
        // True only when the package name ends with "debug", with case counting, for example a
        // build that adds that suffix to the application id.
        return context.packageName.endsWith("debug")
    }


    //获取版本名
    fun getVersionName(context: Context): String {
        // Stays empty when the package lookup fails or versionName is null.
        var versionName = ""
        val manager = context.packageManager
        try {
            val info = manager.getPackageInfo(context.packageName, 0)
            versionName = info.versionName ?: ""

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }


    //获取版本号
    fun getVersionCode(context: Context): Int {
        // Reads the Int versionCode and returns 0 when the lookup fails.
        val manager = context.packageManager
        var versionCode = 0
        try {
            val info = manager.getPackageInfo(context.packageName, 0)
            versionCode = info.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }


    /**
     * The chosen authority must match a FileProvider declared in the manifest, and the file must
     * lie under that provider's configured paths, or FileProvider.getUriForFile throws
     * IllegalArgumentException.
     */
    fun getFileUri(context: Context, file: String): Uri {
        val uri: Uri
        val filePath = File(file)
        val authority = context.getString(R.string.authority)
        uri = if (isDebugBuild(context)) {
            val debugAuthority = context.getString(R.string.debugAuthority)
            FileProvider.getUriForFile(context, debugAuthority, filePath)
        } else {
            FileProvider.getUriForFile(context, authority, filePath)
        }
        return  uri
    }

    fun getMimeType(uri: Uri):String? {
        // Always uses the application's ContentResolver, whatever context the caller has; the
        // result is null when the provider cannot report a type.
        val cR: ContentResolver = App.instance.contentResolver
        return cR.getType(uri)
    }

    /**
     * Ids 3 and 7 give "3,7"; a null or empty list gives null rather than an empty string.
     */
    fun joinActionIds(actions:List<CustomUrlAction>?): String? {
        val idsBuilder = StringBuilder()
        if (actions != null && !actions.isEmpty()) {
            for (action in actions) {
                idsBuilder.append(action.id).append(",")
            }
        }
        return if (idsBuilder.length > 0) idsBuilder.substring(0, idsBuilder.length - 1) else null
    }

    /**
     * Builds one MoveBean per group from groupId and parentGroupId, keeping input order.
     */
    fun toMoveBeans(newGroups: List<GroupBean>): MutableList<MoveBean> {
        val moves = arrayListOf<MoveBean>()
        newGroups.forEach {
            moves.add(MoveBean(it.groupId, it.parentGroupId))
        }
        return moves
    }

    /**
     * Only SearchEngineItem, ListItemViewModel and MarkSearchItem add an id, through three
     * separate checks rather than else-if; other items are skipped, and nothing matched gives an
     * empty string.
     */
    fun joinItemIds(items: MutableList<Vistable>?): String {
        val idsBuilder = StringBuilder()
        if (items != null && !items.isEmpty()) {
            for (item in items) {
                if (item is SearchEngineItem) {
                    idsBuilder.append(item.id).append(",")
                }
                if (item is ListItemViewModel) {
                    idsBuilder.append(item.itemId).append(",")
                }
                if (item is MarkSearchItem) {
                    idsBuilder.append(item.mark.markID).append(",")
                }
            }
        }
        return if (idsBuilder.length > 0) idsBuilder.substring(0, idsBuilder.length - 1) else ""
    }

    fun shortenName(name: String, type: Int, link: String?): String {
        var newTitle = name
        if (newTitle.isEmpty()) {
            return when (type) {
                0 -> if (TextUtils.isEmpty(link)) {
                    ResourceUtils.getString(R.string.vip_tip172)
                } else ResourceUtils.getString(R.string.vip_tip164)
                1 -> ResourceUtils.getString(R.string.vip_tip166)
                2 -> ResourceUtils.getString(R.string.vip_tip171)
                3 -> ResourceUtils.getString(R.string.vip_tip170)
                4 -> ResourceUtils.getString(R.string.recording)
                5 -> ResourceUtils.getString(R.string.handwriting)
                6 -> ResourceUtils.getString(R.string.vip_tip167)
                else -> {
                    newTitle
                }
            }
        }
        if (!TextUtils.isEmpty(newTitle) && newTitle.lowercase(Locale.getDefault()).startsWith("www.")) {
            newTitle = newTitle.substring(4)
        }
        if (!TextUtils.isEmpty(newTitle) && newTitle.length > 18) {
            newTitle = newTitle.substring(0, 18) + "…"
        }
        return newTitle
    }

    /**
     * Builds one sort bean per item from its idStr, keeping input order.
     */
    fun toSortBeans(newList: List<Aisearch>): MutableList<AisearchSortBean> {
        val sortBeans = arrayListOf<AisearchSortBean>()
        newList.forEach {
            sortBeans.add(AisearchSortBean(it.idStr))
        }
        return sortBeans
    }

    /**
     * Parses "key=value&key=value". Pieces without "=" are skipped, only the text between the
     * first and second "=" is kept as the value, and a later duplicate key overwrites an earlier
     * one. "appid=a&sign=x=y" gives appid "a" and sign "x"; keys that are absent leave their
     * fields null.
     */
    fun parseWeChatPay(str: String?): WeChatPayBean {
        val bean = WeChatPayBean()
        if (!TextUtils.isEmpty(str)) {
            val map = hashMapOf<String, String>()
            str?.split("&")?.forEach {
                val strArray = it.split("=")
                if (strArray.size > 1) {
                    map[strArray[0]] = strArray[1]
                }
            }
            bean.appid = map["appid"]
            bean.noncestr = map["noncestr"]
            // The "package" key goes to wechatPackage, since package is a reserved word in Kotlin.
            bean.wechatPackage = map["package"]
            bean.partnerid = map["partnerid"]
            bean.prepayid = map["prepayid"]
            bean.sign = map["sign"]
            bean.timestamp = map["timestamp"]
        }
        return bean
    }

    fun uploadArticleImages(form:Collection<*>,isTemp: Boolean) {
        // Returns at once and drops the Job from launch, so the caller cannot wait on or cancel
        // the upload; the uploader is built on the IO dispatcher.
        globalScope.launch(Dispatchers.IO) {
            ArticleImageUploader(form,isTemp)
        }
    }
}
