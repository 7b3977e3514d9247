/*
 * Carries one sentence's index, raw and normalized text, offsets and optional element path across
 * an Android Parcel. The field order in writeToParcel must match createFromParcel, because
 * AudioChunkPlan calls both directly for its sentence list.
 */
package pro.caldedex.androidapp.data.tts

import android.os.Parcel
import android.os.Parcelable

data class Sentence(
        val index: Int,
        val text: String,
        val normalizedText: String,
        val startOffset: Int,
        val endOffset: Int,
        val elementPath: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Sentence> {
        override fun createFromParcel(parcel: Parcel): Sentence {
            // Fields are read in the order writeToParcel writes them. A null text or
            // normalizedText becomes an empty string, while elementPath stays nullable.
            return Sentence(
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Sentence?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(text)
        dest.writeString(normalizedText)
        dest.writeInt(startOffset)
        dest.writeInt(endOffset)
        dest.writeString(elementPath)
    }
}
