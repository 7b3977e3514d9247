/*
 * Builds requests to a remote API, one method per endpoint, and every endpoint method follows the
 * same chain. The chain starts with a URL from ApiUrls.INSTANCE, then adds the protected header
 * set read from the apiHeader field, then the caller's map. It ends in a call to p that takes an
 * anonymous y19 subclass naming the expected ResponseData type. Each endpoint method returns
 * whatever ar5 value that chain ends in.
 */
package unnamed;

import com.caldedex.data.api.ResponseData;
import com.caldedex.data.bean.IconClassBean;
import com.caldedex.data.entity.Aisearch;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.helper.ApiHeader;
import com.caldedex.framework.helper.ApiHelper;
import java.util.List;
import java.util.Map;

/**
 * Every endpoint method passes its map unchanged into the chain, so key names and value formats
 * are the caller's responsibility, and nothing in this class checks for a null or empty map.
 */
public class ApiHelperImpl implements ApiHelper {
    /**
     * Sends params to the clean-search-engine-visit URL and types the body as a bare ResponseData
     * with no type argument, so callers get no typed payload beyond the wrapper itself.
     */
    @Override
    public ar5 cleanSearchEngineVisit(Map params) {
        // The empty braces after new y19 create an anonymous subclass, which keeps its full
        // generic type argument available through reflection, unlike a plain instance whose type
        // argument is erased; this is how the expected body type can reach p.
        return zc7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(ApiUrls.INSTANCE.cleanSearchEngineVisitUrl())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(apiHeader.getProtectedApiHeader())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(params).wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb()
                .p(new y19<ResponseData>() {
                });
    }

    /**
     * Requests the aisearch URL with the given keys and types the body as a ResponseData holding a
     * list of Aisearch items.
     */
    @Override
    public ar5 getAisearchList(Map keys) {
        return zc7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(ApiUrls.INSTANCE.aisearchUrl())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(apiHeader.getProtectedApiHeader())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(keys).wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb()
                .p(new y19<ResponseData<List<Aisearch>>>() {
                });
    }

    /**
     * Same chain against the aisearch preview URL, with the body typed as a list of SearchEngine
     * entries.
     */
    @Override
    public ar5 getAisearchPreview(Map key) {
        return zc7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(ApiUrls.INSTANCE.aisearchPreviewUrl())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(apiHeader.getProtectedApiHeader())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(key).wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb()
                .p(new y19<ResponseData<List<SearchEngine>>>() {
                });
    }

    /**
     * Uses the same aisearchUrl as getAisearchList, with its own key map, but declares the body as
     * a list of SearchEngine, the same type getAisearchPreview expects.
     */
    @Override
    public ar5 getAisearchQuery(Map key) {
        return zc7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(ApiUrls.INSTANCE.aisearchUrl())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(apiHeader.getProtectedApiHeader())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(key).wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb()
                .p(new y19<ResponseData<List<SearchEngine>>>() {
                });
    }

    /**
     * Returns the apiHeader instance itself, the same object whose protected header set every
     * request in this class reads.
     */
    @Override
    public ApiHeader getApiHeader() {
        return apiHeader;
    }

    /**
     * Fetches from the icon class list URL and types the body as a ResponseData holding a list of
     * IconClassBean.
     */
    @Override
    public ar5 getIconClassList(Map key) {
        return zc7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(ApiUrls.INSTANCE.iconClassListUrl())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(apiHeader.getProtectedApiHeader())
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(key).wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb()
                .p(new y19<ResponseData<List<IconClassBean>>>() {
                });
    }

}
