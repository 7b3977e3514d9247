/*
 * Rebuilds SignRequestParams from a parcel in the safe-parcel format. It reads tagged fields until
 * it reaches the object's end position, then passes all of them to the constructor. newArray
 * supplies typed arrays for the Parcelable framework.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;

import java.util.ArrayList;

public final class SignRequestParamsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new SignRequestParams[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object's data ends, and that
        // position bounds the field loop.
        int readHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Every field starts as null, so a field absent from the parcel reaches the constructor as
        // null.
        Integer num = null;
        Double d = null;
        Uri uri = null;
        byte[] bArr = null;
        ArrayList arrayList = null;
        ChannelIdValue channelIdValue = null;
        String str = null;
        while (parcel.dataPosition() < readHeader) {
            // Each field header carries an id and a size. The id decides which reader consumes the
            // payload.
            int readFieldHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readFieldHeader);
            if (fieldId == 2) {
                num = SafeParcelReader.readIntegerObject(parcel, readFieldHeader);
            } else if (fieldId == 3) {
                d = SafeParcelReader.readDoubleObject(parcel, readFieldHeader);
            } else if (fieldId == 4) {
                uri = (Uri) SafeParcelReader.createParcelable(parcel, readFieldHeader, Uri.CREATOR);
            } else if (fieldId == 5) {
                bArr = SafeParcelReader.createByteArray(parcel, readFieldHeader);
            } else if (fieldId == 6) {
                arrayList = SafeParcelReader.createTypedList(parcel, readFieldHeader, RegisteredKey.CREATOR);
            } else if (fieldId == 7) {
                channelIdValue = (ChannelIdValue) SafeParcelReader.createParcelable(parcel, readFieldHeader, ChannelIdValue.CREATOR);
            } else if (fieldId != 8) {
                SafeParcelReader.skipUnknownField(parcel, readFieldHeader);
            } else {
                str = SafeParcelReader.createString(parcel, readFieldHeader);
            }
        }
        // Throws if reading stopped anywhere other than the end position, for example when a field
        // ran past the object's end.
        SafeParcelReader.ensureAtEnd(parcel, readHeader);
        return new SignRequestParams(num, d, uri, bArr, arrayList, channelIdValue, str);
    }
}
