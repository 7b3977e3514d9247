/*
 * Rebuilds a zzh from a safe-parcel, reading field 1 as a boolean and field 2 as a byte array. Any
 * other field is skipped. The reader then checks that it stopped at the object's end, and newArray
 * supplies typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzh;

public final class BoolBytesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These defaults are kept when field 1 or field 2 is absent from the parcel.
        boolean flag         = false;
        byte[]      bytes    = null;
        int         end      = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                }
            } else {
                flag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Confirms the loop consumed exactly the bytes up to the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzh(flag, bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzh[size];
    }
}
