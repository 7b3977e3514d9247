/*
 * Wraps the remote calls for marks and tags. Each method builds a request to an endpoint from
 * ApiConfig, attaches the protected-API header from headerProvider, and adds the caller's map. It
 * then runs the request with a TypeReference that sets the ResponseData payload type and returns
 * the resulting Observable2. Mark calls pass the map through withParams, while tag merge and move
 * use withBodyParams.
 */
package unnamed;

import com.caldedex.data.api.ResponseData;
import com.caldedex.data.bean.UpdateMarkDataBean;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.Tag;
import com.caldedex.framework.helper.ApiHelper;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ApiHelperImpl implements ApiHelper {

    @Override
    public Observable2 markCreate(Map params) {
        // The empty {} after TypeReference creates an anonymous subclass, so the full generic type
        // ResponseData<UpdateMarkDataBean> survives erasure and can be read at runtime.
        return RequestFactory.newRequest(ApiConfig.endpoints.markCreateUrl())
                .withHeaders(headerProvider.getProtectedApiHeader())
                .withParams(params)
                .build().execute(new TypeReference<ResponseData<UpdateMarkDataBean>>() {
                });
    }

    /**
     * Delete expects the same UpdateMarkDataBean payload as create, so callers can handle both
     * results the same way.
     */
    @Override
    public Observable2 markDelete(Map params, String id) {
        // The mark id is appended to the endpoint as a path segment
        return RequestFactory.newRequest(ApiConfig.endpoints.markDeleteUrl() + File.separator + id)
                .withHeaders(headerProvider.getProtectedApiHeader())
                .withParams(params)
                .build().execute(new TypeReference<ResponseData<UpdateMarkDataBean>>() {
                });
    }

    @Override
    public Observable2 markList(Map params) {
        // The payload is a list of Mark entities, not a single one.
        return RequestFactory.newRequest(ApiConfig.endpoints.markListUrl())
                .withHeaders(headerProvider.getProtectedApiHeader())
                .withParams(params)
                .build().execute(new TypeReference<ResponseData<List<Mark>>>() {
                });
    }

    @Override
    public Observable2 markUpdate(Map params) {
        // Update returns the single updated Mark, unlike create and delete, which return
        // UpdateMarkDataBean.
        return RequestFactory.newRequest(ApiConfig.endpoints.markUpdateUrl())
                .withHeaders(headerProvider.getProtectedApiHeader())
                .withParams(params)
                .build().execute(new TypeReference<ResponseData<Mark>>() {
                });
    }

    @Override
    public Observable2 mergeTag(Map params) {
        // Merge sends its map as body params and expects the resulting list of Tags.
        return RequestFactory.newRequest(ApiConfig.endpoints.mergeTagUrl())
                .withHeaders(headerProvider.getProtectedApiHeader())
                .withBodyParams(params)
                .build().execute(new TypeReference<ResponseData<List<Tag>>>() {
                });
    }

    @Override
    public Observable2 moveTag(Map params) {
        // Move is built exactly like merge and differs only in its endpoint.
        return RequestFactory.newRequest(ApiConfig.endpoints.moveTagUrl())
                .withHeaders(headerProvider.getProtectedApiHeader())
                .withBodyParams(params)
                .build().execute(new TypeReference<ResponseData<List<Tag>>>() {
                });
    }
}
