/*
 * Each method sends one caller-supplied parameter map to a fixed endpoint taken from ApiUrls,
 * attaches the protected API header from apiHeaderProvider, and returns the ApiObservable produced
 * by execute. The ResponseTypeToken passed to execute sets how the reply is typed: group creation
 * and search calls get typed data, while update and delete calls get a bare ResponseData.
 */
package unnamed;

import com.caldedex.data.api.ResponseData;
import com.caldedex.data.bean.SearchEngineUpdateResult;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.helper.ApiHelper;
import java.util.List;
import java.util.Map;

public class ApiHelperImpl implements ApiHelper {

    /**
     * The empty anonymous subclass of ResponseTypeToken keeps the full generic type
     * ResponseData<GroupBean> available at runtime, which a plain class literal would erase.
     */
    @Override
    public ApiObservable postGroupNew(Map req) {
        return RequestFactory.create(ApiUrls.getGroupNewUrl())
                .headers(apiHeaderProvider.getProtectedApiHeader())
                .params(req)
                .build()
                .execute(new ResponseTypeToken<ResponseData<GroupBean>>() {
                });
    }

    /**
     * A raw ResponseData token means the caller receives no typed payload, only the response
     * wrapper.
     */
    @Override
    public ApiObservable postGroupUpdate(Map req) {
        return RequestFactory.create(ApiUrls.getGroupUpdateUrl())
                .headers(apiHeaderProvider.getProtectedApiHeader())
                .params(req)
                .build()
                .execute(new ResponseTypeToken<ResponseData>() {
                });
    }

    @Override
    public ApiObservable postMarkDelete(Map req) {
        return RequestFactory.create(ApiUrls.getMarkDeleteUrl())
                .headers(apiHeaderProvider.getProtectedApiHeader())
                .params(req)
                .build()
                .execute(new ResponseTypeToken<ResponseData>() {
                });
    }

    /**
     * This chain uses addHeaders and toRequest rather than headers and build, and types the reply
     * as a list of SearchEngine.
     */
    @Override
    public ApiObservable postSearch(Map req) {
        return RequestFactory.create(ApiUrls.getSearchUrl())
                .addHeaders(apiHeaderProvider.getProtectedApiHeader())
                .params(req)
                .toRequest()
                .execute(new ResponseTypeToken<ResponseData<List<SearchEngine>>>() {
                });
    }

    @Override
    public ApiObservable postSearchEngineDelete(Map req) {
        return RequestFactory.create(ApiUrls.getSearchEngineDeleteUrl())
                .headers(apiHeaderProvider.getProtectedApiHeader())
                .params(req)
                .build()
                .execute(new ResponseTypeToken<ResponseData>() {
                });
    }

    /**
     * Two maps are sent: paramsHeader goes through headerParams, next to the protected header, and
     * paramsBody goes through params.
     */
    @Override
    public ApiObservable postSearchEngineMoveToGroup(Map paramsHeader, Map paramsBody) {
        return RequestFactory.create(ApiUrls.getSearchEngineMoveUrl())
                .headers(apiHeaderProvider.getProtectedApiHeader())
                .headerParams(paramsHeader)
                .params(paramsBody)
                .build()
                .execute(new ResponseTypeToken<ResponseData<List<SearchEngineUpdateResult>>>() {
                });
    }
}
