package unnamed;

import com.caldedex.data.api.ResponseData;
import com.caldedex.data.bean.UserInfo;
import com.caldedex.data.entity.CustomUrlAction;
import com.caldedex.framework.helper.ApiHelper;
import com.google.gson.reflect.TypeToken;
import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

/**
 * Each method builds one call on an entry under Endpoints.root. Every call always passes
 * config.getProtectedApiHeader(), and the chained Observable is returned as is.
 */
public class ApiHelperImpl implements ApiHelper {

    /**
     * The params map is passed on unchanged. A null or empty map is not checked here.
     */
    @Override
    public Observable userDefineApiDelete(Map params) {
        // The empty braces after TypeToken<...> make an anonymous subclass. That keeps the full type
        // argument in its generic superclass at runtime. Without them, erasure would leave no type
        // argument to read.
        return Rx2AndroidNetworking.post(Endpoints.root.delete())
                .addHeaders(config.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {});
    }

    @Override
    public Observable userDefineApiList(Map params) {
        // Here the kept type is the nested ResponseData<List<CustomUrlAction>>. Its List element
        // type survives only because of the anonymous subclass.
        return Rx2AndroidNetworking.get(Endpoints.root.list())
                .addHeaders(config.getProtectedApiHeader())
                .addQueryParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData<List<CustomUrlAction>>>() {});
    }

    @Override
    public Observable userDefineApiNew(Map params) {
        return Rx2AndroidNetworking.post(Endpoints.root.create())
                .addHeaders(config.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData<CustomUrlAction>>() {});
    }

    /**
     * Like delete, sort declares a raw ResponseData, so no body type is recorded for the reply.
     */
    @Override
    public Observable userDefineApiSort(Map params) {
        return Rx2AndroidNetworking.post(Endpoints.root.sort())
                .addHeaders(config.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData>() {});
    }

    /**
     * Update expects the same ResponseData<CustomUrlAction> shape as create.
     */
    @Override
    public Observable userDefineApiUpdate(Map params) {
        return Rx2AndroidNetworking.post(Endpoints.root.update())
                .addHeaders(config.getProtectedApiHeader())
                .addBodyParameter(params)
                .build()
                .getParseObservable(new TypeToken<ResponseData<CustomUrlAction>>() {});
    }

    @Override
    public Observable userInfo() {
        // userInfo has no params, so this chain skips the params step. The header step leads
        // straight into the finishing call.
        return Rx2AndroidNetworking.get(Endpoints.root.userInfo())
                .addHeaders(config.getProtectedApiHeader())
                .build()
                .getParseObservable(new TypeToken<ResponseData<UserInfo>>() {});
    }
}
