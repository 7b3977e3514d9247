/*
 * Sends snapshot, tag, mark-colour and user-defined action requests for ApiHelper, with one
 * request chain per method. Each chain starts from zc7 with the URL for that operation from
 * ApiEnvironment.INSTANCE. It then adds the value of Hashes.getProtectedApiHeader(), hands over
 * the caller's map, and ends in p with an anonymous y19 typed to that method's response. No state
 * is kept between calls, so the methods can be called in any order, and the header value is read
 * again on each call.
 */
package unnamed;

import com.caldedex.data.api.ResponseData;
import com.caldedex.data.bean.AddTagBean;
import com.caldedex.data.entity.Tag;
import com.caldedex.framework.helper.ApiHelper;
import java.util.List;
import java.util.Map;

/**
 * The class has no fields, so each result comes only from the chain built inside the method that
 * was called.
 */
public class ApiHelperImpl implements ApiHelper {

    @Override
    public ar5<ResponseData> snapshotSave(Map map) {
        // The map is passed on as given; because Map is a raw type, nothing checks its keys or
        // values at compile time.
        return zc7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(ApiEnvironment.INSTANCE.getUrl())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(Hashes.getProtectedApiHeader())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(map)
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb().p(new y19<ResponseData>() {
                });
    }

    /**
     * Deletes through getDeleteUrl and returns a plain ResponseData with no typed payload.
     */
    @Override
    public ar5<ResponseData> tagDelete(Map map) {
        // Here the map goes through a chain step whose name is shorter than the one snapshotSave
        // uses. The two steps are distinct methods, so keep each method's step as written when
        // editing.
        return zc7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(ApiEnvironment.INSTANCE.getDeleteUrl())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(Hashes.getProtectedApiHeader())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(map)
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb().p(new y19<ResponseData>() {
                });
    }

    /**
     * Moves tags through getMoveUrl and returns the resulting Tag list in the response.
     */
    @Override
    public ar5<ResponseData<List<Tag>>> tagMoveAnother(Map map) {
        // The empty anonymous y19 subclass keeps its full generic argument,
        // ResponseData<List<Tag>>, in its class signature at runtime, which a class literal cannot
        // express. The argument mirrors the declared return type, so change both together.
        return zc7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(ApiEnvironment.INSTANCE.getMoveUrl())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(Hashes.getProtectedApiHeader())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(map)
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb().p(new y19<ResponseData<List<Tag>>>() {
                });
    }

    /**
     * Creates tags through getCreateUrl, with AddTagBean items as the response payload.
     */
    @Override
    public ar5<ResponseData<List<AddTagBean>>> tagNew(Map map) {
        // The map uses the same short-named step as tagDelete, and the y19 argument matches
        // ResponseData<List<AddTagBean>>.
        return zc7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(ApiEnvironment.INSTANCE.getCreateUrl())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(Hashes.getProtectedApiHeader())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(map)
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb().p(new y19<ResponseData<List<AddTagBean>>>() {
                });
    }

    /**
     * Updates a tag through getUpdateUrl and returns a plain ResponseData.
     */
    @Override
    public ar5<ResponseData> tagUpdate(Map map) {
        // The map step here is the longer-named one that snapshotSave and tagMoveAnother also use.
        return zc7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(ApiEnvironment.INSTANCE.getUpdateUrl())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(Hashes.getProtectedApiHeader())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(map)
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb().p(new y19<ResponseData>() {
                });
    }

    /**
     * Changes a mark colour type through getColorUrl and returns a plain ResponseData.
     */
    @Override
    public ar5<ResponseData> updateMarksColorType(Map map) {
        // The map uses the short-named step, as in tagDelete and tagNew.
        return zc7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(ApiEnvironment.INSTANCE.getColorUrl())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(Hashes.getProtectedApiHeader())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(map)
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb().p(new y19<ResponseData>() {
                });
    }

    /**
     * Requests a user-defined action value through getActionUrl, with a String as the payload.
     */
    @Override
    public ar5<ResponseData<String>> userDefineApiActionValue(Map map) {
        // The y19 argument here is ResponseData<String>, matching the declared return type, and
        // the map uses the longer-named step.
        return zc7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(ApiEnvironment.INSTANCE.getActionUrl())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(Hashes.getProtectedApiHeader())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(map)
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb().p(new y19<ResponseData<String>>() {
                });
    }

}
