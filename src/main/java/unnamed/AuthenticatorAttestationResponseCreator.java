/*
 * Rebuilds an AuthenticatorAttestationResponse from a safe-parcel encoded Parcel. createFromParcel
 * reads the object header to find where this object's bytes end. It then reads tagged fields in
 * whatever order they appear, keeping fields 2 to 5 and skipping others, and checks that it
 * stopped exactly at that end before building the response.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;

public final class AuthenticatorAttestationResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The end position of this object in the parcel; the loop below must not read past it.
        int winafter = SafeParcelReader.validateObjectHeader(parcel);
        byte[] keyHandle = null;
        byte[] clientDataJson = null;
        byte[] attestationObject = null;
        String[] transports = null;
        while (parcel.dataPosition() < winafter) {
            int winbefore = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(winbefore)) {
                // A field absent from the parcel leaves its variable null, and that null goes to
                // the constructor.
                case 2:
                    keyHandle = SafeParcelReader.createByteArray(parcel, winbefore);
                    break;
                case 3:
                    clientDataJson = SafeParcelReader.createByteArray(parcel, winbefore);
                    break;
                case 4:
                    attestationObject = SafeParcelReader.createByteArray(parcel, winbefore);
                    break;
                case 5:
                    transports = SafeParcelReader.createStringArray(parcel, winbefore);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, winbefore);
                    break;
            }
        }
        // Throws if the reads overran the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, winafter);
        return new AuthenticatorAttestationResponse(keyHandle, clientDataJson, attestationObject, transports);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AuthenticatorAttestationResponse[i];
    }
}
