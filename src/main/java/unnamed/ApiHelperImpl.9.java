package unnamed;

import com.caldedex.data.api.ResponseData;
import com.caldedex.data.bean.AddTagBean;
import com.caldedex.data.entity.Tag;
import com.caldedex.framework.helper.ApiHelper;
import com.google.gson.reflect.TypeToken;
import com.rx2androidnetworking.Rx2AndroidNetworking;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

/**
 * Each method sends the caller's map unchanged to one URL from ApiEnvironment.INSTANCE, with the
 * protected API header, so its keys and values must already be what that endpoint expects. Nothing
 * here checks the map.
 */
public class ApiHelperImpl implements ApiHelper {

    @Override
    public Observable<ResponseData> snapshotSave(Map map) {
        // The URL and the header are read again on every call, so a change to
        // ApiEnvironment.INSTANCE or to the header applies from the next request on.
        return Rx2AndroidNetworking.post(ApiEnvironment.INSTANCE.getUrl())
                .addHeaders(Hashes.getProtectedApiHeader())
                .addBodyParameter(map)
                .build().getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    @Override
    public Observable<ResponseData> tagDelete(Map map) {
        // The map goes through addUrlEncodeFormBodyParameter here, not addBodyParameter as in
        // snapshotSave. tagNew and updateMarksColorType use it too, and the other methods use
        // addBodyParameter. Keep each method's call as written when copying or editing a method.
        return Rx2AndroidNetworking.post(ApiEnvironment.INSTANCE.getDeleteUrl())
                .addHeaders(Hashes.getProtectedApiHeader())
                .addUrlEncodeFormBodyParameter(map)
                .build().getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    @Override
    public Observable<ResponseData<List<Tag>>> tagMoveAnother(Map map) {
        // The empty braces after TypeToken create an anonymous subclass. Only a subclass keeps its type
        // argument, here ResponseData<List<Tag>>, readable at runtime. Without the braces, erasure
        // leaves just the raw type.
        return Rx2AndroidNetworking.post(ApiEnvironment.INSTANCE.getMoveUrl())
                .addHeaders(Hashes.getProtectedApiHeader())
                .addBodyParameter(map)
                .build().getParseObservable(new TypeToken<ResponseData<List<Tag>>>() {
                });
    }

    @Override
    public Observable<ResponseData<List<AddTagBean>>> tagNew(Map map) {
        return Rx2AndroidNetworking.post(ApiEnvironment.INSTANCE.getCreateUrl())
                .addHeaders(Hashes.getProtectedApiHeader())
                .addUrlEncodeFormBodyParameter(map)
                .build().getParseObservable(new TypeToken<ResponseData<List<AddTagBean>>>() {
                });
    }

    @Override
    public Observable<ResponseData> tagUpdate(Map map) {
        return Rx2AndroidNetworking.post(ApiEnvironment.INSTANCE.getUpdateUrl())
                .addHeaders(Hashes.getProtectedApiHeader())
                .addBodyParameter(map)
                .build().getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    @Override
    public Observable<ResponseData> updateMarksColorType(Map map) {
        return Rx2AndroidNetworking.post(ApiEnvironment.INSTANCE.getColorUrl())
                .addHeaders(Hashes.getProtectedApiHeader())
                .addUrlEncodeFormBodyParameter(map)
                .build().getParseObservable(new TypeToken<ResponseData>() {
                });
    }

    @Override
    public Observable<ResponseData<String>> userDefineApiActionValue(Map map) {
        // Only this method and the two tag list methods give the response data a concrete type,
        // here String. The others return a raw ResponseData.
        return Rx2AndroidNetworking.post(ApiEnvironment.INSTANCE.getActionUrl())
                .addHeaders(Hashes.getProtectedApiHeader())
                .addBodyParameter(map)
                .build().getParseObservable(new TypeToken<ResponseData<String>>() {
                });
    }

}
