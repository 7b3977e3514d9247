package com.caldedex.framework.helper;

import java.util.Map;

import unnamed.Observable2;

/**
 * Remote endpoints; each returns an Observable2 and takes its parameters as a map.
 */
public interface ApiHelper {

    /**
     * Headers for calls; ApiHeader holds the two sets.
     */
    ApiHeader getApiHeader();

    /**
     * Map values are typed with a wildcard, so any value type compiles; the keys and values
     * expected are up to each call.
     */
    Observable2 qiniuToken(Map<String, ?> request);
    /**
     * Takes no request map; recentlyVisit is the other call without parameters.
     */
    Observable2 userInfo();
    Observable2 guideList(Map<String, ?> request);
    Observable2 recentTags(Map<String, ?> request);
    Observable2 markList(Map<String, ?> request);
    Observable2 markCreate(Map<String, ?> request);
    Observable2 markUpdate(Map<String, ?> request);
    Observable2 tagNew(Map<String, ?> request);
    Observable2 tagUpdate(Map<String, ?> request);
    Observable2 tagDelete(Map<String, ?> request);
    Observable2 tagMoveAnother(Map<String, ?> request);
    Observable2 groupMoveAnother(Map<String, ?> request);
    Observable2 androidUpgrading(Map<String, ?> request);
    Observable2 mergeTag(Map<String, ?> request);
    Observable2 moveTag(Map<String, ?> request);
    Observable2 postGroupUpdate(Map<String, ?> request);
    Observable2 postGroupDelete(Map<String, ?> request);
    Observable2 postGroupNew(Map<String, ?> request);
    Observable2 postGroupMoveDelete(Map<String, ?> request);
    Observable2 postMarkDelete(Map<String, ?> request);
    Observable2 articleReview(Map<String, ?> request);
    Observable2 articleSave(Map<String, ?> request);
    Observable2 postSearch(Map<String, ?> request);
    /**
     * Only call taking an id beside the map; markId is passed apart from the request entries.
     */
    Observable2 markDelete(Map<String, ?> request,String markId);
    Observable2 appWxpay(Map<String, ?> request);
    Observable2 appAlipay(Map<String, ?> request);
    // AI 搜索
    Observable2 aisearchSort(Map<String, ?> request);
    Observable2 getAisearchList(Map<String, ?> request);
    Observable2 getAisearchPreview(Map<String, ?> request);
    Observable2 postAisearchCreate(Map<String, ?> request);
    Observable2 getAisearchQuery(Map<String, ?> request);
    Observable2 postAisearchUpdate(Map<String, ?> request);
    Observable2 postAisearchDelete(Map<String, ?> request);
    Observable2 userDefineApiList(Map<String, ?> request);
    Observable2 userDefineApiUpdate(Map<String, ?> request);
    Observable2 userDefineApiDelete(Map<String, ?> request);
    Observable2 userDefineApiSort(Map<String, ?> request);
    Observable2 userDefineApiActionValue(Map<String, ?> request);
    Observable2 recentlyVisit();
    Observable2 userDefineApiNew(Map<String, ?> request);
    Observable2 articleSiteList(Map<String, ?> request);
    Observable2 articleSiteNew(Map<String, ?> request);
    Observable2 articleSiteDelete(Map<String, ?> request);

    // search engines
    Observable2 postSearchEngineMoveToGroup(Map<String, String> header, Map<String, ?> request);

    Observable2 postSearchEnginesUpdateTags(Map<String, ?> request);

    Observable2 postSearchEngineUpdateToArchiving(Map<String, ?> request);

    Observable2 getSearchEnginesExportText(Map<String, ?> request);

    Observable2 postSearchEngineUpdate(Map<String, ?> request);

    Observable2 postSearchEngineNew(Map<String, ?> request);

    Observable2 postSearchEngineUpdateToStarTarget(Map<String, ?> request);

    Observable2 postSearchEngineDelete(Map<String, ?> request);

    Observable2 searchEngineArticleOk(Map<String, ?> request);

    Observable2 searchengineArticleSave(Map<String, ?> request);

    Observable2 postGroupCreate(Map<String, ?> request);

    Observable2 getSearchEngineVisitList(Map<String, ?> request);

    Observable2 getIconClassList(Map<String, ?> request);

    Observable2 searchIconList(Map<String, ?> request);

    Observable2 getShareList(Map<String, ?> request);


    // 导出已收藏书签
    Observable2 getMarkExportText(Map<String, ?> request);

    Observable2 updateMarksColorType(Map<String, ?> request);

    Observable2 cleanSearchEngineVisit(Map<String, ?> request);

    Observable2 snapshotSave(Map<String, ?> request);

    Observable2 reportVisit(Map<String, ?> request);
}
