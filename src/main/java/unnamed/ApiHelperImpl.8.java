/*
 * Implements ApiHelper with six independent request methods that share no state beyond
 * headerProvider and the ApiConfig.INSTANCE endpoints, so they need no call order. Each builds one
 * request to its endpoint, adds the protected API header, passes any caller map as params and
 * returns the ar5 produced by toObservable.
 */
package unnamed;

import com.caldedex.data.api.ResponseData;
import com.caldedex.data.bean.ArticleSaveBean;
import com.caldedex.data.bean.IconItemBean;
import com.caldedex.data.bean.RecentlyVisitBean;
import com.caldedex.data.entity.Tag;
import com.caldedex.framework.helper.ApiHelper;
import java.util.List;
import java.util.Map;

public class ApiHelperImpl implements ApiHelper {

    @Override
    public ar5 recentTags(Map map) {
        // The trailing {} creates an anonymous y19 subclass, so the full type argument
        // ResponseData<List<Tag>> stays recorded in its class signature instead of being erased.
        return RequestFactory.create(ApiConfig.INSTANCE.getEndpoint())
                .header(headerProvider.getProtectedApiHeader())
                .params(map)
                .build()
                .toObservable(new y19<ResponseData<List<Tag>>>() {});
    }

    @Override
    public ar5 recentlyVisit() {
        // No map is taken here, so only the header goes with the request.
        return RequestFactory.create(ApiConfig.INSTANCE.getVisitEndpoint())
                .header(headerProvider.getProtectedApiHeader())
                .build()
                .toObservable(new y19<ResponseData<RecentlyVisitBean>>() {});
    }

    @Override
    public ar5 reportVisit(Map map) {
        // Uses the createPost, addHeaders and submit chain rather than create, header and build,
        // and the raw ResponseData names no payload type.
        return RequestFactory.createPost(ApiConfig.INSTANCE.getReportEndpoint())
                .addHeaders(headerProvider.getProtectedApiHeader())
                .params(map)
                .submit()
                .toObservable(new y19<ResponseData>() {});
    }

    @Override
    public ar5 searchEngineArticleOk(Map map) {
        // The response payload is typed as a Boolean.
        return RequestFactory.create(ApiConfig.INSTANCE.getSearchEndpoint())
                .header(headerProvider.getProtectedApiHeader())
                .params(map)
                .build()
                .toObservable(new y19<ResponseData<Boolean>>() {});
    }

    @Override
    public ar5 searchIconList(Map map) {
        return RequestFactory.create(ApiConfig.INSTANCE.getIconEndpoint())
                .header(headerProvider.getProtectedApiHeader())
                .params(map)
                .build()
                .toObservable(new y19<ResponseData<List<IconItemBean>>>() {});
    }

    @Override
    public ar5 searchengineArticleSave(Map map) {
        // Saving follows the same post chain as reportVisit, with an ArticleSaveBean payload.
        return RequestFactory.createPost(ApiConfig.INSTANCE.getArticleEndpoint())
                .addHeaders(headerProvider.getProtectedApiHeader())
                .params(map)
                .submit()
                .toObservable(new y19<ResponseData<ArticleSaveBean>>() {});
    }
}
