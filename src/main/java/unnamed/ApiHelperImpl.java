/*
 * Turns each ApiHelper operation into one HTTP request built with Rx2AndroidNetworking, and parses
 * the reply with a Gson TypeToken into a ResponseData wrapper. The only shared state is apiHeader,
 * which is passed in at construction. Each method reads its protected headers while building the
 * request, so the headers are those current at call time, not at construction. Methods differ in
 * verb (GET or POST), in where the caller's map goes (query string, path placeholders, body
 * parameters or URL-encoded form body) and in the payload type. recentlyVisit and userInfo take no
 * map at all. Every method returns a raw Observable, so callers must cast emitted items to the
 * ResponseData shape named in that method's TypeToken.
 */
package unnamed;

import com.caldedex.data.api.ResponseData;
import com.caldedex.data.bean.AddTagBean;
import com.caldedex.data.bean.ArticleReviewData;
import com.caldedex.data.bean.ArticleSaveBean;
import com.caldedex.data.bean.IconClassBean;
import com.caldedex.data.bean.IconItemBean;
import com.caldedex.data.bean.QiniuTokenBean;
import com.caldedex.data.bean.RecentlyVisitBean;
import com.caldedex.data.bean.SearchEngineUpdateResult;
import com.caldedex.data.bean.UpdateMarkDataBean;
import com.caldedex.data.bean.UpgradeBean;
import com.caldedex.data.bean.UserInfo;
import com.caldedex.data.bean.WhiteBean;
import com.caldedex.data.entity.Aisearch;
import com.caldedex.data.entity.CustomUrlAction;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.Tag;
import com.caldedex.framework.helper.ApiHeader;
import com.caldedex.framework.helper.ApiHelper;
import com.google.gson.reflect.TypeToken;
import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;
import io.reactivex.Observable;
import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Every method returns an Observable built the same way: the endpoint from ApiConfig.INSTANCE, then the
 * protected header from apiHeader, then params. Only the endpoint and the response type differ
 * between methods. Each method sends the caller's map unchanged, so its keys and values must
 * already be what that endpoint expects; nothing here checks the map.
 */
public class ApiHelperImpl implements ApiHelper {

    /**
     * Every method calls getProtectedApiHeader on this object when it builds its request, so it
     * must be non-null before the first call. The field is public and not final, so it can be
     * replaced, and later requests use the new instance.
     */
    public ApiHeader apiHeader;

    /**
     * Stores the given ApiHeader as is, with no null check. A null passed here only fails later,
     * as a NullPointerException in whichever request method runs first.
     */
    public ApiHelperImpl(ApiHeader apiHeader) {
        this.apiHeader = apiHeader;
    }


