/*
 * Rebuilds a RegisterRequestParams from a SafeParcel-encoded Parcel by reading tagged fields up to
 * the object's end offset. Each field is matched by id and kept in a local. Any field absent from
 * the parcel stays null and reaches the constructor as null.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

import java.util.ArrayList;

public final class RegisterRequestParamsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned value is the parcel position where this object's data ends, and the loop
      // below stops there so it does not consume data that follows this object.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      Integer requestId = null;
      Double timeoutSeconds = null;
      Uri appId = null;
      ArrayList registerRequests = null;
      ArrayList registeredKeys = null;
      ChannelIdValue channelIdValue = null;
      String displayHint = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            requestId = SafeParcelReader.readIntegerObject(parcel, header);
            break;
         case 3:
            timeoutSeconds = SafeParcelReader.readDoubleObject(parcel, header);
            break;
         case 4:
            appId = (Uri)SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
            break;
         case 5:
            registerRequests = SafeParcelReader.createTypedList(parcel, header, RegisterRequest.CREATOR);
            break;
         case 6:
            registeredKeys = SafeParcelReader.createTypedList(parcel, header, RegisteredKey.CREATOR);
            break;
         case 7:
            channelIdValue = (ChannelIdValue)SafeParcelReader.createParcelable(parcel, header, ChannelIdValue.CREATOR);
            break;
         case 8:
            displayHint = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // An unknown id is skipped by its encoded length, so a parcel carrying extra fields
            // still decodes.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Fails with a parse exception if reading did not finish exactly at end, for example when a
      // field overran the object's bounds.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new RegisterRequestParams(requestId, timeoutSeconds, appId, registerRequests, registeredKeys, channelIdValue, displayHint);
   }

   @Override
   public final Object[] newArray(int size) {
      // The array elements start as null.
      return new RegisterRequestParams[size];
   }
}
