/*
 * Builds the absolute endpoint strings for the app's server API by joining the current runtime
 * host from RegionConstants with a fixed relative path. Every endpoint getter goes through
 * getApiBaseUrl, which goes through getBaseUrl, so the host is read on each call and nothing is
 * cached here. The class holds no mutable state, so callers can use the single INSTANCE in any
 * order. Some paths carry brace placeholders, which are returned as literal text for the caller to
 * fill in.
 */
package unnamed;

import pro.caldedex.androidapp.constants.RegionConstants;

/**
 * The only field is INSTANCE and every getter is a pure string join, so one shared object serves
 * all callers.
 */
public final class ApiUrls {
    /**
     * Created eagerly when the class loads through the implicit constructor; it is an access point
     * only and holds no configuration.
     */
    public static final ApiUrls INSTANCE = new ApiUrls();

    public final String getBaseUrl() {
        return RegionConstants.INSTANCE.getRuntimeHost() + "/";
    }

    public final String getApiBaseUrl() {
        return getBaseUrl() + "c/api/";
    }

    /**
     * The "{idStr}" segment is not substituted here and stays in the returned string, so the
     * placeholder must be replaced before the string is used as a request address.
     */
    public final String getAisearchDeleteUrl() {
        return getApiBaseUrl() + "aisearch/delete/{idStr}";
    }

    /**
     * Versioned paths put the "v2" or "v3" segment after "c/api/", so they still share the common
     * prefix with the unversioned endpoints.
     */
    public final String getAisearchNewUrl() {
        return getApiBaseUrl() + "v2/aisearch/new";
    }

    public final String getAisearchSortUrl() {
        return getApiBaseUrl() + "aisearch/sort";
    }

    public final String getAisearchUpdateUrl() {
        return getApiBaseUrl() + "v2/aisearch/update";
    }

    public final String getAndroidUpgradingUrl() {
        return getApiBaseUrl() + "androidUpgrading";
    }

    public final String getAppAlipayUrl() {
        return getApiBaseUrl() + "app/alipay";
    }

    public final String getAppWxpayUrl() {
        return getApiBaseUrl() + "app/wxpay";
    }

    public final String getArticleReviewUrl() {
        return getApiBaseUrl() + "article/review";
    }

    public final String getArticleSiteDeleteUrl() {
        return getApiBaseUrl() + "articleSite/delete/{id}";
    }

    public final String getArticleSiteListUrl() {
        return getApiBaseUrl() + "articleSite/list";
    }

    public final String getArticleSiteNewUrl() {
        return getApiBaseUrl() + "articleSite/new";
    }

    /**
     * Returns the same string as getGroupNewUrl, since both build "c/api/group/new"; editing one
     * path without the other makes them differ.
     */
    public final String getGroupAddUrl() {
        return getApiBaseUrl() + "group/new";
    }

    public final String getGroupDeleteUrl() {
        return getApiBaseUrl() + "group/delete/{groupId}";
    }

    public final String getGroupMoveAnotherUrl() {
        return getApiBaseUrl() + "group/move/another";
    }

    public final String getGroupMoveSearchEnginesOutUrl() {
        return getApiBaseUrl() + "group/moveSearchEnginesOut/{groupId}";
    }

    public final String getGroupNewUrl() {
        return getApiBaseUrl() + "group/new";
    }

    public final String getGroupUpdateUrl() {
        return getApiBaseUrl() + "group/update";
    }

    public final String getGuideListUrl() {
        return getApiBaseUrl() + "guide/list";
    }

    public final String getIconClassListUrl() {
        return getApiBaseUrl() + "icon/class/list";
    }

    public final String getIconContentSearchUrl() {
        return getApiBaseUrl() + "icon/content/search";
    }

    /**
     * Unlike the other delete paths, this one ends in a bare slash with no placeholder, so any
     * trailing segment must be appended to the returned string directly.
     */
    public final String getMarkDeleteUrl() {
        return getApiBaseUrl() + "mark/delete/";
    }

    public final String getMarkListUrl() {
        return getApiBaseUrl() + "mark/list";
    }

    public final String getMarkNewUrl() {
        return getApiBaseUrl() + "mark/new";
    }

    public final String getMarkUpdateUrl() {
        return getApiBaseUrl() + "mark/update";
    }

    public final String getMarksDeleteUrl() {
        return getApiBaseUrl() + "marks/delete";
    }

    public final String getMarksExportTextUrl() {
        return getApiBaseUrl() + "marks/export/text";
    }

    public final String getMarksExportUrl() {
        return getApiBaseUrl() + "marks/export";
    }

    public final String getQiniuTokenUrl() {
        return getApiBaseUrl() + "qiniu/token";
    }

    public final String getSearchEngineArticleOkUrl() {
        return getApiBaseUrl() + "search_engine/article/ok";
    }