    /**
     * Posts the map as body parameters to the sort endpoint and decodes a list of Aisearch. The
     * double casts only restate the builder type. The sequence of calls is the same as in the
     * methods below that have no casts.
     */
    @Override
    public Observable aisearchSort(Map params) {
        // The empty anonymous TypeToken subclass keeps ResponseData<List<Aisearch>> in its class
        // metadata, which a plain generic instance would lose to erasure. Keep the braces when
        // adding methods.
        return ((Rx2ANRequest.PostRequestBuilder) ((Rx2ANRequest.PostRequestBuilder) Rx2AndroidNetworking.post(ApiConfig.INSTANCE.aisearchSort())
                .addHeaders(apiHeader.getProtectedApiHeader()))
                .addBodyParameter(params))
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<Aisearch>>>() {
                });
    }


    /**
     * This upgrade check sends nothing in a body. Each map entry becomes a query parameter on the
     * URL.
     */
    @Override
    public Observable androidUpgrading(Map params) {

        // This chain casts to GetRequestBuilder instead of the PostRequestBuilder the other methods use. The
        // response is read as ResponseData<UpgradeBean>.
        return ((Rx2ANRequest.GetRequestBuilder) ((Rx2ANRequest.GetRequestBuilder) Rx2AndroidNetworking.get(ApiConfig.INSTANCE.androidUpgrading())
                .addHeaders(apiHeader.getProtectedApiHeader()))
                .addQueryParameter(params))
                .build()
                .getParseObservable(new TypeToken<ResponseData<UpgradeBean>>() {
                });
    }

    /**
     * The payload comes back as a single String, which this code passes to the subscriber without
     * inspecting or parsing it.
     */
    @Override
    public Observable appAlipay(Map params) {

        return ((Rx2ANRequest.PostRequestBuilder) ((Rx2ANRequest.PostRequestBuilder) Rx2AndroidNetworking.post(ApiConfig.INSTANCE.appAlipay())
                .addHeaders(apiHeader.getProtectedApiHeader()))
                .addBodyParameter(params))
                .build()
                .getParseObservable(new TypeToken<ResponseData<String>>() {
                });
    }

    /**
     * Same request and reply shape as appAlipay, sent to the appWxpay endpoint instead. The String
     * payload is passed through unchanged.
     */
    @Override
    public Observable appWxpay(Map params) {

        return ((Rx2ANRequest.PostRequestBuilder) ((Rx2ANRequest.PostRequestBuilder) Rx2AndroidNetworking.post(ApiConfig.INSTANCE.appWxpay())
                .addHeaders(apiHeader.getProtectedApiHeader()))
                .addBodyParameter(params))
                .build()
                .getParseObservable(new TypeToken<ResponseData<String>>() {
                });
    }

    /**
     * Posts the map as body parameters and decodes the reply into ArticleReviewData. Unlike
     * aisearchSort, this chain needs no casts.
     */
    @Override
    public Observable articleReview(Map params) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.articleReview())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData<ArticleReviewData>>() {
                });
    }

    /**
     * The reply is an ArticleSaveBean, the same payload type searchengineArticleSave returns, so
     * one consumer can handle both results.
     */
    @Override
    public Observable articleSave(Map params) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.articleSave())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData<ArticleSaveBean>>() {
                });
    }

    /**
     * addPathParameter makes the library replace each {key} placeholder in the endpoint URL with
     * that key's value. The map's keys must therefore match the placeholder names in the URL
     * ApiConfig returns, and nothing goes in the body. Only the ResponseData envelope is decoded.
     */
    @Override
    public Observable articleSiteDelete(Map params) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.articleSiteDelete())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addPathParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    /**
     * Fetches with the map as query parameters and decodes a list of WhiteBean. That is the same
     * element type articleSiteNew returns as a single object.
     */
    @Override
    public Observable articleSiteList(Map params) {
        return Rx2AndroidNetworking.get(ApiConfig.INSTANCE.articleSiteList())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addQueryParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<WhiteBean>>>() {
                });
    }

    /**
     * Creates one entry from body parameters and returns the created WhiteBean, which matches one
     * element of the articleSiteList result.
     */
    @Override
    public Observable articleSiteNew(Map params) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.articleSiteNew())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData<WhiteBean>>() {
                });
    }

    /**
     * Posts the map as body parameters to the cleanSearchEngineVisit endpoint. Callers get back
     * only the envelope, not a typed payload.
     */
    @Override
    public Observable cleanSearchEngineVisit(Map params) {
        // The empty braces after TypeToken make an anonymous subclass, so the full generic response type
        // stays readable at runtime despite erasure. Here that type is plain ResponseData with no
        // payload type.
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.cleanSearchEngineVisit())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    /**
     * The parameter is named keys, but it is sent exactly as params are elsewhere: each entry
     * becomes a query parameter. The reply is a list of Aisearch.
     */
    @Override
    public Observable getAisearchList(Map keys) {
        return Rx2AndroidNetworking.get(ApiConfig.INSTANCE.getAisearchList())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addQueryParameter(keys)
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<Aisearch>>>() {
                });
    }

    /**
     * Preview and query share this request shape, and both decode a list of SearchEngine rather
     * than Aisearch.
     */
    @Override
    public Observable getAisearchPreview(Map key) {
        return Rx2AndroidNetworking.get(ApiConfig.INSTANCE.getAisearchPreview())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addQueryParameter(key)
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<SearchEngine>>>() {
                });
    }

    /**
     * Differs from getAisearchPreview only in the endpoint ApiConfig returns.
     */
    @Override
    public Observable getAisearchQuery(Map key) {
        return Rx2AndroidNetworking.get(ApiConfig.INSTANCE.getAisearchQuery())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addQueryParameter(key)
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<SearchEngine>>>() {
                });
    }

    /**
     * Returns the held instance itself, not a copy. Whatever a caller does to it affects the
     * headers of later requests from this helper.
     */
    @Override
    public ApiHeader getApiHeader() {
        return apiHeader;
    }

    /**
     * Icon categories decode as a list of IconClassBean, while searchIconList returns individual
     * icons as IconItemBean.
     */
    @Override
    public Observable getIconClassList(Map key) {
        return Rx2AndroidNetworking.get(ApiConfig.INSTANCE.getIconClassList())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addQueryParameter(key)
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<IconClassBean>>>() {
                });
    }

    /**
     * Creates a mark from body parameters. Its reply type, UpdateMarkDataBean, is the same one
     * markDelete returns.
     */
    @Override
    public Observable markCreate(Map params) {
        // The anonymous TypeToken subclass keeps the full generic type, such as
        // ResponseData<UpdateMarkDataBean>, available at runtime for decoding.
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.markCreate())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData<UpdateMarkDataBean>>() {
                });
    }

    /**
     * On Android, File.separator is "/", so an id of 42 posts to the markDelete() URL followed by
     * "/42". Nothing encodes the id: a null id is joined as the text null, and an id containing
     * "/" adds extra path segments.
     */
    @Override
    public Observable markDelete(Map params, String id) {
        // The mark id is appended to the endpoint as a path segment
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.markDelete() + File.separator + id)
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData<UpdateMarkDataBean>>() {
                });
    }

    /**
     * Listing marks is a POST with body parameters, not a GET, and it decodes a list of Mark.
     */
    @Override
    public Observable markList(Map params) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.markList())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<Mark>>>() {
                });
    }

    /**
     * Reads back a single Mark, unlike markCreate and markDelete, which return UpdateMarkDataBean.
     */
    @Override
    public Observable markUpdate(Map params) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.markUpdate())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData<Mark>>() {
                });
    }

    /**
     * The map goes through addUrlEncodeFormBodyParameter, as it also does in moveTag,
     * postSearchEngineUpdate, tagDelete, tagNew and updateMarksColorType. The result decodes as a
     * list of Tag.
     */
    @Override
    public Observable mergeTag(Map params) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.mergeTag())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addUrlEncodeFormBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<Tag>>>() {
                });
    }

    /**
     * Same request shape and list-of-Tag reply as mergeTag; only the endpoint differs.
     */
    @Override
    public Observable moveTag(Map params) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.moveTag())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addUrlEncodeFormBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<Tag>>>() {
                });
    }

    /**
     * Creates an Aisearch from body parameters and decodes the created Aisearch.
     */
    @Override
    public Observable postAisearchCreate(Map params) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.postAisearchCreate())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData<Aisearch>>() {
                });
    }

    /**
     * As in articleSiteDelete, the map's keys must name path placeholders in the endpoint URL, and
     * only the envelope is decoded.
     */
    @Override
    public Observable postAisearchDelete(Map params) {
        // Delete calls pass params with addPathParameter, while create and update use addBodyParameter; keep each
        // method's choice when editing.
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.postAisearchDelete())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addPathParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    /**
     * Sends body parameters like postAisearchCreate, but decodes only raw ResponseData, so no
     * updated Aisearch is returned.
     */
    @Override
    public Observable postAisearchUpdate(Map params) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.postAisearchUpdate())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    /**
     * postGroupCreate and postGroupNew send the same body-parameter request, and both decode a
     * GroupBean. They differ only in the endpoint ApiConfig returns.
     */
    @Override
    public Observable postGroupCreate(Map params) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.postGroupCreate())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData<GroupBean>>() {
                });
    }

    /**
     * The map fills path placeholders in the URL and the body stays empty. Only the envelope is
     * decoded.
     */
    @Override
    public Observable postGroupDelete(Map params) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.postGroupDelete())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addPathParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    /**
     * Same request shape as postGroupDelete, sent to the postGroupMoveDelete endpoint.
     */
    @Override
    public Observable postGroupMoveDelete(Map params) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.postGroupMoveDelete())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addPathParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    /**
     * Mirrors postGroupCreate against a different endpoint. The parameter is named req, but it is
     * still sent as body parameters.
     */
    @Override
    public Observable postGroupNew(Map req) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.postGroupNew())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(req)
                .build()
                .getParseObservable(new TypeToken<ResponseData<GroupBean>>() {
                });
    }

    /**
     * Group update sends body parameters and decodes only the envelope, so no GroupBean comes
     * back.
     */
    @Override
    public Observable postGroupUpdate(Map req) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.postGroupUpdate())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(req)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    /**
     * Unlike markDelete, this call puts no id in the path. It sends the whole map as body
     * parameters and decodes only the envelope.
     */
    @Override
    public Observable postMarkDelete(Map req) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.postMarkDelete())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(req)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    /**
     * Despite the post prefix, this is a GET. The map travels as query parameters and the reply
     * decodes as a list of SearchEngine.
     */
    @Override
    public Observable postSearch(Map req) {
        return Rx2AndroidNetworking.get(ApiConfig.INSTANCE.postSearch())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addQueryParameter(req)
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<SearchEngine>>>() {
                });
    }

    /**
     * This delete sends body parameters, not the path parameters used by the group and Aisearch
     * deletes, and it decodes only the envelope.
     */
    @Override
    public Observable postSearchEngineDelete(Map req) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.postSearchEngineDelete())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(req)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    /**
     * This is the only method that takes two maps, and both are applied to one request.
     * paramsHeader fills path placeholders in the URL (it does not become headers), and paramsBody
     * is sent as body parameters. The reply is a list of SearchEngineUpdateResult, the same type
     * the archiving and star-target updates return.
     */
    @Override
    public Observable postSearchEngineMoveToGroup(Map paramsHeader, Map paramsBody) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.postSearchEngineMoveToGroup())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addPathParameter(paramsHeader)
                .addBodyParameter(paramsBody)
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<SearchEngineUpdateResult>>>() {
                });
    }

    /**
     * Creates a search engine from body parameters and decodes the created SearchEngine, the same
     * payload type postSearchEngineUpdate returns.
     */
    @Override
    public Observable postSearchEngineNew(Map createBody) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.postSearchEngineNew())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(createBody)
                .build()
                .getParseObservable(new TypeToken<ResponseData<SearchEngine>>() {
                });
    }

    @Override
    public Observable postSearchEngineUpdate(Map updateBody) {
        // Unlike the other calls, the update map goes through addUrlEncodeFormBodyParameter rather than addBodyParameter, and the
        // reply is read as a single SearchEngine.
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.postSearchEngineUpdate())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addUrlEncodeFormBodyParameter(updateBody)
                .build()
                .getParseObservable(new TypeToken<ResponseData<SearchEngine>>() {
                });
    }

    /**
     * Sends body parameters and decodes a list of SearchEngineUpdateResult.
     */
    @Override
    public Observable postSearchEngineUpdateToArchiving(Map updateBody) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.postSearchEngineUpdateToArchiving())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(updateBody)
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<SearchEngineUpdateResult>>>() {
                });
    }

    /**
     * Same request and reply shape as postSearchEngineUpdateToArchiving; only the endpoint
     * differs.
     */
    @Override
    public Observable postSearchEngineUpdateToStarTarget(Map updateBody) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.postSearchEngineUpdateToStarTarget())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(updateBody)
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<SearchEngineUpdateResult>>>() {
                });
    }

    /**
     * Tag updates for search engines decode only the envelope, unlike the archiving and
     * star-target updates, which return result lists.
     */
    @Override
    public Observable postSearchEnginesUpdateTags(Map updateBody) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.postSearchEnginesUpdateTags())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(updateBody)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    /**
     * The reply decodes into a single QiniuTokenBean.
     */
    @Override
    public Observable qiniuToken(Map body) {
        // The token call is a GET whose map goes in the query, unlike the other calls here,
        // which post their maps.
        return Rx2AndroidNetworking.get(ApiConfig.INSTANCE.qiniuToken())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addQueryParameter(body)
                .build()
                .getParseObservable(new TypeToken<ResponseData<QiniuTokenBean>>() {
                });
    }

    /**
     * The map is sent as query parameters, and the reply decodes as a list of Tag.
     */
    @Override
    public Observable recentTags(Map map) {
        // Every request here attaches the same protected API header from apiHeader.
        return Rx2AndroidNetworking.get(ApiConfig.INSTANCE.recentTags())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addQueryParameter(map)
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<Tag>>>() {
                });
    }

    /**
     * Takes no map, so the GET carries only the protected headers. The reply is one
     * RecentlyVisitBean, not a list.
     */
    @Override
    public Observable recentlyVisit() {
        return Rx2AndroidNetworking.get(ApiConfig.INSTANCE.recentlyVisit())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .build()
                .getParseObservable(new TypeToken<ResponseData<RecentlyVisitBean>>() {
                });
    }

    /**
     * Posts the map as body parameters and decodes only the envelope.
     */
    @Override
    public Observable reportVisit(Map map) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.reportVisit())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(map)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    /**
     * The payload is a Boolean wrapped in ResponseData. Gson leaves a missing or null data field
     * as null, not false, so callers should handle null.
     */
    @Override
    public Observable searchEngineArticleOk(Map map) {
        return Rx2AndroidNetworking.get(ApiConfig.INSTANCE.searchEngineArticleOk())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addQueryParameter(map)
                .build()
                .getParseObservable(new TypeToken<ResponseData<Boolean>>() {
                });
    }

    /**
     * Sends the map as query parameters and decodes a list of IconItemBean.
     */
    @Override
    public Observable searchIconList(Map map) {
        return Rx2AndroidNetworking.get(ApiConfig.INSTANCE.searchIconList())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addQueryParameter(map)
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<IconItemBean>>>() {
                });
    }

    /**
     * Same payload type as articleSave, sent to the searchengineArticleSave endpoint with body
     * parameters.
     */
    @Override
    public Observable searchengineArticleSave(Map map) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.searchengineArticleSave())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(map)
                .build()
                .getParseObservable(new TypeToken<ResponseData<ArticleSaveBean>>() {
                });
    }

    /**
     * Posts snapshot fields as body parameters and decodes only the envelope.
     */
    @Override
    public Observable snapshotSave(Map map) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.snapshotSave())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(map)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    @Override
    public Observable tagDelete(Map map) {
        // The map goes through addUrlEncodeFormBodyParameter here, not addBodyParameter as in
        // snapshotSave. tagNew and updateMarksColorType use it too, and the other methods use
        // addBodyParameter. Keep each method's call as written when copying or editing a method.
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.tagDelete())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addUrlEncodeFormBodyParameter(map)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    @Override
    public Observable tagMoveAnother(Map map) {
        // The empty braces after TypeToken create an anonymous subclass. Only a subclass keeps its type
        // argument, here ResponseData<List<Tag>>, readable at runtime. Without the braces, erasure
        // leaves just the raw type.
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.tagMoveAnother())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(map)
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<Tag>>>() {
                });
    }

    /**
     * Sends URL-encoded form parameters. The reply is a list of AddTagBean, so one call can yield
     * several entries.
     */
    @Override
    public Observable tagNew(Map map) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.tagNew())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addUrlEncodeFormBodyParameter(map)
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<AddTagBean>>>() {
                });
    }

    /**
     * Unlike tagNew and tagDelete, tag update uses plain body parameters, and it decodes only the
     * envelope.
     */
    @Override
    public Observable tagUpdate(Map map) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.tagUpdate())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(map)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    /**
     * The map goes through addUrlEncodeFormBodyParameter, and only the envelope is decoded.
     */
    @Override
    public Observable updateMarksColorType(Map map) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.updateMarksColorType())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addUrlEncodeFormBodyParameter(map)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    /**
     * Posts the map as body parameters and reads the payload as a String, which reaches the
     * subscriber unparsed.
     */
    @Override
    public Observable userDefineApiActionValue(Map map) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.userDefineApiActionValue())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(map)
                .build()
                .getParseObservable(new TypeToken<ResponseData<String>>() {
                });
    }

    @Override
    public Observable userDefineApiDelete(Map params) {
        // The empty braces after TypeToken<...> make an anonymous subclass. That keeps the full type
        // argument in its generic superclass at runtime. Without them, erasure would leave no type
        // argument to read.
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.userDefineApiDelete())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    /**
     * Sends the map as query parameters and decodes a list of CustomUrlAction. userDefineApiNew
     * and userDefineApiUpdate each return one object of that type.
     */
    @Override
    public Observable userDefineApiList(Map params) {
        return Rx2AndroidNetworking.get(ApiConfig.INSTANCE.userDefineApiList())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addQueryParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<CustomUrlAction>>>() {
                });
    }

    /**
     * Creates an entry from body parameters and decodes the created CustomUrlAction.
     */
    @Override
    public Observable userDefineApiNew(Map params) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.userDefineApiNew())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData<CustomUrlAction>>() {
                });
    }

    /**
     * Posts the map as body parameters and decodes only the envelope.
     */
    @Override
    public Observable userDefineApiSort(Map params) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.userDefineApiSort())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    /**
     * Returns the updated CustomUrlAction, unlike userDefineApiDelete and userDefineApiSort, which
     * decode only the envelope.
     */
    @Override
    public Observable userDefineApiUpdate(Map params) {
        return Rx2AndroidNetworking.post(ApiConfig.INSTANCE.userDefineApiUpdate())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData<CustomUrlAction>>() {
                });
    }

    /**
     * Like recentlyVisit, this takes no map, so the GET carries only the protected headers. The
     * reply decodes as one UserInfo.
     */
    @Override
    public Observable userInfo() {
        return Rx2AndroidNetworking.get(ApiConfig.INSTANCE.userInfo())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .build()
                .getParseObservable(new TypeToken<ResponseData<UserInfo>>() {
                });
    }
}
