/*
 * Rebuilds a zzav from a safe-parcel by reading the object header to find where the object ends,
 * reading fields by id up to that end, then constructing zzav from two ints and a string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzav;

public final class TupleParcelCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String str = null;
    int thirdValue = 0;
    int firstValue = 0;
    // Fields may come in any order; ids 1 and 3 are ints, id 2 is a string, other ids are skipped,
    // and absent fields keep 0 or null.
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId != 1)
      {
        if (fieldId != 2)
        {
          if (fieldId != 3) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            thirdValue = SafeParcelReader.readInt(parcel, header);
          }
        }
        else {
          str = SafeParcelReader.createString(parcel, header);
        }
      }
      else {
        firstValue = SafeParcelReader.readInt(parcel, header);
      }
    }
    // Confirms the read stopped exactly at the end the header declared.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Argument order follows the field ids: 1, 2, then 3.
    return new zzav(firstValue, str, thirdValue);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new zzav[size];
  }
}
