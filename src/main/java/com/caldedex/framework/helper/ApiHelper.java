/*
 * Declares the remote operations the app calls, each returning an RxJava 2 Observable except
 * getApiHeader. Most methods take one Map of request parameters and emit a ResponseData that wraps
 * a typed payload, or a raw ResponseData when no payload type is declared. userInfo, recentlyVisit
 * and priceList take no arguments. markDelete takes a mark id besides its map, and
 * postSearchEngineMoveToGroup takes a separate header map before its request map. A few calls take
 * String-only maps. The inline comments group related calls.
 */
package com.caldedex.framework.helper;

import java.util.Map;

import io.reactivex.Observable;
import com.caldedex.data.api.ResponseData;
import com.caldedex.data.bean.AddTagBean;
import com.caldedex.data.bean.WechatLoginData;
import com.caldedex.data.bean.WebInfo;
import com.caldedex.data.bean.UpdateInfo;
import com.caldedex.data.bean.SyncDataBean;
import com.caldedex.data.bean.ServerStatusData;
import com.caldedex.data.bean.ProPriceBean;
import com.caldedex.data.bean.CloudVisitHistroyBean;
import com.caldedex.data.bean.CloudVisitBean;
import com.caldedex.data.bean.CaldedexAllDataBean;
import com.caldedex.data.bean.ArticleReviewData;
import com.caldedex.data.bean.ArticleSaveBean;
import com.caldedex.data.bean.IconClassBean;
import com.caldedex.data.bean.IconItemBean;
import com.caldedex.data.bean.QiniuTokenBean;
import com.caldedex.data.bean.RecentlyVisitBean;
import com.caldedex.data.bean.SearchEngineUpdateResult;
import com.caldedex.data.bean.ShareDetailBean;
import com.caldedex.data.bean.UpdateMarkDataBean;
import com.caldedex.data.bean.UpdateTimeBean;
import com.caldedex.data.bean.UpgradeBean;
import com.caldedex.data.bean.UserGuideData;
import com.caldedex.data.bean.UserInfo;
import com.caldedex.data.bean.WhiteBean;
import com.caldedex.data.entity.Aisearch;
import com.caldedex.data.entity.CustomUrlAction;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.Tag;
import java.util.List;

public interface ApiHelper {

    /**
     * The only method that returns a value directly rather than through an Observable.
     */
    ApiHeader getApiHeader();

    /**
     * Map values are typed with a wildcard, so one request may mix strings, numbers or other
     * objects.
     */
    Observable<ResponseData<QiniuTokenBean>> qiniuToken(Map<String, ?> request);
    /**
     * One of three methods with no parameters, along with recentlyVisit and priceList.
     */
    Observable<ResponseData<UserInfo>> userInfo();
    Observable<ResponseData<UserGuideData>> guideList(Map<String, ?> request);
    Observable<ResponseData<List<Tag>>> recentTags(Map<String, ?> request);
    Observable<ResponseData<List<Mark>>> markList(Map<String, ?> request);
    /**
     * Create and delete of marks both return UpdateMarkDataBean, while markUpdate returns the Mark
     * itself.
     */
    Observable<ResponseData<UpdateMarkDataBean>> markCreate(Map<String, ?> request);
    Observable<ResponseData<Mark>> markUpdate(Map<String, ?> request);
    Observable<ResponseData<List<AddTagBean>>> tagNew(Map<String, ?> request);
    /**
     * Raw ResponseData with no type argument, so any payload reaches callers untyped.
     */
    Observable<ResponseData> tagUpdate(Map<String, ?> request);
    Observable<ResponseData> tagDelete(Map<String, ?> request);
    /**
     * This call, mergeTag and moveTag each return a List of Tag.
     */
    Observable<ResponseData<List<Tag>>> tagMoveAnother(Map<String, ?> request);
    Observable<ResponseData<UpdateTimeBean>> groupMoveAnother(Map<String, ?> request);
    Observable<ResponseData<UpgradeBean>> androidUpgrading(Map<String, ?> request);
    Observable<ResponseData<List<Tag>>> mergeTag(Map<String, ?> request);
    Observable<ResponseData<List<Tag>>> moveTag(Map<String, ?> request);
    Observable<ResponseData> postGroupUpdate(Map<String, ?> request);
    Observable<ResponseData> postGroupDelete(Map<String, ?> request);
    /**
     * Two group-creation calls exist, this one and postGroupCreate, and both return GroupBean.
     */
    Observable<ResponseData<GroupBean>> postGroupNew(Map<String, ?> request);
    Observable<ResponseData> postGroupMoveDelete(Map<String, ?> request);
    Observable<ResponseData> postMarkDelete(Map<String, ?> request);
    Observable<ResponseData<ArticleReviewData>> articleReview(Map<String, ?> request);
    Observable<ResponseData<ArticleSaveBean>> articleSave(Map<String, ?> request);
    Observable<ResponseData<List<SearchEngine>>> postSearch(Map<String, ?> request);
    /**
     * Unlike the other mark calls, the mark id is passed apart from the request map.
     */
    Observable<ResponseData<UpdateMarkDataBean>> markDelete(Map<String, ?> request,String markId);
    /**
     * This call and the next return a plain String payload rather than a bean.
     */
    Observable<ResponseData<String>> appWxpay(Map<String, ?> request);
    Observable<ResponseData<String>> appAlipay(Map<String, ?> request);
    // AI 搜索
    Observable<ResponseData<List<Aisearch>>> aisearchSort(Map<String, ?> request);
    /**
     * Preview and query return SearchEngine lists, while the list and sort calls return Aisearch
     * items.
     */
    Observable<ResponseData<List<Aisearch>>> getAisearchList(Map<String, ?> request);
    Observable<ResponseData<List<SearchEngine>>> getAisearchPreview(Map<String, ?> request);
    Observable<ResponseData<Aisearch>> postAisearchCreate(Map<String, ?> request);
    Observable<ResponseData<List<SearchEngine>>> getAisearchQuery(Map<String, ?> request);
    Observable<ResponseData> postAisearchUpdate(Map<String, ?> request);
    Observable<ResponseData> postAisearchDelete(Map<String, ?> request);
    /**
     * Of the user-defined API calls, list returns many CustomUrlAction items, new and update
     * return one, action value returns a String, and delete and sort return raw ResponseData.
     */
    Observable<ResponseData<List<CustomUrlAction>>> userDefineApiList(Map<String, ?> request);
    Observable<ResponseData<CustomUrlAction>> userDefineApiUpdate(Map<String, ?> request);
    Observable<ResponseData> userDefineApiDelete(Map<String, ?> request);
    Observable<ResponseData> userDefineApiSort(Map<String, ?> request);
    Observable<ResponseData<String>> userDefineApiActionValue(Map<String, ?> request);
    Observable<ResponseData<RecentlyVisitBean>> recentlyVisit();
    Observable<ResponseData<CustomUrlAction>> userDefineApiNew(Map<String, ?> request);
    /**
     * The site list and site-new calls return WhiteBean data, while site delete returns raw
     * ResponseData.
     */
    Observable<ResponseData<List<WhiteBean>>> articleSiteList(Map<String, ?> request);
    Observable<ResponseData<WhiteBean>> articleSiteNew(Map<String, ?> request);
    Observable<ResponseData> articleSiteDelete(Map<String, ?> request);

