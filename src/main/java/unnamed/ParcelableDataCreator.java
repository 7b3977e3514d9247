/*
 * Rebuilds a zzcl from a SafeParcel-encoded Parcel. It reads the object header to learn where the
 * payload ends, then loops over the field headers, routing each value by field id into a local.
 * Once the payload is consumed, all eight locals go to the zzcl constructor in id order. Array
 * creation for Parcelable unmarshalling is also supplied.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzcl;

public final class ParcelableDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel _parcel) {
        // end is the absolute parcel position where this object's payload stops, and it bounds the
        // loop below.
        int end = SafeParcelReader.validateObjectHeader(_parcel);
        // Any field absent from the parcel keeps its default of 0, false or null.
        long longField1 = 0;
        long longField2 = 0;
        boolean booleanField3 = false;
        String stringField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        Bundle bundle = null;
        String stringField8 = null;
        while (_parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(_parcel);
            // If an id repeats, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    longField1 = SafeParcelReader.readLong(_parcel, header);
                    break;
                case 2:
                    longField2 = SafeParcelReader.readLong(_parcel, header);
                    break;
                case 3:
                    booleanField3 = SafeParcelReader.readBoolean(_parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(_parcel, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(_parcel, header);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(_parcel, header);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(_parcel, header);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(_parcel, header);
                    break;
                default:
                    // Unrecognised ids are skipped by their encoded length, so parcels carrying
                    // extra fields still parse.
                    SafeParcelReader.skipUnknownField(_parcel, header);
            }
        }
        // Reports a parse failure if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(_parcel, end);
        return new zzcl(longField1, longField2, booleanField3, stringField4, stringField5, stringField6, bundle, stringField8);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null slots.
        return new zzcl[i];
    }
}
