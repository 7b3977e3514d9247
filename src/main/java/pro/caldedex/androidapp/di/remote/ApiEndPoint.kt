/*
 * Builds the server URLs the app calls, all under one shared API base path. Every endpoint except
 * aisearchPreview is a getter, so it is recomputed from RegionConstants.runtimeHost on each read
 * and picks up a host change made at run time. Paths with a brace placeholder such as {groupId},
 * {idStr} or {id} are returned with that text still in them, so whoever uses them must replace it
 * before sending a request. The others are complete URLs.
 */
package pro.caldedex.androidapp.di.remote

import pro.caldedex.androidapp.constants.RegionConstants

object ApiEndPoint {
    /**
     * Appends exactly one slash to the region host, so a runtimeHost of H gives H/. A host that
     * already ends in a slash would end up with two.
     */
    val host: String
        get() = "${RegionConstants.runtimeHost}/"

    /**
     * Every API path shares the c/api/ prefix. For host H this yields H/c/api/, and getAllData
     * then reads H/c/api/v2/data/all.
     */
    val baseApi: String
        get() = "${host}c/api/"

    val getAllData get() = "${baseApi}v2/data/all"
    /**
     * The query value stays as the literal text {clientUpdateTime}; nothing in this object
     * substitutes it.
     */
    val getSearchEngineSyncReady get() = "${baseApi}data/syncReady?clientUpdateTime={clientUpdateTime}"
    val SYNC_API get() = "${baseApi}v2/data/sync"

    val postSearchEngineSync get() = "${baseApi}data/sync"

    val postSearchEngineNew get() = "${baseApi}v2/search_engine/new"
    /**
     * The API version is written into each path, so related endpoints can target different
     * versions. Here update uses v3 while new uses v2, and the star and archive calls below have
     * no version segment.
     */
    val postSearchEngineUpdate get() = "${baseApi}v3/search_engine/update"
    val postSearchEngineUpdateToStarTarget get() = "${baseApi}search_engines/updateToStarTarget"
    val postSearchEngineUpdateToArchiving get() = "${baseApi}search_engines/updateToArchiving"
    val postSearchEngineDelete get() = "${baseApi}search_engines/delete"
    /**
     * {groupId} stays part of the string and has to be replaced before the URL points at a real
     * group.
     */
    val postSearchEngineMoveToGroup get() = "${baseApi}search_engines/moveToGroup/{groupId}"

    val postGroupNew get() = "${baseApi}group/new"

    val postSearch get() = "${baseApi}search"

    /**
     * Ends in a slash, so any text appended to it follows mark/delete/ directly.
     */
    val mark_delete get() = "${baseApi}mark/delete/"

    val postMarksDelete get() = "${baseApi}marks/delete"

    val mark_create get() = "${baseApi}mark/new"

    val mark_update get() = "${baseApi}mark/update"

    val mark_list get() = "${baseApi}mark/list"

    val report_visit get() = "${baseApi}visit"

    val recently_visit get() = "${baseApi}search_engine/keyword/list"

    val userinfo get() = "${baseApi}userInfo"

    val tagNew get() = "${baseApi}v2/tag/new"
    val tagUpdate get() = "${baseApi}tag/update"
    val tagDelete get() = "${baseApi}tags/delete"
    val searchEnginesUpdateTags get() = "${baseApi}v2/search_engines/updateTagsForName"

    val postAisearchDelete get() = "${baseApi}aisearch/delete/{idStr}"
    val postAisearchUpdate get() = "${baseApi}v2/aisearch/update"
    val postAisearchCreate get() = "${baseApi}v2/aisearch/new"
    val getAisearchList get() = "${baseApi}v2/aisearch/list"
    val aisearchSort get() = "${baseApi}aisearch/sort"
    /**
     * Stored once as a plain value without the base prefix, not as a getter. getAisearchPreview
     * below adds baseApi on each read, so only that one follows a host change.
     */
    val aisearchPreview = "search_engine/my/aisearch/preview"
    val getAisearchPreview get() = "${baseApi}${aisearchPreview}"
    val getAisearchQuery get() = "${baseApi}v2/search_engine/my/aisearch/query"

