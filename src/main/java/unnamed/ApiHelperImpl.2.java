/*
 * Implements the ApiHelper request methods by building, for each call, a request from
 * RequestFactory with the protected API header and the caller's parameter map, then posting it.
 * Each method returns the Observable2 from post, with a TypeToken telling it which ResponseData
 * payload type to parse the reply into; no state is kept between calls.
 */
package unnamed;

import com.caldedex.data.api.ResponseData;
import com.caldedex.data.bean.ArticleReviewData;
import com.caldedex.data.bean.ArticleSaveBean;
import com.caldedex.data.bean.WhiteBean;
import com.caldedex.framework.helper.ApiHelper;
import java.util.List;
import java.util.Map;

public class ApiHelperImpl implements ApiHelper {

    @Override
    public Observable2 articleReview(Map params) {
        return RequestFactory.create(RequestParams.newParams.url())
                .header(ApiConstant.getProtectedApiHeader())
                .params(params)
                .build()
                .post(new TypeToken<ResponseData<ArticleReviewData>>() {
                });
    }

    @Override
    public Observable2 articleSave(Map params) {
        return RequestFactory.create(RequestParams.newParams.url())
                .header(ApiConstant.getProtectedApiHeader())
                .params(params)
                .build()
                .post(new TypeToken<ResponseData<ArticleSaveBean>>() {
                });
    }

    @Override
    public Observable2 articleSiteDelete(Map params) {
        // The reply is parsed as a bare ResponseData with no payload type, so callers get only the
        // response envelope.
        return RequestFactory.create(RequestParams.newParams.url())
                .header(ApiConstant.getProtectedApiHeader())
                .putAll(params)
                .build()
                .post(new TypeToken<ResponseData>() {
                });
    }

    @Override
    public Observable2 articleSiteList(Map params) {
        // Parses the reply into a list of WhiteBean entries, built through the addHeader,
        // addParams and toRequest builder calls.
        return RequestFactory.create(RequestParams.newParams.url())
                .addHeader(ApiConstant.getProtectedApiHeader())
                .addParams(params)
                .toRequest()
                .post(new TypeToken<ResponseData<List<WhiteBean>>>() {
                });
    }

    @Override
    public Observable2 articleSiteNew(Map params) {
        return RequestFactory.create(RequestParams.newParams.url())
                .header(ApiConstant.getProtectedApiHeader())
                .params(params)
                .build()
                .post(new TypeToken<ResponseData<WhiteBean>>() {
                });
    }


}
