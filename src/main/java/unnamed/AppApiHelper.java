/*
 * Implements the app's API calls, each built the same way: a request is created for an endpoint
 * address from UrlConfig.INSTANCE, given the protected header set from apiHeaders and the caller's
 * parameter map, then built and executed. The result type is given by the type token. The methods
 * share no state besides those two objects, and they can be called in any order.
 */
package unnamed;

import com.caldedex.data.api.ResponseData;
import com.caldedex.data.bean.ShareDetailBean;
import com.caldedex.data.bean.UpdateTimeBean;
import com.caldedex.data.bean.UserGuideData;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.helper.ApiHelper;
import java.util.List;
import java.util.Map;

public class AppApiHelper implements ApiHelper {

    /**
     * Uses the Builder chain (header, then build). The casts bring each chained result back to the
     * builder type so that the next call in the chain resolves.
     */
    @Override
    public ApiCall getMarkExportText(Map param) {
        return ((RequestBuilder2.Builder) ((RequestBuilder2.Builder) RequestFactory
                .create(UrlConfig.INSTANCE.markExportTextUrl())
                .header(apiHeaders.getProtectedApiHeader()))
                .params(param))
                .build().execute(new ResponseTypeToken<ResponseData<String>>() {
                });
    }

    /**
     * Uses the Builder2 chain (headers, then buildRequest) instead of Builder. The empty anonymous
     * subclass keeps the full generic type ResponseData<List<SearchEngine>> at runtime for reading
     * the response.
     */
    @Override
    public ApiCall getSearchEngineVisitList(Map param) {
        return ((RequestBuilder2.Builder2) ((RequestBuilder2.Builder2) RequestFactory
                .create(UrlConfig.INSTANCE.searchEngineVisitListUrl())
                .headers(apiHeaders.getProtectedApiHeader()))
                .params(param))
                .buildRequest()
                .execute(new ResponseTypeToken<ResponseData<List<SearchEngine>>>() {
                });
    }

    @Override
    public ApiCall getSearchEnginesExportText(Map param) {
        return ((RequestBuilder2.Builder) ((RequestBuilder2.Builder) RequestFactory
                .create(UrlConfig.INSTANCE.searchEnginesExportTextUrl())
                .header(apiHeaders.getProtectedApiHeader()))
                .params(param))
                .build().execute(new ResponseTypeToken<ResponseData<String>>() {
                });
    }

    /**
     * Same Builder2 path as the search engine visit list. The only difference is that the response
     * is read as a list of ShareDetailBean.
     */
    @Override
    public ApiCall getShareList(Map param) {
        return ((RequestBuilder2.Builder2) ((RequestBuilder2.Builder2) RequestFactory
                .create(UrlConfig.INSTANCE.shareListUrl())
                .headers(apiHeaders.getProtectedApiHeader()))
                .params(param))
                .buildRequest()
                .execute(new ResponseTypeToken<ResponseData<List<ShareDetailBean>>>() {
                });
    }

    /**
     * The response is read as an UpdateTimeBean rather than a list or text.
     */
    @Override
    public ApiCall groupMoveAnother(Map param) {
        return ((RequestBuilder2.Builder) ((RequestBuilder2.Builder) RequestFactory
                .create(UrlConfig.INSTANCE.groupMoveAnotherUrl())
                .header(apiHeaders.getProtectedApiHeader()))
                .params(param))
                .build().execute(new ResponseTypeToken<ResponseData<UpdateTimeBean>>() {
                });
    }

    /**
     * The response is read as a single UserGuideData object.
     */
    @Override
    public ApiCall guideList(Map param) {
        return ((RequestBuilder2.Builder2) ((RequestBuilder2.Builder2) RequestFactory
                .create(UrlConfig.INSTANCE.guideListUrl())
                .headers(apiHeaders.getProtectedApiHeader()))
                .params(param))
                .buildRequest()
                .execute(new ResponseTypeToken<ResponseData<UserGuideData>>() {
                });
    }

}
