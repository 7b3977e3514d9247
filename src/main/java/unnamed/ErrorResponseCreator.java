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
    int end = SafeParcelReader.h(parcel);
    // Fields missing from the parcel keep these defaults: code 0, message null, type 0.
    int errorCode = 0;
    String errorMessage = null;
    int errorType = 0;
    // Fields may come in any order up to the position from h; a repeated id overwrites the earlier
    // value.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.wsadqplmzxbwsadqplmzxb(parcel);
      switch (
          SafeParcelReader.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(
              header)) {
        case 2:
          errorCode = SafeParcelReader.a(parcel, header);
          break;
        case 3:
          errorMessage = SafeParcelReader.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(
              parcel, header);
          break;
        case 4:
          errorType = SafeParcelReader.a(parcel, header);
          break;
        default:
          SafeParcelReader.g(parcel, header);
      }
    }
    SafeParcelReader.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(
        parcel, end);
    // Arguments follow field ids 2, 3 and 4 in that order.
    return new AuthenticatorErrorResponse(errorCode, errorMessage, errorType);
  }

  /** {@inheritDoc} */
  @Override
  public final Object[] newArray(int size) {
    return new AuthenticatorErrorResponse[size];
  }
}
