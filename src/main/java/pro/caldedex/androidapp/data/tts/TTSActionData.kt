/*
 * Carries the audio chunks loaded for playback together with a start offset and a total duration,
 * and moves them through a Parcel. writeToParcel writes a count, then each chunk through its own
 * writeToParcel, then the two longs. The Creator reads the same fields in exactly that order, so
 * the two methods must change together.
 */
package pro.caldedex.androidapp.data.tts

import android.os.Parcel
import android.os.Parcelable

public data class TTSActionData(
  val loadedChunks: List<AudioChunkPlan>,
  val startOffset: Long,
  val totalDuration: Long
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * Prints only the number of chunks, not their contents.
   */
  override fun toString(): String =
      "TTSActionData(loadedChunks=${loadedChunks.size} chunks, startOffset=$startOffset, totalDuration=$totalDuration)"

  override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    // The count prefix tells the Creator how many chunks to read before it reaches the two longs.
    dest.writeInt(loadedChunks.size)
    loadedChunks.forEach { chunk -> chunk.writeToParcel(dest, flags) }
    dest.writeLong(startOffset)
    dest.writeLong(totalDuration)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is pro.caldedex.androidapp.data.tts.TTSActionData) return false

    if (loadedChunks != other.loadedChunks) return false
    if (startOffset != other.startOffset) return false
    if (totalDuration != other.totalDuration) return false

    return true
  }

  /**
   * Combines the same three fields that equals compares, so equal objects give equal hashes.
   */
  override fun hashCode(): Int = (loadedChunks.hashCode() * 31 + startOffset.hashCode()) * 31 +
      totalDuration.hashCode()

  public class Creator : Parcelable.Creator<TTSActionData> {
    override fun createFromParcel(parcel: Parcel): TTSActionData {
      val chunkCount = parcel.readInt()
      val chunks = ArrayList<AudioChunkPlan>(chunkCount)
      repeat(chunkCount) {
        // Each chunk reads its own fields, leaving the parcel positioned at the next chunk or at
        // startOffset.
        chunks.add(AudioChunkPlan.CREATOR.createFromParcel(parcel))
      }
      val startOffset = parcel.readLong()
      val totalDuration = parcel.readLong()
      return TTSActionData(chunks, startOffset, totalDuration)
    }

    override fun newArray(size: Int): Array<TTSActionData?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<TTSActionData> = Creator()
  }
}
