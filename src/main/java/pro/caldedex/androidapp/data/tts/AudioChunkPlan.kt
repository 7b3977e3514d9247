package pro.caldedex.androidapp.data.tts

import android.os.Parcel
import android.os.Parcelable

/**
  * Represents a set of sentences that should be processed as a single audio chunk.
  * Caches timing information for all sentences in the chunk.
  */
data class AudioChunkPlan(
        val chunkIndex: Int,
        val sentenceRange: IntRange,
        val text: String,
        val utf8Bytes: Int,
        var duration: Long = 0L,
        var sentenceStartOffsets: Map<Int, Long> = emptyMap(), // sentenceIndex -> start time within chunk
        var sentenceDurations: Map<Int, Long> = emptyMap(), // sentenceIndex -> duration
        var cacheFilePath: String = "", // Path to cached audio file for this chunk
        var isLoading: Boolean = false, // Track if this chunk is currently being loaded
        var sentences: List<Sentence> = emptyList(), // Sentences contained in this chunk
        var estimatedDuration: Long = 0L // Estimated duration
) : Parcelable {

    /**
     * Gets the guaranteed duration - actual if ready, otherwise estimated.
     */
    fun getGuaranteedDuration(): Long {
        // With duration 0 and estimatedDuration 4200, this returns 4200 until real timing is
        // stored.
        return if (isReady()) {
            duration
        } else {
            estimatedDuration
        }
    }

    /** Checks if the chunk is ready with accurate timing data */
    fun isReady(): Boolean {
        // Ready means the cached file still exists on disk and real timing is set. The file system
        // is checked on every call, and a deleted cache file makes the chunk not ready again.
        return cacheFilePath.isNotEmpty() &&
                java.io.File(cacheFilePath).exists() &&
                duration > 0L &&
                sentenceStartOffsets.isNotEmpty()
    }

    // Implementation of Parcelable
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are positional, so every write here must keep the same order and type as the reads in
     * createFromParcel. One mismatch shifts all later fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(chunkIndex)
        dest.writeInt(sentenceRange.first)
        dest.writeInt(sentenceRange.last)
        dest.writeString(text)
        dest.writeInt(utf8Bytes)
        dest.writeLong(duration)

        // Serialize sentenceStartOffsets map
        dest.writeInt(sentenceStartOffsets.size)
        // Each map is written as its size followed by key/value pairs. The reader uses the size to
        // know how many pairs follow.
        for ((key, value) in sentenceStartOffsets) {
            dest.writeInt(key)
            dest.writeLong(value)
        }

        // Serialize sentenceDurations map
        dest.writeInt(sentenceDurations.size)
        for ((key, value) in sentenceDurations) {
            dest.writeInt(key)
            dest.writeLong(value)
        }

        dest.writeString(cacheFilePath)
        dest.writeInt(if (isLoading) 1 else 0)

        // Serialize sentences
        dest.writeInt(sentences.size)
        // Sentences are written inline without class info, so the reader must rebuild them with
        // Sentence.CREATOR.
        for (sentence in sentences) {
            sentence.writeToParcel(dest, flags)
        }

        dest.writeLong(estimatedDuration)
    }

    companion object CREATOR : Parcelable.Creator<AudioChunkPlan> {
        override fun createFromParcel(parcel: Parcel): AudioChunkPlan {
            val chunkIndex = parcel.readInt()
            // The range bounds only hold if the parcel is read in step with writeToParcel.
            val rangeFirst = parcel.readInt()
            val rangeLast = parcel.readInt()
            val sentenceRange = rangeFirst..rangeLast
            val text = parcel.readString() ?: ""
            val utf8Bytes = parcel.readInt()
            val duration = parcel.readLong()

            // Deserialize sentenceStartOffsets map
            val startOffsetsSize = parcel.readInt()
            val sentenceStartOffsets = mutableMapOf<Int, Long>()
            repeat(startOffsetsSize) {
                val key = parcel.readInt()
                val value = parcel.readLong()
                sentenceStartOffsets[key] = value
            }

            // Deserialize sentenceDurations map
            val durationsSize = parcel.readInt()
            val sentenceDurations = mutableMapOf<Int, Long>()
            repeat(durationsSize) {
                val key = parcel.readInt()
                val value = parcel.readLong()
                sentenceDurations[key] = value
            }

            // A null path reads back as empty, which keeps isReady false.
            val cacheFilePath = parcel.readString() ?: ""
            val isLoading = parcel.readInt() != 0

            // Deserialize sentences
            val sentencesSize = parcel.readInt()
            val sentences = mutableListOf<Sentence>()
            repeat(sentencesSize) {
                val sentence = Sentence.CREATOR.createFromParcel(parcel)
                sentences.add(sentence)
            }

            val estimatedDuration = parcel.readLong()

            return AudioChunkPlan(
                    chunkIndex,
                    sentenceRange,
                    text,
                    utf8Bytes,
                    duration,
                    sentenceStartOffsets,
                    sentenceDurations,
                    cacheFilePath,
                    isLoading,
                    sentences,
                    estimatedDuration
            )
        }

        override fun newArray(size: Int): Array<AudioChunkPlan?> {
            return arrayOfNulls(size)
        }
    }
}
