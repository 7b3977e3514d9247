/*
 * Wraps the app's backend calls, one method per call. Each request method builds a
 * Rx2AndroidNetworking request and returns an RxJava Observable of the parsed JSON reply. Each
 * follows the same chain: take a URL from ApiEndPoint.INSTANCE, attach the protected headers from
 * the shared ApiHeader, put the caller's map into the query string, the form body or URL path
 * placeholders, then parse the reply with a Gson TypeToken. Replies go into the ResponseData
 * envelope, typed when a payload is read and raw when it is not; weixinLogin alone parses into its
 * own bean. The only shared state is the injected ApiHeader.
 */
package pro.caldedex.androidapp.helper;

import com.caldedex.data.api.ResponseData;
import com.caldedex.data.bean.AddTagBean;
import com.caldedex.data.bean.ArticleReviewData;
import com.caldedex.data.bean.ArticleSaveBean;
import com.caldedex.data.bean.CloudVisitBean;
import com.caldedex.data.bean.CloudVisitHistroyBean;
import com.caldedex.data.bean.CaldedexAllDataBean;
import com.caldedex.data.bean.IconClassBean;
import com.caldedex.data.bean.IconItemBean;
import com.caldedex.data.bean.ProPriceBean;
import com.caldedex.data.bean.QiniuTokenBean;
import com.caldedex.data.bean.RecentlyVisitBean;
import com.caldedex.data.bean.SearchEngineUpdateResult;
import com.caldedex.data.bean.ServerStatusData;
import com.caldedex.data.bean.ShareDetailBean;
import com.caldedex.data.bean.SyncDataBean;
import com.caldedex.data.bean.UpdateInfo;
import com.caldedex.data.bean.UpdateMarkDataBean;
import com.caldedex.data.bean.UpdateTimeBean;
import com.caldedex.data.bean.UpgradeBean;
import com.caldedex.data.bean.UserGuideData;
import com.caldedex.data.bean.UserInfo;
import com.caldedex.data.bean.WebInfo;
import com.caldedex.data.bean.WechatLoginData;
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
import com.rx2androidnetworking.Rx2AndroidNetworking;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import pro.caldedex.androidapp.di.remote.ApiEndPoint;

/**
 * Scoped as a singleton for the injector, so every consumer shares one instance. The class keeps
 * no per-request state, so concurrent calls share nothing but the header source.
 */
@Singleton
public class AppApiHelper implements ApiHelper
{

	/**
	 * Header source for every request. Each method calls getProtectedApiHeader() when the method
	 * itself runs, not when the Observable is subscribed. A header value changed between those two
	 * moments is therefore not seen by an Observable that was already built.
	 */
	ApiHeader mApiHeader;

	/**
	 * Constructor injection is the only way the header source is set. No setter exists, so a new
	 * header source requires a new instance.
	 */
	@Inject
	public AppApiHelper(ApiHeader apiHeader)
	{
		mApiHeader = apiHeader;
	}

	/**
	 * Returns the field itself, so a caller holding it reads the same object that feeds the
	 * headers of later requests.
	 */
	@Override
	public ApiHeader getApiHeader()
	{
		return mApiHeader;
	}

	@Override
	public Observable<ResponseData<SyncDataBean>> sync(Map<String, String> params)
	{

		// The network call runs only when the returned Observable is subscribed; calling this
		// method only builds the request. This method takes a Map<String, String>, while most
		// others below take Map<String, ?>, so its form fields must already be strings. The empty
		// anonymous TypeToken subclass keeps the full generic type ResponseData<SyncDataBean> at
		// runtime. Gson needs that type to build the nested payload, because a plain class literal
		// would lose the type argument to erasure.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getSYNC_API())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(params)
				.build()
				.getParseObservable(new TypeToken<ResponseData<SyncDataBean>>()
				{
				});
	}

