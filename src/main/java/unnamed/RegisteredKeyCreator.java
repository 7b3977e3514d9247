/*
 * Rebuilds a RegisteredKey from a safe-parcel encoded Parcel by reading the object header, then
 * walking tagged fields until the recorded end position. Field ids 2, 3 and 4 fill the key handle,
 * version and transport, and any of these fields absent from the parcel stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

public final class RegisteredKeyCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new RegisteredKey[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Despite its name, start holds the end position of the object, because the loop reads
        // fields while the parcel position stays below it.
        int start = SafeParcelReader.validateObjectHeader(parcel);
        KeyHandle keyHandle = null;
        String version = null;
        String transport = null;
        while (parcel.dataPosition() < start) {
            int paramStart = SafeParcelReader.readHeader(parcel);
            // Unknown field ids are skipped
            switch (SafeParcelReader.getFieldId(paramStart)) {
                case 2:
                    keyHandle = SafeParcelReader.createParcelable(parcel, paramStart, KeyHandle.CREATOR);
                    break;
                case 3:
                    version = SafeParcelReader.createString(parcel, paramStart);
                    break;
                case 4:
                    transport = SafeParcelReader.createString(parcel, paramStart);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, paramStart);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position and fails if the last field ran
        // past it.
        SafeParcelReader.ensureAtEnd(parcel, start);
        return new RegisteredKey(keyHandle, version, transport);
    }
}
