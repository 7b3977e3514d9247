/*
 * Client-side proxy that turns sign-in calls into Parcels and sends them through a remote binder,
 * passing the ISignInService descriptor to its base class. Each method obtains a parcel, writes
 * the callback binder and then the request argument, and transacts with a fixed code: 1 begins
 * sign-in, 2 signs out, 3 fetches a sign-in intent.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;

public final class SignInServiceProxy extends BinderProxy implements IInterface {

    public SignInServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.identity.internal.ISignInService");
    }

    public final void getSignInIntent(ResultCallback6 callback, GetSignInIntentRequest getSignInIntentRequest) {
        Parcel out = this.obtainParcel();
        // The callback goes in before the request, so the receiving side must read them in this
        // same order.
        ParcelWriter.writeStrongInterface(out, callback);
        ParcelWriter.writeParcelable(out, getSignInIntentRequest);
        this.transact(3, out);
    }

    public final void signOut(SignInCallback callback, String value) {
        Parcel out = this.obtainParcel();
        ParcelWriter.writeStrongInterface(out, callback);
        out.writeString(value);
        this.transact(2, out);
    }

    public final void beginSignIn(BeginSignInCallback callback, BeginSignInRequest beginSignInRequest) {
        Parcel out = this.obtainParcel();
        ParcelWriter.writeStrongInterface(out, callback);
        ParcelWriter.writeParcelable(out, beginSignInRequest);
        this.transact(1, out);
    }

}
