/*
 * Rebuilds a SaveAccountLinkingTokenResult from a SafeParcelReader-format parcel.
 * validateObjectHeader gives the end position, and fields are read until that point. Field id 1 is
 * read as a PendingIntent, and every other field is skipped. ensureAtEnd then checks that reading
 * stopped exactly at the end.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SaveAccountLinkingTokenResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        // If field 1 never appears, pendingIntent stays null and is passed as null to the
        // constructor.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SaveAccountLinkingTokenResult(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array required by Parcelable.Creator for unmarshalling arrays.
        return new SaveAccountLinkingTokenResult[size];
    }
}
