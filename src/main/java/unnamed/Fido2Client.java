/*
 * A Play services client for the FIDO2 API, built from a static client key and Api descriptor, and
 * created per Activity with no options. makeCredential wraps the creation options in a
 * CreateCallback bound to this client and passes the built task to doRead.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;

public class Fido2Client extends GoogleApi {
    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
    public static final Api API = new Api("Fido.FIDO2_API", new Fido2ApiBuilder(), CLIENT_KEY);

    public Fido2Client(Activity activity) {
        super(activity, API, Api.ApiOptions.NO_OPTIONS, new ClientFactory());
    }

    public TaskBuilder makeCredential(PublicKeyCredentialCreationOptions options) {
        return doRead(TaskBuilderFactory.builder().run(new CreateCallback(this, options)).featureId(5407).build());
    }
}
