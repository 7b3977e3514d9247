/*
 * Receives binder callbacks under the descriptor given to the base class, and turns transaction
 * code 1 into an onResult call with the int it reads first.
 */
package unnamed;

import android.os.Parcel;

public abstract class BillingOverrideCallbackStub extends BinderBase2 implements IntResultListener {
    public BillingOverrideCallbackStub() {
        super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        int readInt = data.readInt();
        // The value from readPayload is not used; only the leading int reaches onResult.
        ParcelReader.readPayload(data);
        onResult(readInt);
        return true;
    }
}
