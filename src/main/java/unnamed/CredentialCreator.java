/*
 * Rebuilds a zbu from safe-parcel data: it reads field headers up to the object's end, keeps field
 * 1 as a Credential, skips every other field, then checks the read position stopped exactly at the
 * end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth_api.zbu;

/**
 * A Creator for zbu objects, which wrap a single Credential.
 */
public final class CredentialCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new zbu[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, so the zbu is then built with a null Credential.
        Credential value = null;

        // If field 1 appears more than once, the last occurrence wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    value = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.auth.api.credentials.Credential.CREATOR);
                    break;
                }

                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }

        // Fails on a parcel whose position ran past the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zbu(value);
    }
}
