/*
 * Two callbacks for a request's outcome: an IOException failure or an HttpResponse.
 */
package unnamed;

import java.io.IOException;

public interface Callback6 {

	public void onFailure(CallResult httpRequest, IOException e);

	public void onResponse(CallResult httpRequest, HttpResponse httpResponse);

	

}