    public final String getSearchEngineKeywordListUrl() {
        return getApiBaseUrl() + "search_engine/keyword/list";
    }

    public final String getSearchEngineMyAisearchPreviewUrl() {
        return getApiBaseUrl() + "search_engine/my/aisearch/preview";
    }

    public final String getSearchEngineVisitCleanUrl() {
        return getApiBaseUrl() + "search_engine/visit/clean";
    }

    public final String getSearchEngineVisitListUrl() {
        return getApiBaseUrl() + "search_engine/visit/list";
    }

    public final String getSearchEnginesDeleteUrl() {
        return getApiBaseUrl() + "search_engines/delete";
    }

    public final String getSearchEnginesExportTextUrl() {
        return getApiBaseUrl() + "search_engines/export/text";
    }

    public final String getSearchEnginesExportUrl() {
        return getApiBaseUrl() + "search_engines/export";
    }

    /**
     * The final segment is the literal "{groupId}" token, the same token name used by the group
     * delete and move-out paths, and it must be substituted by the caller.
     */
    public final String getSearchEnginesMoveToGroupUrl() {
        return getApiBaseUrl() + "search_engines/moveToGroup/{groupId}";
    }

    public final String getSearchEnginesUpdateToArchivingUrl() {
        return getApiBaseUrl() + "search_engines/updateToArchiving";
    }

    public final String getSearchEnginesUpdateToStarTargetUrl() {
        return getApiBaseUrl() + "search_engines/updateToStarTarget";
    }

    public final String getSearchEngineNewUrl() {
        return getApiBaseUrl() + "v2/search_engine/new";
    }

    /**
     * The update path uses "v3" while getSearchEngineNewUrl uses "v2", so the create and update
     * calls target different version segments.
     */
    public final String getSearchEngineUpdateUrl() {
        return getApiBaseUrl() + "v3/search_engine/update";
    }

    public final String getSearchUrl() {
        return getApiBaseUrl() + "search";
    }

    public final String getShareListUrl() {
        return getApiBaseUrl() + "share/list";
    }

    public final String getSnapshotSaveUrl() {
        return getApiBaseUrl() + "snapshot/save";
    }

    public final String getTagMergeUrl() {
        return getApiBaseUrl() + "tag/merge";
    }

    public final String getTagMoveUrl() {
        return getApiBaseUrl() + "tag/move";
    }

    public final String getTagSortUrl() {
        return getApiBaseUrl() + "tag/sort";
    }

    public final String getTagUpdateUrl() {
        return getApiBaseUrl() + "tag/update";
    }

    public final String getTagUseRecentUrl() {
        return getApiBaseUrl() + "tag/use/recent";
    }

    public final String getTagsDeleteUrl() {
        return getApiBaseUrl() + "tags/delete";
    }

    public final String getUserDefineApiActionValueUrl() {
        return getApiBaseUrl() + "userDefineAPI/action/value";
    }

    public final String getUserDefineApiDeleteUrl() {
        return getApiBaseUrl() + "userDefineAPI/delete/{id}";
    }

    public final String getUserDefineApiListUrl() {
        return getApiBaseUrl() + "userDefineAPI/list";
    }

    public final String getUserDefineApiNewUrl() {
        return getApiBaseUrl() + "userDefineAPI/new";
    }

    public final String getUserDefineApiSortUrl() {
        return getApiBaseUrl() + "userDefineAPI/sort";
    }

    public final String getUserDefineApiUpdateUrl() {
        return getApiBaseUrl() + "userDefineAPI/update";
    }

    public final String getUserInfoUrl() {
        return getApiBaseUrl() + "userInfo";
    }

    public final String getVisitUrl() {
        return getApiBaseUrl() + "visit";
    }

    public final String getV2AisearchListUrl() {
        return getApiBaseUrl() + "v2/aisearch/list";
    }

    public final String getV2ArticleSaveUrl() {
        return getApiBaseUrl() + "v2/article/save";
    }

    public final String getV2SearchEngineArticleSaveUrl() {
        return getApiBaseUrl() + "v2/search_engine/article/save";
    }

    public final String getV2SearchEngineMyAisearchQueryUrl() {
        return getApiBaseUrl() + "v2/search_engine/my/aisearch/query";
    }

    public final String getV2SearchEnginesUpdateTagsForNameUrl() {
        return getApiBaseUrl() + "v2/search_engines/updateTagsForName";
    }

    public final String getTagNewV2Url() {
        return getApiBaseUrl() + "v2/tag/new";
    }

    /**
     * Like every getter here, this rebuilds the full string from the host on each call, so a
     * returned value that is kept keeps the host that was current when it was built.
     */
    public final String getMarksColorUpdateUrl() {
        return getApiBaseUrl() + "marks/color/update";
    }
}
