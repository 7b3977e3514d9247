package unnamed;

import com.caldedex.data.api.ResponseData;
import com.caldedex.data.bean.UpgradeBean;
import com.caldedex.data.entity.Aisearch;
import com.caldedex.framework.helper.ApiHeader;
import com.caldedex.framework.helper.ApiHelper;
import com.google.gson.reflect.TypeToken;
import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

/**
 * Every method returns an ar5 built the same way: the endpoint from ApiConfig.INSTANCE, then the
 * protected header from apiHeader, then params. Only the endpoint and the response type differ
 * between methods.
 */
public class ApiHelperImpl implements ApiHelper {

    public ApiHeader apiHeader;

    /**
     * The header is fetched through apiHeader on each call rather than stored here, so later
     * changes to it reach the next request. A null apiHeader fails only when a method is called.
     */
    public ApiHelperImpl(ApiHeader apiHeader) {
        this.apiHeader = apiHeader;
    }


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

    @Override
    public Observable appAlipay(Map params) {

        // This builds the same chain as aisearchSort, but the response is read as
        // ResponseData<String>, exactly as in appWxpay.
        return ((Rx2ANRequest.PostRequestBuilder) ((Rx2ANRequest.PostRequestBuilder) Rx2AndroidNetworking.post(ApiConfig.INSTANCE.appAlipay())
                .addHeaders(apiHeader.getProtectedApiHeader()))
                .addBodyParameter(params))
                .build()
                .getParseObservable(new TypeToken<ResponseData<String>>() {
                });
    }

    @Override
    public Observable appWxpay(Map params) {

        return ((Rx2ANRequest.PostRequestBuilder) ((Rx2ANRequest.PostRequestBuilder) Rx2AndroidNetworking.post(ApiConfig.INSTANCE.appWxpay())
                .addHeaders(apiHeader.getProtectedApiHeader()))
                .addBodyParameter(params))
                .build()
                .getParseObservable(new TypeToken<ResponseData<String>>() {
                });
    }

}