    val getIconClassList get() = "${baseApi}icon/class/list"
    val getIconContentSearch get() = "${baseApi}icon/content/search"

    val postGroupMoveDelete get() = "${baseApi}group/moveSearchEnginesOut/{groupId}"
    val postGroupDelete get() = "${baseApi}group/delete/{groupId}"
    val postGroupUpdate get() = "${baseApi}group/update"
    /**
     * Yields the same string as postGroupNew, so requests through either name reach group/new.
     */
    val postGroupCreate get() = "${baseApi}group/new"

    val postShareDetail get() = "${baseApi}share/detail"
    val postShareOperate get() = "${baseApi}share/operate"
    val getShareList get() = "${baseApi}share/list"

    val getSearchEnginesExport get() = "${baseApi}search_engines/export"
    val getSearchEnginesExportText get() = "${baseApi}search_engines/export/text"
    val getMarkExportText get() = "${baseApi}marks/export/text"
    val getMarksExport get() = "${baseApi}marks/export"
    val updateMarksColorType get() = "${baseApi}marks/color/update"

    val getSearchEngineWebInfo get() = "${baseApi}v2/search_engine/webInfo"
    val getSearchEngineVisitList get() = "${baseApi}search_engine/visit/list"
    val cleanSearchEngineVisit get() = "${baseApi}search_engine/visit/clean"

    val getVisitHistoryList get() = "${baseApi}visitHistory/list"
    val clearAllVisitHistory get() = "${baseApi}visitHistory/clearAll"
    val searchAllVisitHistory get() = "${baseApi}visitHistory/search"

    val articleSiteNew get() = "${baseApi}articleSite/new"
    /**
     * The {id} placeholder must be filled in the same way as {groupId} in the group paths.
     */
    val articleSiteDelete get() = "${baseApi}articleSite/delete/{id}"
    val articleSiteList get() = "${baseApi}articleSite/list"

    val appAlipay get() = "${baseApi}app/alipay"
    val appWxpay get() = "${baseApi}app/wxpay"
    val priceList get() = "${baseApi}price/list"

    val qiniuToken get() = "${baseApi}qiniu/token"
    val searchEngineQiniuUpload get() = "${baseApi}search_engine/qiniu/upload"
    val androidUpgrading get() = "${baseApi}androidUpgrading"

    val groupMoveAnother get() = "${baseApi}group/move/another"
    /**
     * Despite the name, this resolves to tag/sort, not a tag/move path; moveTag below is the one
     * ending in tag/move.
     */
    val tagMoveAnother get() = "${baseApi}tag/sort"

    val weixinLogin get() = "${baseApi}weixin/login"

    val articleReview get() = "${baseApi}article/review"
    val articleSave get() = "${baseApi}v2/article/save"
    val snapshotSave get() = "${baseApi}snapshot/save"

    val userDefineApiNew get() = "${baseApi}userDefineAPI/new"
    val userDefineApiDelete get() = "${baseApi}userDefineAPI/delete/{id}"
    val userDefineApiUpdate get() = "${baseApi}userDefineAPI/update"
    val userDefineApiList get() = "${baseApi}userDefineAPI/list"
    val userDefineApiSort get() = "${baseApi}userDefineAPI/sort"
    /**
     * The userDefineAPI endpoints share one prefix and differ only in the last segment; only
     * delete carries an {id} placeholder.
     */
    val userDefineApiActionValue get() = "${baseApi}userDefineAPI/action/value"

    val searchEngineArticleOk get() = "${baseApi}search_engine/article/ok"
    val searchengineArticleSave get() = "${baseApi}v2/search_engine/article/save"

    val guideList get() = "${baseApi}guide/list"
    val serverStatus get() = "${baseApi}server/status"

    val mergeTag get() = "${baseApi}tag/merge"
    val moveTag get() = "${baseApi}tag/move"
    val recentTags get() = "${baseApi}tag/use/recent"
}
