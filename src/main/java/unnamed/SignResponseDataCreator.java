/*
 * Rebuilds a FIDO U2F SignResponseData from a Parcel written in the safe-parcel format. The reader
 * validates the object header to get the end offset, then reads one tagged field at a time. Each
 * field's id sends its value to the matching local. After the loop, it checks that reading ended
 * exactly at that offset and builds the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.SignResponseData;

public final class SignResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // All four start as null, so a parcel that leaves out a field still produces an object,
        // with that value null.
        byte[] application = null;
        byte[] signatureData = null;
        String clientData = null;
        byte[] keyHandle = null;
        // Fields are read until the parcel's data position reaches end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids other than 2–5 are skipped; any field never seen stays null in
            // the result.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    keyHandle = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    clientData = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    signatureData = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    application = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This fails unless reading stopped exactly at end, which catches a last field that ran
        // past the object's declared length.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor arguments follow field ids 2, 3, 4, 5 in order.
        return new SignResponseData(keyHandle, clientData, signatureData, application);
    }

    @Override
    public final Object[] newArray(int size) {
        // This returns a typed array of the requested size whose slots are all null.
        return new SignResponseData[size];
    }
}
