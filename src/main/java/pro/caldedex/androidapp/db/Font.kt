/*
 * Font is a Room row keyed by key that also passes through Parcels, so writeToParcel and
 * FontCreator must handle the five fields in the same order.
 */
package pro.caldedex.androidapp.db

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Font")
data class Font(
    val displayName: String,
    @PrimaryKey val key: String,
    val filePath: String,
    val createdTime: Long = SystemClock.elapsedRealtime(),
    val extra: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Font> = FontCreator()
    }

    override fun describeContents() = 0

    /**
     * Only the key decides, so any row keyed "SystemDefault" counts as default whatever its name
     * or path.
     */
    fun isDefault() = (key == "SystemDefault")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        dest.writeString(key)
        dest.writeString(filePath)
        dest.writeLong(createdTime)
        // Stored as 1 or 0; reading it back treats any nonzero int as true.
        dest.writeInt(if (extra) 1 else 0)
    }

    class FontCreator : Parcelable.Creator<Font> {
        /**
         * Reads follow writeToParcel's order, and a null string here fails on the !! check.
         */
        override fun createFromParcel(parcel: Parcel) =
            Font(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readLong(),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int) = arrayOfNulls<Font?>(size)
    }
}
