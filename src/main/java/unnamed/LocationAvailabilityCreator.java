/*
 * Rebuilds a LocationAvailability from a safe-parcel by reading fields tagged with numeric ids
 * until the object's end offset. Any field that is absent keeps its preset default. Unknown ids
 * are skipped, so parcels carrying extra fields still parse.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzbo;

public final class LocationAvailabilityCreator implements Parcelable.Creator<LocationAvailability> {
    @Override
    public final LocationAvailability createFromParcel(Parcel parcel) {
        // Defaults apply when fields are missing: a parcel holding only field 3 yields status
        // 1000, 1 for both other status fields, and null entries.
        int status = 1000;
        int firstStatus = 1;
        int secondStatus = 1;
        long timestamp = 0;
        zzbo[] entries = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstStatus = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondStatus = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    status = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    entries = (zzbo[]) SafeParcelReader.createTypedArray(parcel, header, zzbo.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset recorded in the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 4 is passed first because the argument order follows the constructor, not the
        // field ids.
        return new LocationAvailability(status, firstStatus, secondStatus, timestamp, entries);
    }

    @Override
    public final LocationAvailability[] newArray(int size) {
        return new LocationAvailability[size];
    }
}
