package unnamed;

import com.caldedex.data.api.ResponseData;
import com.caldedex.data.bean.QiniuTokenBean;
import com.caldedex.data.bean.SearchEngineUpdateResult;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.helper.ApiHelper;
import java.util.List;
import java.util.Map;

/**
 * Each method builds one request from an endpoint-specific ApiSigner value plus the protected API
 * header, then returns the Observable from execute, whose TypeReference sets the type the response
 * is read as.
 */
public class ApiHelperImpl implements ApiHelper {

  @Override
  public Observable postSearchEngineNew(Map createBody) {
    // The casts narrow each chained result back to ApiRequest.Builder so the next builder call and
    // build() resolve. The create map is sent as the body, and the reply is read as a single
    // SearchEngine.
    return ((ApiRequest.Builder) ((ApiRequest.Builder) RequestBuilder.newRequest(ApiSigner.INSTANCE.signNew())
        .header(apiHeaders.getProtectedApiHeader()))
        .body(createBody))
        .build()
        .execute(new TypeReference<ResponseData<SearchEngine>>(){});
  }

  @Override
  public Observable postSearchEngineUpdate(Map updateBody) {
    // Unlike the other calls here, the update map goes through params rather than body; the reply
    // is still read as one SearchEngine.
    return ((ApiRequest.Builder) ((ApiRequest.Builder) RequestBuilder.newRequest(ApiSigner.INSTANCE.signUpdate())
        .header(apiHeaders.getProtectedApiHeader()))
        .params(updateBody))
        .build()
        .execute(new TypeReference<ResponseData<SearchEngine>>(){});
  }

  @Override
  public Observable postSearchEngineUpdateToArchiving(Map updateBody) {
    // The archiving and star-target calls have the same shape and both read a list of
    // SearchEngineUpdateResult, differing only in the signer used.
    return ((ApiRequest.Builder) ((ApiRequest.Builder) RequestBuilder.newRequest(ApiSigner.INSTANCE.signArchiving())
        .header(apiHeaders.getProtectedApiHeader()))
        .body(updateBody))
        .build()
        .execute(new TypeReference<ResponseData<List<SearchEngineUpdateResult>>>(){});
  }

  @Override
  public Observable postSearchEngineUpdateToStarTarget(Map updateBody) {
    return ((ApiRequest.Builder) ((ApiRequest.Builder) RequestBuilder.newRequest(ApiSigner.INSTANCE.signStarTarget())
        .header(apiHeaders.getProtectedApiHeader()))
        .body(updateBody))
        .build()
        .execute(new TypeReference<ResponseData<List<SearchEngineUpdateResult>>>(){});
  }

  @Override
  public Observable postSearchEnginesUpdateTags(Map updateBody) {
    // The TypeReference names ResponseData without a type argument, so no payload type is given
    // for the tag update.
    return ((ApiRequest.Builder) ((ApiRequest.Builder) RequestBuilder.newRequest(ApiSigner.INSTANCE.signTags())
        .header(apiHeaders.getProtectedApiHeader()))
        .body(updateBody))
        .build()
        .execute(new TypeReference<ResponseData>(){});
  }

  @Override
  public Observable qiniuToken(Map body) {
    // This chain uses ApiRequest.TokenBuilder, headers() and create() instead of Builder, header()
    // and build(), and reads the reply as a QiniuTokenBean.
    return ((ApiRequest.TokenBuilder) ((ApiRequest.TokenBuilder) RequestBuilder.newRequest(ApiSigner.INSTANCE.signQiniu())
        .headers(apiHeaders.getProtectedApiHeader()))
        .body(body))
        .create()
        .execute(new TypeReference<ResponseData<QiniuTokenBean>>(){});
  }
}