	// 搜索引擎
	@Override
	public Observable<ResponseData<UpdateInfo>> getSearchEngineSyncReady(Map<String, String> pathParameter)
	{
		// A GET that fills URL path placeholders instead of a query string. Each map key must
		// match a {name} segment of the endpoint URL, and its value is put in that segment.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getGetSearchEngineSyncReady())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addPathParameter(pathParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<UpdateInfo>>()
				{
				});
	}

	@Override
	public Observable<ResponseData<SyncDataBean>> postSearchEngineSync(Map<String, ?> body)
	{
		// The entries of the map become form fields of the POST body. The reply is read with the
		// same SyncDataBean payload type as sync.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getPostSearchEngineSync())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<SyncDataBean>>()
				{
				});
	}

	@Override
	public Observable<ResponseData<SearchEngine>> postSearchEngineUpdate(Map<String, ?> body)
	{
		// Same body handling as the sync post above, but the payload is a single SearchEngine
		// object, not a sync bean.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getPostSearchEngineUpdate())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<SearchEngine>>()
				{
				});
	}

	@Override
	public Observable<ResponseData<SearchEngine>> postSearchEngineNew(Map<String, ?> body)
	{
		// Uses the same request shape and reply type as postSearchEngineUpdate and differs only in
		// the endpoint, so callers tell creation from update only by which method they call.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getPostSearchEngineNew())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<SearchEngine>>()
				{
				});
	}

	/**
	 * A GET whose map becomes the query string. The reply is parsed into CaldedexAllDataBean.
	 */
	@Override
	public Observable<ResponseData<CaldedexAllDataBean>> getRemoteData(Map<String, ?> queryParameter)
	{
		// An empty map adds no query parameters, so the GET carries only the protected headers.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getGetAllData())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<CaldedexAllDataBean>>()
				{
				});
	}

	@Override
	public Observable<ResponseData<List<SearchEngineUpdateResult>>> postSearchEngineUpdateToStarTarget(Map<String, ?> queryParameter)
	{
		// The parameter is named queryParameter, but it is sent as POST form fields, not as a
		// query string. The payload is a list with one SearchEngineUpdateResult entry per element
		// the server reports.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getPostSearchEngineUpdateToStarTarget())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<SearchEngineUpdateResult>>>()
				{
				});
	}

	@Override
	public Observable<ResponseData<List<SearchEngineUpdateResult>>> postSearchEngineUpdateToArchiving(Map<String, ?> queryParameter)
	{
		// Same shape and reply type as the star-target call, with a different endpoint only.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getPostSearchEngineUpdateToArchiving())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<SearchEngineUpdateResult>>>()
				{
				});
	}

	@Override
	public Observable<ResponseData<List<SearchEngineUpdateResult>>> postSearchEngineMoveToGroup(Map<String, String> pathParameter, Map<String, ?> body)
	{
		// Takes two maps because they land in different places. pathParameter fills {name}
		// segments of the URL, while body becomes form fields. Swapping them would leave
		// placeholders unfilled and send the wrong fields.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getPostSearchEngineMoveToGroup())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addPathParameter(pathParameter)
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<SearchEngineUpdateResult>>>()
				{
				});
	}

	@Override
	public Observable<ResponseData> postSearchEngineDelete(Map<String, ?> body)
	{
		// Parsed as a raw ResponseData with no type argument, so only the envelope is read and any
		// payload stays untyped. Callers can rely only on the envelope fields.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getPostSearchEngineDelete())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData>()
				{
				});
	}

	// Mark
	@Override
	public Observable<ResponseData> postMarkDelete(Map<String, ?> body)
	{
		// One of two mark-deletion routes. This one sends the identifiers as body fields to
		// getPostMarksDelete(). markDelete further down instead puts a single id into the URL and
		// parses an UpdateMarkDataBean.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getPostMarksDelete())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData>()
				{
				});
	}

	@Override
	public Observable<ResponseData<GroupBean>> postGroupNew(Map<String, ?> body)
	{
		// Returns the new GroupBean. postGroupCreate below has the same signature and reply type
		// but targets a different endpoint.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getPostGroupNew())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<GroupBean>>()
				{
				});
	}


	@Override
	public Observable<ResponseData<List<SearchEngine>>> postSearch(Map<String, ?> queryParameter)
	{
		// Despite the name, this issues a GET with the map as query string, not a POST. The reply
		// is a list of SearchEngine objects.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getPostSearch())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<SearchEngine>>>()
				{
				});
	}

	@Override
	public Observable<ResponseData<UpdateMarkDataBean>> markDelete(Map<String, ?> body, String markId)
	{
		// The URL is built by string concatenation. For example, with base B and markId "42" it
		// becomes B/42 on Android, where File.separator is "/". A null markId becomes the text
		// "null" in the path, because Java string concatenation turns null into "null".
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getMark_delete() + File.separator + markId)
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<UpdateMarkDataBean>>()
				{
				});

	}

	@Override
	public Observable<ResponseData<UpdateMarkDataBean>> markCreate(Map<String, ?> body)
	{
		// Shares UpdateMarkDataBean with markDelete, so create and delete replies are read into
		// the same bean.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getMark_create())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<UpdateMarkDataBean>>()
				{
				});
	}

	@Override
	public Observable<ResponseData<Mark>> markUpdate(Map<String, ?> body)
	{
		// Unlike create and delete, the payload here is the Mark entity itself.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getMark_update())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<Mark>>()
				{
				});
	}

	@Override
	public Observable<ResponseData<List<Mark>>> markList(Map<String, ?> body)
	{
		// Listing goes through a POST with form fields, not a GET. Filters must therefore be in
		// the body map.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getMark_list())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<Mark>>>()
				{
				});
	}

	// User
	@Override
	public Observable<ResponseData> reportVisit(Map<String, ?> body)
	{
		// The reply is read as a raw envelope, so any payload of the reporting call is ignored.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getReport_visit())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData>()
				{
				});
	}

	@Override
	public Observable<ResponseData<RecentlyVisitBean>> recentlyVisit()
	{
		// Takes no arguments. The GET carries no parameters, so beyond the URL the server receives
		// only the protected headers.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getRecently_visit())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.build()
				.getParseObservable(new TypeToken<ResponseData<RecentlyVisitBean>>()
				{
				});
	}

	@Override
	public Observable<ResponseData<UserInfo>> userInfo()
	{
		// Same parameterless GET shape as recentlyVisit. The payload is parsed into UserInfo.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getUserinfo())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.build()
				.getParseObservable(new TypeToken<ResponseData<UserInfo>>()
				{
				});
	}

	// 标签
	@Override
	public Observable<ResponseData<List<AddTagBean>>> tagNew(Map<String, ?> queryParameter)
	{
		// The payload is a list of AddTagBean, not a single bean, even though one map is sent.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getTagNew())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<AddTagBean>>>()
				{
				});
	}

	@Override
	public Observable<ResponseData> tagDelete(Map<String, ?> queryParameter)
	{
		// Tag deletion sends its map as form fields and reads only the envelope.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getTagDelete())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData>()
				{
				});
	}

	@Override
	public Observable<ResponseData> tagUpdate(Map<String, ?> queryParameter)
	{
		// Tag update has the same shape as tagDelete; no updated tag comes back typed.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getTagUpdate())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData>()
				{
				});
	}

	// 更新标签
	@Override
	public Observable<ResponseData> postSearchEnginesUpdateTags(Map<String, ?> queryParameter)
	{
		// Sends tag assignments for search engines as form fields and reads a raw envelope.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getSearchEnginesUpdateTags())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData>()
				{
				});
	}

	// 智能聚合
	@Override
	public Observable<ResponseData> postAisearchDelete(Map<String, ?> pathParameter)
	{
		// A POST with no body fields. The map fills URL path placeholders only, so every needed
		// value must appear as a {name} segment of the endpoint.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getPostAisearchDelete())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addPathParameter(pathParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData>()
				{
				});
	}

	@Override
	public Observable<ResponseData> postAisearchUpdate(Map<String, ?> body)
	{
		// Unlike the delete call, this update sends its map as body fields. It still reads only
		// the envelope.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getPostAisearchUpdate())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData>()
				{
				});
	}

	@Override
	public Observable<ResponseData<List<Aisearch>>> getAisearchList(Map<String, ?> queryParameter)
	{
		// A GET with the map as query string, parsed into a list of Aisearch.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getGetAisearchList())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<Aisearch>>>()
				{
				});
	}

	@Override
	public Observable<ResponseData<List<Aisearch>>> aisearchSort(Map<String, ?> queryParameter)
	{
		// Ordering is sent as form fields. The reply payload is an Aisearch list, which callers
		// can use in place of a separate list fetch.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getAisearchSort())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<Aisearch>>>()
				{
				});
	}

	@Override
	public Observable<ResponseData<Aisearch>> postAisearchCreate(Map<String, ?> body)
	{
		// The payload is the single Aisearch object the server returns.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getPostAisearchCreate())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<Aisearch>>()
				{
				});
	}

	// 组
	@Override
	public Observable<ResponseData> postGroupMoveDelete(Map<String, ?> pathParameter)
	{
		// A path-only POST like postAisearchDelete. Its map must match the endpoint's
		// placeholders.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getPostGroupMoveDelete())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addPathParameter(pathParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData>()
				{
				});
	}

	@Override
	public Observable<ResponseData> postGroupDelete(Map<String, ?> pathParameter)
	{
		// Same path-only shape as the call above, with a different endpoint.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getPostGroupDelete())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addPathParameter(pathParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData>()
				{
				});
	}

	@Override
	public Observable<ResponseData> postGroupUpdate(Map<String, ?> body)
	{
		// Group update sends form fields and reads a raw envelope.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getPostGroupUpdate())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData>()
				{
				});
	}

	@Override
	public Observable<ResponseData<GroupBean>> postGroupCreate(Map<String, ?> body)
	{
		// Second group-creation route. It differs from postGroupNew only in the endpoint, with the
		// same GroupBean reply.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getPostGroupCreate())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<GroupBean>>()
				{
				});
	}


	// 搜索引擎
	@Override
	public Observable<ResponseData<List<SearchEngine>>> getAisearchPreview(Map<String, ?> queryParameter)
	{
		// A query-string GET returning a SearchEngine list. It has the same shape as
		// getAisearchQuery below.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getGetAisearchPreview())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<SearchEngine>>>()
				{
				});
	}

	@Override
	public Observable<ResponseData<List<SearchEngine>>> getAisearchQuery(Map<String, ?> queryParameter)
	{
		// Differs from the preview call only in the endpoint.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getGetAisearchQuery())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<SearchEngine>>>()
				{
				});
	}

	// 图标
	@Override
	public Observable<ResponseData<List<IconClassBean>>> getIconClassList(Map<String, ?> queryParameter)
	{
		// Fetches icon classes through a query-string GET; the payload is a list of IconClassBean.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getGetIconClassList())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<IconClassBean>>>()
				{
				});
	}

	@Override
	public Observable<ResponseData<List<IconItemBean>>> searchIconList(Map<String, ?> queryParameter)
	{
		// Uses the endpoint getGetIconContentSearch(), and items are parsed as IconItemBean.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getGetIconContentSearch())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<IconItemBean>>>()
				{
				});
	}

	// get share detail 外链
	@Override
	public Observable<ResponseData<ShareDetailBean>> getShareDetail(Map<String, ?> queryParameter)
	{
		// A GET with query string, even though the endpoint accessor is named getPostShareDetail.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getPostShareDetail())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<ShareDetailBean>>()
				{
				});
	}

	// 外链
	@Override
	public Observable<ResponseData<ShareDetailBean>> postShareOperate(Map<String, ?> queryParameter)
	{
		// A POST whose reply carries the resulting ShareDetailBean, so callers get the share's
		// state without a separate detail fetch.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getPostShareOperate())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<ShareDetailBean>>()
				{
				});
	}

	// export 搜索引擎
	@Override
	public Observable<ResponseData<String>> getSearchEnginesExportText(Map<String, ?> queryParameter)
	{
		// Named as a getter, but sent as a POST with form fields. The payload is a plain String
		// inside the envelope.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getGetSearchEnginesExportText())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<String>>()
				{
				});
	}

	// 高亮
	@Override
	public Observable<ResponseData<String>> getMarkExportText(Map<String, ?> queryParameter)
	{
		// Same POST-with-string-payload shape as the search engine export.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getGetMarkExportText())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<String>>()
				{
				});
	}

	@Override
	public Observable<ResponseData> updateMarksColorType(Map<String, ?> body)
	{
		// Color changes for marks are sent as form fields, and only the envelope is read.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getUpdateMarksColorType())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData>()
				{
				});
	}

	// get share list 外链
	@Override
	public Observable<ResponseData<List<ShareDetailBean>>> getShareList(Map<String, ?> queryParameter)
	{
		// A query-string GET returning a list of ShareDetailBean, the same bean the detail call
		// uses.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getGetShareList())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<ShareDetailBean>>>()
				{
				});
	}

	// 网页信息
	@Override
	public Observable<ResponseData<WebInfo>> getSearchEngineWebInfo(Map<String, ?> body)
	{
		// A POST with form fields. The payload is parsed into WebInfo.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getGetSearchEngineWebInfo())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<WebInfo>>()
				{
				});
	}

	// 搜索引擎
	@Override
	public Observable<ResponseData<List<SearchEngine>>> getSearchEngineVisitList(Map<String, ?> queryParameter)
	{
		// A query-string GET that returns visit entries as SearchEngine objects.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getGetSearchEngineVisitList())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<SearchEngine>>>()
				{
				});
	}

	// visit history 访问历史
	@Override
	public Observable<ResponseData> cleanSearchEngineVisit(Map<String, ?> body)
	{
		// Clearing is a POST with form fields and reads a raw envelope.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getCleanSearchEngineVisit())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData>()
				{
				});
	}

	// 云历史
	@Override
	public Observable<ResponseData<List<CloudVisitHistroyBean>>> getVisitHistoryList(Map<String, ?> queryParameter)
	{
		// A query-string GET; entries are parsed into CloudVisitHistroyBean.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getGetVisitHistoryList())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<CloudVisitHistroyBean>>>()
				{
				});
	}

	// search all visit history
	@Override
	public Observable<ResponseData<List<CloudVisitBean>>> searchAllVisitHistory(Map<String, ?> queryParameter)
	{
		// Uses the CloudVisitBean type for entries, not the history bean of the call above.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getSearchAllVisitHistory())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<CloudVisitBean>>>()
				{
				});
	}

	@Override
	public Observable<ResponseData> clearAllVisitHistory(Map<String, ?> body)
	{
		// A form-field POST reading only the envelope, like cleanSearchEngineVisit but on its own
		// endpoint.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getClearAllVisitHistory())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData>()
				{
				});
	}

	// 白名单articleSiteNew
	@Override
	public Observable<ResponseData<WhiteBean>> articleSiteNew(Map<String, ?> body)
	{
		// Adds an entry through form fields; the payload is the resulting WhiteBean.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getArticleSiteNew())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<WhiteBean>>()
				{
				});
	}

	// 白名单articleSiteDelete
	@Override
	public Observable<ResponseData> articleSiteDelete(Map<String, ?> body)
	{
		// Although the parameter is named body, its entries fill URL path placeholders, and no
		// form fields are sent.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getArticleSiteDelete())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addPathParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData>()
				{
				});
	}

	// 白名单articleSiteList
	@Override
	public Observable<ResponseData<List<WhiteBean>>> articleSiteList(Map<String, ?> queryParameter)
	{
		// A query-string GET listing WhiteBean entries.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getArticleSiteList())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<WhiteBean>>>()
				{
				});
	}

	// 支付宝
	@Override
	public Observable<ResponseData<String>> appAlipay(Map<String, ?> body)
	{
		// The payload is a plain String taken from the envelope, which callers hand on as is.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getAppAlipay())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<String>>()
				{
				});
	}

	// 微信支付
	@Override
	public Observable<ResponseData<String>> appWxpay(Map<String, ?> body)
	{
		// Same shape and String payload as appAlipay, on a different endpoint.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getAppWxpay())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<String>>()
				{
				});
	}

	@Override
	public Observable<ResponseData<List<ProPriceBean>>> priceList()
	{
		// A parameterless GET; the payload is a list of ProPriceBean.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getPriceList())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<ProPriceBean>>>()
				{
				});
	}

	@Override
	public Observable<ResponseData<QiniuTokenBean>> qiniuToken(Map<String, ?> queryParameter)
	{
		// A query-string GET; the payload is parsed into QiniuTokenBean.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getQiniuToken())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<QiniuTokenBean>>()
				{
				});
	}

	@Override
	public Observable<ResponseData<UpgradeBean>> androidUpgrading(Map<String, ?> queryParameter)
	{
		// A query-string GET; the payload is parsed into UpgradeBean.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getAndroidUpgrading())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<UpgradeBean>>()
				{
				});
	}

	// move group to another
	@Override
	public Observable<ResponseData<UpdateTimeBean>> groupMoveAnother(Map<String, ?> queryParameter)
	{

// groupMoveAnother
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getGroupMoveAnother())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<UpdateTimeBean>>()
				{
				});
	}

	// tagMoveAnother
	@Override
	public Observable<ResponseData<List<Tag>>> tagMoveAnother(Map<String, ?> queryParameter)
	{
		// The same builder chain as elsewhere, written on one line. It sends form fields and reads
		// the resulting Tag list.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getTagMoveAnother()).addHeaders(mApiHeader.getProtectedApiHeader()).addBodyParameter(queryParameter).build().getParseObservable(new TypeToken<ResponseData<List<Tag>>>()
		{
		});
	}

	// articleReview detail
	@Override
	public Observable<ResponseData<ArticleReviewData>> articleReview(Map<String, ?> body)
	{
		// A POST with form fields; the payload is parsed into ArticleReviewData.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getArticleReview())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<ArticleReviewData>>()
				{
				});
	}

	// articleSave detail
	@Override
	public Observable<ResponseData<ArticleSaveBean>> articleSave(Map<String, ?> body)
	{
		// The payload type ArticleSaveBean is shared with searchengineArticleSave.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getArticleSave())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<ArticleSaveBean>>()
				{
				});
	}

	// snapshot save 快照
	@Override
	public Observable<ResponseData> snapshotSave(Map<String, ?> body)
	{
		// Sends its map as form fields and reads only the envelope.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getSnapshotSave())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData>()
				{
				});
	}


	// userDefineApiNew 自定义
	@Override
	public Observable<ResponseData<CustomUrlAction>> userDefineApiNew(Map<String, ?> body)
	{
		// The payload is the single CustomUrlAction the server returns.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getUserDefineApiNew())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<CustomUrlAction>>()
				{
				});
	}

	// userDefineApiDelete
	@Override
	public Observable<ResponseData> userDefineApiDelete(Map<String, ?> body)
	{
		// Like articleSiteDelete, the map named body fills URL path placeholders, and no form
		// fields are sent.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getUserDefineApiDelete())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addPathParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData>()
				{
				});
	}

	@Override
	public Observable<ResponseData<CustomUrlAction>> userDefineApiUpdate(Map<String, ?> body)
	{
		// The same CustomUrlAction payload as creation, so callers can replace their local copy
		// with the reply.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getUserDefineApiUpdate())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<CustomUrlAction>>()
				{
				});
	}

	@Override
	public Observable<ResponseData<List<CustomUrlAction>>> userDefineApiList(Map<String, ?> queryParameter)
	{
		// A query-string GET listing CustomUrlAction entries.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getUserDefineApiList())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<CustomUrlAction>>>()
				{
				});
	}

	@Override
	public Observable<ResponseData> userDefineApiSort(Map<String, ?> body)
	{
		// Ordering is sent as form fields. Unlike aisearchSort, no list comes back.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getUserDefineApiSort())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData>()
				{
				});
	}

	// userDefineApiActionValue 执行
	@Override
	public Observable<ResponseData<String>> userDefineApiActionValue(Map<String, ?> body)
	{
		// The payload is a String inside the envelope.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getUserDefineApiActionValue())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<String>>()
				{
				});
	}

	// 搜索引擎
	@Override
	public Observable<ResponseData<Boolean>> searchEngineArticleOk(Map<String, ?> queryParameter)
	{
		// The payload is a Boolean parsed from the envelope.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getSearchEngineArticleOk())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<Boolean>>()
				{
				});

	}

	@Override
	public Observable<ResponseData<ArticleSaveBean>> searchengineArticleSave(Map<String, ?> body)
	{
		// A form-field POST sharing the ArticleSaveBean reply type with articleSave.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getSearchengineArticleSave())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<ResponseData<ArticleSaveBean>>()
				{
				});
	}

	@Override
	public Observable<WechatLoginData> weixinLogin(Map<String, ?> body)
	{
		// The only call not wrapped in ResponseData. The JSON reply is parsed directly into
		// WechatLoginData, so envelope handling used for other calls does not apply here.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getWeixinLogin())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(body)
				.build()
				.getParseObservable(new TypeToken<WechatLoginData>()
				{
				});
	}

	@Override
	public Observable<ResponseData<UserGuideData>> guideList(Map<String, ?> queryParameter)
	{
		// A query-string GET; the payload is parsed into UserGuideData.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getGuideList())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<UserGuideData>>()
				{
				});
	}

	// serverStatus
	@Override
	public Observable<ResponseData<ServerStatusData>> serverStatus(Map<String, ?> queryParameter)
	{
		// A query-string GET that, like every other request, still sends the protected headers.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getServerStatus())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<ServerStatusData>>()
				{
				});
	}

	//mergeTag post
	@Override
	public Observable<ResponseData<List<Tag>>> mergeTag(Map<String, ?> queryParameter)
	{
		// The reply carries the resulting tag list.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getMergeTag())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<Tag>>>()
				{

				});
	}

	/**
	 * Returns the resulting tag list.
	 */
	@Override
	public Observable<ResponseData<List<Tag>>> moveTag(Map<String, ?> queryParameter)
	{
		// Same form-field POST shape as mergeTag, on a different endpoint.
		return Rx2AndroidNetworking.post(ApiEndPoint.INSTANCE.getMoveTag())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addBodyParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<Tag>>>()
				{

				});
	}

	// recentTags
	@Override
	public Observable<ResponseData<List<Tag>>> recentTags(Map<String, ?> queryParameter)
	{
		// A query-string GET returning a Tag list, the same reply type as the tag merge and move
		// calls.
		return Rx2AndroidNetworking.get(ApiEndPoint.INSTANCE.getRecentTags())
				.addHeaders(mApiHeader.getProtectedApiHeader())
				.addQueryParameter(queryParameter)
				.build()
				.getParseObservable(new TypeToken<ResponseData<List<Tag>>>()
				{

				});
	}
}
