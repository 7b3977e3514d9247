/*
 * Rebuilds an AuthenticatorErrorResponse from a safe-parcel Parcel by reading id-tagged fields
 * until the object's end offset, then passing the collected values to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;

/** Creates {@link AuthenticatorErrorResponse} objects from a {@link Parcel}. */
public final class ErrorResponseCreator
    implements Parcelable.Creator {
  /** {@inheritDoc} */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Reads the object header and returns the parcel position where this object's fields end.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these defaults: zero codes and a null message.
    int errorCode = 0;
    String errorMessage = null;
    int errorType = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (
          SafeParcelReader.getFieldId(header)) {
        case 2:
          errorCode = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          errorMessage = SafeParcelReader.createString(
              parcel, header);
          break;
        case 4:
          errorType = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          // Fields with other ids are skipped, so extra fields do not break reading.
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Fails if reading did not stop exactly at the object's end.
    SafeParcelReader.ensureAtEnd(
        parcel, end);
    return new AuthenticatorErrorResponse(errorCode, errorMessage, errorType);
  }

  /** {@inheritDoc} */
  @Override
  public final Object[] newArray(int size) {
    return new AuthenticatorErrorResponse[size];
  }
}
