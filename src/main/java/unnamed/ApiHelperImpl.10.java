/*
 * Implements ApiHelper by building one remote call per method, with every method following the
 * same fluent chain. Each chain starts from a static zc7 call given an endpoint taken from
 * Endpoints.root, adds the header map from config.getProtectedApiHeader(), and then, in all but
 * userInfo, adds the caller's params map. A no-argument call and p follow, and p is given a y19
 * token whose type argument names the ResponseData shape expected back. The methods keep no state
 * of their own, so they can be called in any order.
 */
package unnamed;

import com.caldedex.data.api.ResponseData;
import com.caldedex.data.bean.UserInfo;
import com.caldedex.data.entity.CustomUrlAction;
import com.caldedex.framework.helper.ApiHelper;
import java.util.List;
import java.util.Map;

/**
 * The config field is read on every call rather than cached, so any header change it reflects
 * applies to the next request built here.
 */
public class ApiHelperImpl implements ApiHelper {

    /**
     * The params map is raw and is passed through unchanged, with no null or key check here. The
     * response token uses bare ResponseData, so no payload type is declared for a delete.
     */
    @Override
    public ar5 userDefineApiDelete(Map params) {
        // The trailing {} creates an anonymous subclass of y19, so its generic argument stays
        // readable by reflection instead of being erased.
        return zc7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(Endpoints.root.delete())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(config.getProtectedApiHeader())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(params)
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb()
                .p(new y19<ResponseData>() {});
    }

    /**
     * The response token declares a List of CustomUrlAction as the payload, unlike the single-item
     * shape used by create and update.
     */
    @Override
    public ar5 userDefineApiList(Map params) {
        return zc7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(Endpoints.root.list())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(config.getProtectedApiHeader())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(params)
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb()
                .p(new y19<ResponseData<List<CustomUrlAction>>>() {});
    }

    /**
     * Same chain as userDefineApiUpdate, but built on Endpoints.root.create(), and both expect one
     * CustomUrlAction back.
     */
    @Override
    public ar5 userDefineApiNew(Map params) {
        return zc7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(Endpoints.root.create())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(config.getProtectedApiHeader())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(params)
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb()
                .p(new y19<ResponseData<CustomUrlAction>>() {});
    }

    /**
     * Declares no typed payload, like delete, so a caller gets only the bare ResponseData
     * envelope.
     */
    @Override
    public ar5 userDefineApiSort(Map params) {
        return zc7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(Endpoints.root.sort())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(config.getProtectedApiHeader())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(params)
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb()
                .p(new y19<ResponseData>() {});
    }

    /**
     * Any keys needed to pick the record to change must come in through params, because nothing
     * else in this chain carries them.
     */
    @Override
    public ar5 userDefineApiUpdate(Map params) {
        return zc7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(Endpoints.root.update())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(config.getProtectedApiHeader())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(params)
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb()
                .p(new y19<ResponseData<CustomUrlAction>>() {});
    }

    /**
     * Takes no arguments, so no parameter step is chained, and the token expects a UserInfo
     * payload.
     */
    @Override
    public ar5 userInfo() {
        // The only chain here with no params step, so the request carries just the endpoint and
        // the protected header map.
        return zc7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(Endpoints.root.userInfo())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(config.getProtectedApiHeader())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb()
                .p(new y19<ResponseData<UserInfo>>() {});
    }
}
