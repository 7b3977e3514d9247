/*
 * Rebuilds Scope objects from a Parcel in the SafeParcel format. Fields are read by id until the
 * object's end offset. Field 1 becomes the version code and field 2 the string, and any other id
 * is skipped. newArray supplies typed Scope arrays for the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int i) {
      return new Scope[i];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int parcelValidateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
      int versionCode = 0;
      String str = null;
      // validateObjectHeader returned this object's end offset, so the loop stops at the boundary.
      while(parcel.dataPosition() < parcelValidateObjectHeader) {
         int readHeader = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(readHeader);
         if (fieldId == 1) {
            versionCode = SafeParcelReader.readInt(parcel, readHeader);
         } else if (fieldId != 2) {
            SafeParcelReader.skipUnknownField(parcel, readHeader);
         } else {
            str = SafeParcelReader.createString(parcel, readHeader);
         }
      }
      // Checks that reading stopped exactly at the end; absent fields keep 0 and null.
      SafeParcelReader.ensureAtEnd(parcel, parcelValidateObjectHeader);
      return new Scope(versionCode, str);
   }
}