    // search engines
    Observable<ResponseData<List<SearchEngineUpdateResult>>> postSearchEngineMoveToGroup(Map<String, String> header, Map<String, ?> request);

    Observable<ResponseData> postSearchEnginesUpdateTags(Map<String, ?> request);

    /**
     * Archiving, move-to-group and star-target updates each return a list of
     * SearchEngineUpdateResult.
     */
    Observable<ResponseData<List<SearchEngineUpdateResult>>> postSearchEngineUpdateToArchiving(Map<String, ?> request);

    /**
     * Like getMarkExportText, this returns its result as a String payload.
     */
    Observable<ResponseData<String>> getSearchEnginesExportText(Map<String, ?> request);

    Observable<ResponseData<SearchEngine>> postSearchEngineUpdate(Map<String, ?> request);

    Observable<ResponseData<SearchEngine>> postSearchEngineNew(Map<String, ?> request);

    Observable<ResponseData<List<SearchEngineUpdateResult>>> postSearchEngineUpdateToStarTarget(Map<String, ?> request);

    Observable<ResponseData> postSearchEngineDelete(Map<String, ?> request);

    /**
     * The only Boolean payload among these calls.
     */
    Observable<ResponseData<Boolean>> searchEngineArticleOk(Map<String, ?> request);

    Observable<ResponseData<ArticleSaveBean>> searchengineArticleSave(Map<String, ?> request);

    Observable<ResponseData<GroupBean>> postGroupCreate(Map<String, ?> request);

    Observable<ResponseData<List<SearchEngine>>> getSearchEngineVisitList(Map<String, ?> request);

    Observable<ResponseData<List<IconClassBean>>> getIconClassList(Map<String, ?> request);

    Observable<ResponseData<List<IconItemBean>>> searchIconList(Map<String, ?> request);

    Observable<ResponseData<List<ShareDetailBean>>> getShareList(Map<String, ?> request);


    // 导出已收藏书签
    Observable<ResponseData<String>> getMarkExportText(Map<String, ?> request);

    /**
     * Declared with a raw Observable, so the emitted item type is unchecked and callers must cast
     * it.
     */
    Observable updateMarksColorType(Map<String, ?> request);

    Observable<ResponseData> cleanSearchEngineVisit(Map<String, ?> request);

    Observable<ResponseData> snapshotSave(Map<String, ?> request);

    Observable<ResponseData> reportVisit(Map<String, ?> request);

    /**
     * sync and getSearchEngineSyncReady take String-only maps, while postSearchEngineSync takes
     * wildcard values. sync and postSearchEngineSync both return SyncDataBean.
     */
    Observable<ResponseData<SyncDataBean>> sync(Map<String, String> params);

    Observable<ResponseData<UpdateInfo>> getSearchEngineSyncReady(Map<String, String> pathParameter);

    Observable<ResponseData<SyncDataBean>> postSearchEngineSync(Map<String, ?> body);

    Observable<ResponseData<CaldedexAllDataBean>> getRemoteData(Map<String, ?> queryParameter);

    Observable<ResponseData<ShareDetailBean>> getShareDetail(Map<String, ?> queryParameter);

    Observable<ResponseData<ShareDetailBean>> postShareOperate(Map<String, ?> queryParameter);

    Observable<ResponseData<WebInfo>> getSearchEngineWebInfo(Map<String, ?> body);

    Observable<ResponseData<List<CloudVisitHistroyBean>>> getVisitHistoryList(Map<String, ?> queryParameter);

    Observable<ResponseData<List<CloudVisitBean>>> searchAllVisitHistory(Map<String, ?> queryParameter);

    Observable<ResponseData> clearAllVisitHistory(Map<String, ?> body);

    Observable<ResponseData<List<ProPriceBean>>> priceList();

    /**
     * The only method whose declared item type is a bean without the ResponseData wrapper.
     */
    Observable<WechatLoginData> weixinLogin(Map<String, ?> body);

    Observable<ResponseData<ServerStatusData>> serverStatus(Map<String, ?> queryParameter);
}
