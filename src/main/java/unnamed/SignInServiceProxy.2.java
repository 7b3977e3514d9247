/*
 * Sends sign-in and revoke-access requests over an IBinder: each method writes the callbacks, then
 * the options, into a parcel from obtainParcel and passes it to transact with its own code.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInServiceProxy extends BinderProxy implements IInterface
{
	public SignInServiceProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
	}
	
	public final void signIn(SignInCallbacks callbacks, GoogleSignInOptions options)
	{
		Parcel parcel = this.obtainParcel();
		ParcelHelper.writeCallback(parcel, callbacks);
		ParcelHelper.writeParcelable(parcel, options);
		// Code 102 selects sign-in; revokeAccess uses 103 with the same parcel layout.
		this.transact(102, parcel);
	}
	
	public final void revokeAccess(SignInCallbacks callbacks, GoogleSignInOptions options)
	{
		Parcel parcel = this.obtainParcel();
		ParcelHelper.writeCallback(parcel, callbacks);
		ParcelHelper.writeParcelable(parcel, options);
		this.transact(103, parcel);
	}
}
