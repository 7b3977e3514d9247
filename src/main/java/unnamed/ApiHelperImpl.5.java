/*
 * Sends authenticated requests to create, update and delete AI searches and groups, with one
 * method per endpoint. Each method gets its endpoint from ApiSettings, adds the protected header,
 * attaches the caller's map, builds the request and names the response type to parse into.
 */
package unnamed;

import com.caldedex.data.api.ResponseData;
import com.caldedex.data.entity.Aisearch;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.framework.helper.ApiHelper;
import java.util.Map;

public class ApiHelperImpl implements ApiHelper {

    @Override
    public ar5 postAisearchCreate(Map params) {
        // The empty anonymous subclass keeps ResponseData<Aisearch> readable at runtime through
        // its generic superclass, which a plain instance would lose to erasure.
        return RequestFactory.create(ApiSettings.endpoints.aisearchCreate())
                .header(apiHeaders.getProtectedApiHeader())
                .params(params)
                .build()
                .parseAs(new y19<ResponseData<Aisearch>>() {
                });
    }

    @Override
    public ar5 postAisearchDelete(Map params) {
        // The delete methods pass the map through queryParams, while create and update use params.
        return RequestFactory.create(ApiSettings.endpoints.aisearchDelete())
                .header(apiHeaders.getProtectedApiHeader())
                .queryParams(params)
                .build()
                .parseAs(new y19<ResponseData>() {
                });
    }

    @Override
    public ar5 postAisearchUpdate(Map params) {
        // The raw ResponseData names no payload type, so only the response wrapper is described.
        return RequestFactory.create(ApiSettings.endpoints.aisearchUpdate())
                .header(apiHeaders.getProtectedApiHeader())
                .params(params)
                .build()
                .parseAs(new y19<ResponseData>() {
                });
    }

    @Override
    public ar5 postGroupCreate(Map params) {
        // The result is typed with a GroupBean payload.
        return RequestFactory.create(ApiSettings.endpoints.groupCreate())
                .header(apiHeaders.getProtectedApiHeader())
                .params(params)
                .build()
                .parseAs(new y19<ResponseData<GroupBean>>() {
                });
    }

    @Override
    public ar5 postGroupDelete(Map params) {
        return RequestFactory.create(ApiSettings.endpoints.groupDelete())
                .header(apiHeaders.getProtectedApiHeader())
                .queryParams(params)
                .build()
                .parseAs(new y19<ResponseData>() {
                });
    }

    @Override
    public ar5 postGroupMoveDelete(Map params) {
        // This matches group delete in header and query handling and differs only in endpoint.
        return RequestFactory.create(ApiSettings.endpoints.groupMoveDelete())
                .header(apiHeaders.getProtectedApiHeader())
                .queryParams(params)
                .build()
                .parseAs(new y19<ResponseData>() {
                });
    }

}
