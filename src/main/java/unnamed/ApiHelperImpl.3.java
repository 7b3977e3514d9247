package unnamed;

import com.caldedex.data.api.ResponseData;
import com.caldedex.data.bean.IconClassBean;
import com.caldedex.data.entity.Aisearch;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.helper.ApiHeader;
import com.caldedex.framework.helper.ApiHelper;
import com.google.gson.reflect.TypeToken;
import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

/**
 * Each method builds a request for one endpoint taken from ApiUrls.INSTANCE, adds the protected
 * header and the caller's map, and returns the Observable that the chain yields.
 */
public class ApiHelperImpl implements ApiHelper {
    @Override
    public Observable cleanSearchEngineVisit(Map params) {
        // The empty braces after TypeToken make an anonymous subclass, so the full generic response type
        // stays readable at runtime despite erasure. Here that type is plain ResponseData with no
        // payload type.
        return Rx2AndroidNetworking.post(ApiUrls.INSTANCE.cleanSearchEngineVisitUrl())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addBodyParameter(params).build()
                .getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    @Override
    public Observable getAisearchList(Map keys) {
        // The protected header is fetched from apiHeader on every call rather than stored once, so
        // a changed header applies to the next request.
        return Rx2AndroidNetworking.get(ApiUrls.INSTANCE.aisearchUrl())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addQueryParameter(keys).build()
                .getParseObservable(new TypeToken<ResponseData<List<Aisearch>>>() {
                });
    }

    @Override
    public Observable getAisearchPreview(Map key) {
        // This uses a different URL from getAisearchQuery but declares the same response type, a
        // list of SearchEngine.
        return Rx2AndroidNetworking.get(ApiUrls.INSTANCE.aisearchPreviewUrl())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addQueryParameter(key).build()
                .getParseObservable(new TypeToken<ResponseData<List<SearchEngine>>>() {
                });
    }

    @Override
    public Observable getAisearchQuery(Map key) {
        // This shares aisearchUrl() with getAisearchList. Only the declared response type differs:
        // a list of SearchEngine instead of Aisearch.
        return Rx2AndroidNetworking.get(ApiUrls.INSTANCE.aisearchUrl())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addQueryParameter(key).build()
                .getParseObservable(new TypeToken<ResponseData<List<SearchEngine>>>() {
                });
    }

    @Override
    public ApiHeader getApiHeader() {
        // This returns the same apiHeader instance that every request in this class reads its
        // header from.
        return apiHeader;
    }

    @Override
    public Observable getIconClassList(Map key) {
        return Rx2AndroidNetworking.get(ApiUrls.INSTANCE.iconClassListUrl())
                .addHeaders(apiHeader.getProtectedApiHeader())
                .addQueryParameter(key).build()
                .getParseObservable(new TypeToken<ResponseData<List<IconClassBean>>>() {
                });
    }

}
