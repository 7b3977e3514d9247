/*
 * Plans, synthesizes, caches and times text-to-speech audio for reading. splitChunks groups
 * sentences into byte-limited chunks with a short first chunk, and estimateDuration gives each
 * chunk a guessed length. loadChunk fills a chunk from a matching mp3/json pair in the activity
 * cache dir, or fetches audio, writes both files and maps sentences to time spans with
 * buildChunkPlan. buildChunkPlan falls back to proportional timing. cleanCache runs before each
 * new write, so the new pair is never a deletion candidate.
 */
package pro.caldedex.androidapp.tts

import android.util.Base64
import android.util.Log
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.data.tts.AudioChunkPlan
import pro.caldedex.androidapp.data.tts.Sentence
import pro.caldedex.androidapp.data.tts.SpeechMark
import unnamed.ReaderSettings
import unnamed.VoiceStore
import java.io.File
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * TTS 工具类
 */
object TTSUtils {

    /**
     * Both extensions share the tts_chunk_ prefix, so cleanup code can treat an mp3 and its json
     * as one pair.
     */
    @JvmStatic
    fun isCacheFile(file: File) = file.name.startsWith("tts_chunk_") && (file.name.endsWith(".mp3") || file.name.endsWith(".json"))

    /**
     * Drops punctuation and whitespace and lowercases, so "Hello, World!" and the marks "hello"
     * and "world" compare by length alone.
     */
    fun sanitize(s: String): String = Regex("[\\p{Punct}\\s]").replace(s, "").lowercase(Locale.ROOT)

    fun isPunctuation(c: Char): Boolean =
        setOf('.', '!', '?', '。', '！', '？', '；', ';', '，', ',', ':', '：', '、', '…', '·').contains(c)

    /**
     * Covers only the basic CJK ideograph block, so CJK punctuation such as '。' is not counted.
     */
    fun isCjk(c: Char): Boolean = c in '\u4E00'..'\u9FFF'

    /**
     * A narrower set than isPunctuation: ':', '、', '…' and '·' do not end a sentence here.
     */
    fun endsSentence(s: String): Boolean {
        if (s.isEmpty()) return false
        val last = s.last()
        return setOf('.', '!', '?', '。', '！', '？', '；', ';', '，', ',').contains(last)
    }

    // 删除没有对应 mp3 / json 的缓存文件
    fun deleteUnpaired(mp3: List<File>, json: List<File>): List<File> {
        val toDelete = mutableListOf<File>()
        // Pairs are matched by base name, so "a.mp3" and "a.json" keep each other.
        val mp3Names = mp3.map { it.nameWithoutExtension }.toSet()
        val jsonNames = json.map { it.nameWithoutExtension }.toSet()

        toDelete.addAll(mp3.filter { it.nameWithoutExtension !in jsonNames })
        toDelete.addAll(json.filter { it.nameWithoutExtension !in mp3Names })

        // Delete results are not checked, and the returned list holds every file attempted.
        toDelete.forEach { it.delete() }
        return toDelete
    }

    fun cleanCache(cacheDir: File) {
        try {
            // listFiles returns null when the directory is missing or unreadable, and cleanup then
            // does nothing.
            val cacheFiles = cacheDir.listFiles { p -> isCacheFile(p) }?.toList() ?: return
            val mp3Files = cacheFiles.filter { it.name.endsWith(".mp3") }
            val jsonFiles = cacheFiles.filter { it.name.endsWith(".json") }

            // Only mp3 sizes count toward the limit; json files are small and ignored.
            val totalSize = mp3Files.sumOf { it.length() }
            // 上限 512MB
            if (totalSize <= 536_870_912L) {
                deleteUnpaired(mp3Files, jsonFiles)
                return
            }

            deleteUnpaired(mp3Files, jsonFiles)
            // 已删除的文件长度为 0，重新统计剩余大小
            var currentSize = mp3Files.sumOf { it.length() }

            if (currentSize <= 536_870_912L) return

            val toDelete = mutableListOf<File>()

            // Pairs are dropped oldest first by mp3 modification time until the remaining size
            // fits the limit.
            pairUp(mp3Files, jsonFiles).sortedBy { it.first.lastModified() }.forEach {
                // return@forEach skips just this element, so later pairs are visited but not
                // added.
                if (currentSize <= 536_870_912L) return@forEach
                val (mp3, json) = it
                currentSize -= mp3.length()
                toDelete.add(mp3)
                toDelete.add(json)
            }

            toDelete.forEach { it.delete() }
        } catch (e: Exception) {
            Log.e("TTSUtils", "缓存管理异常", e)
        }
    }

    /**
     * Files with no counterpart are left out, and each pair is (mp3, json).
     */
    fun pairUp(mp3: List<File>, json: List<File>): List<Pair<File, File>> {
        val pairs = mutableListOf<Pair<File, File>>()
        val jsonMap = json.associateBy { it.nameWithoutExtension }
        mp3.forEach { m ->
            jsonMap[m.nameWithoutExtension]?.let { j ->
                pairs.add(m to j)
            }
        }
        return pairs
    }

    /**
     * Non-CJK example with 120-byte sentences ending in '.': chunk 0 takes sentence 0, since
     * adding sentence 1 gives 241 > 150. Chunk 1 then takes sentences 1–2 (241 bytes), and
     * sentence 3 starts chunk 2 because 362 > 300.
     */
    fun splitChunks(sentences: List<Sentence>): List<AudioChunkPlan> {
        if (sentences.isEmpty()) return emptyList()
        // Limits are counted in UTF-8 bytes, so a CJK character costs 3: CJK text gets 1000. With
        // 300, the first chunk holds about 150 bytes.
        val maxBytes = if (sentences.any { s -> s.text.any { isCjk(it) } }) 1000 else 300
        val chunks = mutableListOf<AudioChunkPlan>()
        // 第一个块使用一半的字节上限
        val softLimit = maxBytes / 2
        var current = ""
        var currentBytes = 0
        var idx = 0
        var count = 0

        while (idx < sentences.size) {
            val sent = sentences[idx]
            val candidate = if (current.isEmpty()) sent.text else " " + sent.text
            val candidateBytes = candidate.toByteArray(Charsets.UTF_8).size
            // The count > 0 guard means the first sentence always goes in, even when it alone
            // exceeds softLimit.
            if (currentBytes + candidateBytes > softLimit && count > 0) break
            current += candidate
            currentBytes += candidateBytes
            count++
            idx++
        }

        if (count == 0 && sentences.isNotEmpty()) {
            val first = sentences.first()
            current = first.text
            currentBytes = current.toByteArray(Charsets.UTF_8).size
            count = 1
        }

        chunks.add(
            AudioChunkPlan(
                0,
                0 until count,
                current,
                currentBytes,
                sentences = sentences.take(count),
                estimatedDuration = estimateDuration(current)
            )
        )

        // A single chunk covers everything when all sentences fit in the first one.
        if (sentences.size <= count) return chunks

        var buffer = ""
        var bufferBytes = 0
        var cycleStart = count

        for (i in count until sentences.size) {
            val sent = sentences[i]
            // A '.' goes between sentences that lack ending punctuation, and it stays even if this
            // sentence is then moved to a new chunk.
            if (buffer.isNotEmpty() && !endsSentence(buffer)) {
                buffer += "."
                bufferBytes += 1
            }
            val candidate = if (buffer.isEmpty()) sent.text else " " + sent.text
            val candidateBytes = candidate.toByteArray(Charsets.UTF_8).size
            // A sentence larger than maxBytes still gets a chunk of its own, because an empty
            // buffer always accepts it.
            if (bufferBytes + candidateBytes > maxBytes && buffer.isNotEmpty()) {
                chunks.add(
                    AudioChunkPlan(
                        chunks.size,
                        cycleStart until i,
                        buffer,
                        bufferBytes,
                        sentences = sentences.subList(cycleStart, i),
                        estimatedDuration = estimateDuration(buffer)
                    )
                )
                // The new buffer starts without the leading space.
                buffer = sent.text
                bufferBytes = sent.text.toByteArray(Charsets.UTF_8).size
                cycleStart = i
            } else {
                buffer += candidate
                bufferBytes += candidateBytes
            }
        }

        // Flushes the final partial chunk, whose range runs to the end of the list.
        if (buffer.isNotEmpty()) {
            chunks.add(
                AudioChunkPlan(
                    chunks.size,
                    cycleStart until sentences.size,
                    buffer,
                    bufferBytes,
                    sentences = sentences.subList(cycleStart, sentences.size),
                    estimatedDuration = estimateDuration(buffer)
                )
            )
        }
        return chunks
    }

    /**
     * Exactly one of onSuccess or onError runs per call unless the chunk is already loading, in
     * which case neither runs. isLoading is reset on every path after it is set.
     */
    suspend fun loadChunk(
        chunk: AudioChunkPlan,
        sentences: List<Sentence>,
        bookId: String,
        onSuccess: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        if (chunk.isReady()) {
            onSuccess?.invoke()
            return
        }
        // 正在加载中，跳过重复请求
        if (chunk.isLoading) {
            return
        }

        val cacheDir = App.activityRef.cacheDir
        val voiceName = ReaderSettings.ttsVoiceId.ifEmpty { "default" }
        // The voice id is part of the name, so switching voices never reuses another voice's
        // audio.
        val baseName = "tts_chunk_" + bookId + "_" + chunk.chunkIndex + "_" + voiceName
        val cacheFile = File(cacheDir, "$baseName.mp3")
        val chunkPlanFile = File(cacheDir, "$baseName.json")

        // Timing fields are copied from the json, including its stored cacheFilePath.
        if (cacheFile.exists() && chunkPlanFile.exists()) {
            try {
                val cached = JsonTools.json2BeanObject(chunkPlanFile.readText(), AudioChunkPlan::class.java) as AudioChunkPlan?
                if (cached != null && cached.isReady()) {
                    chunk.duration = cached.duration
                    chunk.cacheFilePath = cached.cacheFilePath
                    chunk.sentenceStartOffsets = cached.sentenceStartOffsets
                    chunk.sentenceDurations = cached.sentenceDurations
                    chunk.isLoading = false
                    onSuccess?.invoke()
                    return
                }
                // An unreadable or not-ready json makes both files unusable, and they are removed
                // so a fresh fetch replaces them.
                cacheFile.delete()
                chunkPlanFile.delete()
            } catch (e: Exception) {
                cacheFile.delete()
                chunkPlanFile.delete()
            }
        }

        try {
            chunk.isLoading = true
            val (state, payloadData) = VoiceStore().fetch(chunk.text)
            if (!state.success) {
                // For these two codes the chunk ends without audio, yet onSuccess runs so playback
                // can move on.
                if (state.code == -4025 || state.code == -4026) {
                    chunk.isLoading = false
                    onSuccess?.invoke()
                    return
                }
                val error = IllegalStateException("TTS 请求失败: ${state.message}")
                chunk.isLoading = false
                Log.e("TTSUtils", "TTS 请求失败: ${chunk.chunkIndex}, 错误码: ${state.code}", error)
                onError?.invoke(error)
                return
            }
            if (payloadData == null) {
                val error = IllegalStateException("TTS 响应数据为空")
                chunk.isLoading = false
                Log.e("TTSUtils", "音频块加载失败: ${chunk.chunkIndex}", error)
                onError?.invoke(error)
                return
            }
            val audioBytes = Base64.decode(payloadData.audioData, Base64.DEFAULT)
            val durationMs = payloadData.duration
            // Cleanup runs before writing, so the size check never counts or evicts this chunk's
            // file.
            cleanCache(cacheDir)
            cacheFile.writeBytes(audioBytes)
            chunk.duration = durationMs
            chunk.cacheFilePath = cacheFile.absolutePath
            val (offsets, durations) = buildChunkPlan(chunk, sentences, durationMs, payloadData.speechMarks)
            chunk.sentenceStartOffsets = offsets
            chunk.sentenceDurations = durations
            // Every field is set before serializing, so the saved json already reads as finished
            // with isLoading false.
            chunk.isLoading = false
            // If the json write fails, the lone mp3 is later removed by deleteUnpaired in
            // cleanCache.
            try {
                chunkPlanFile.writeText(JsonTools.bean2Json(chunk))
            } catch (e: Exception) {}
            onSuccess?.invoke()
            Log.d("TTSUtils", "音频块加载成功: ${chunk.chunkIndex}, 时长: ${durationMs}ms")
        } catch (e: Exception) {
            chunk.isLoading = false
            Log.e("TTSUtils", "音频块加载异常: ${chunk.chunkIndex}", e)
            onError?.invoke(e)
        }
    }

    // 根据语音标记计算每个句子的起始偏移和时长
    fun buildChunkPlan(
        chunk: AudioChunkPlan,
        sentences: List<Sentence>,
        durationMs: Long,
        marks: List<SpeechMark>
    ): Pair<Map<Int, Long>, Map<Int, Long>> {
        // Marks are consumed in order across sentences, and idx carries over from one sentence to
        // the next.
        val list = marks.map { MarkWrap(sanitize(it.word), it.startTime, it.endTime) }
        val offsets = mutableMapOf<Int, Long>()
        val durations = mutableMapOf<Int, Long>()
        var idx = 0
        for (i in chunk.sentenceRange) {
            val target = sanitize(sentences[i].text)
            // A sentence with no letters gets a 50 ms span starting where the previous mark ended.
            if (target.isEmpty()) {
                offsets[i] = markStart(idx, list)
                durations[i] = 50L
            } else {
                var pos = 0
                var matchStart: Int? = null
                var matchEnd: Int? = null
                // Marks are taken until their sanitized lengths cover the target: for "helloworld"
                // (10) and marks "hello", "world", pos goes 5 then 10, so matchStart is 0 and
                // matchEnd is 1. Empty marks are consumed but not matched.
                while (pos < target.length && idx < list.size) {
                    val w = list[idx].word
                    if (w.isNotEmpty()) {
                        if (matchStart == null) matchStart = idx
                        pos += w.length
                        matchEnd = idx
                    }
                    idx++
                }
                // If the marks run out, the whole chunk switches to proportional timing and any
                // earlier matches are discarded.
                if (matchStart == null || matchEnd == null) return buildSimpleChunkPlan(chunk, sentences, durationMs)
                val hit = list[matchStart].start
                val last = list[matchEnd].end
                // Clamping example: hit 1200, last 3400, durationMs 3000 gives offset 1200 and
                // duration min(1800, 2200) = 1800.
                offsets[i] = max(0L, min(hit, durationMs))
                durations[i] = max(1L, min(durationMs - offsets[i]!!, last - hit))
            }
        }
        return offsets to durations
    }

    // 上一个语音标记的结束时间
    fun markStart(index: Int, marks: List<MarkWrap>): Long {
        // Index 0 or an index past marks.size + 1 yields 0.
        return if (index > 0 && index <= marks.size) marks[index - 1].end else 0L
    }

    // 按文本长度比例估算每个句子的起始偏移和时长
    fun buildSimpleChunkPlan(
        chunk: AudioChunkPlan,
        sentences: List<Sentence>,
        durationMs: Long
    ): Pair<Map<Int, Long>, Map<Int, Long>> {
        val offsets = mutableMapOf<Int, Long>()
        val durations = mutableMapOf<Int, Long>()
        // totalChars includes joining spaces and inserted periods, so the shares add up to
        // slightly less than durationMs. Example: 10000 ms, 100 chars, a 40-char sentence gets
        // 4000 ms.
        val totalChars = chunk.text.length
        var accumulated = 0L
        for (i in chunk.sentenceRange) {
            val len = sentences[i].text.length
            val dynamic = (durationMs * (len.toDouble() / totalChars)).toLong()
            offsets[i] = accumulated
            durations[i] = max(1L, dynamic)
            accumulated += dynamic
        }
        return offsets to durations
    }

    /**
     * Example: "Hello world." has 0 CJK characters, 2 words (571 ms) and 1 punctuation mark (200
     * ms), for 771 ms; at 12 characters it is not scaled.
     */
    fun estimateDuration(text: String): Long {
        if (text.isEmpty()) return 0L
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return 0L
        var cjkCount = 0
        for (c in trimmed) if (isCjk(c)) cjkCount++
        val wordCount = countWords(trimmed)
        var punctuationCount = 0
        for (c in trimmed) if (isPunctuation(c)) punctuationCount++
        var totalMs = 0L
        if (cjkCount > 0) totalMs = (cjkCount / 4.5 * 1000).toLong()
        if (wordCount > 0) totalMs += (wordCount / 3.5 * 1000).toLong()
        totalMs += punctuationCount * 200L
        // Text of at most 5 characters is stretched by 1.2, and text over 100 characters is
        // shortened by 0.9.
        return if (trimmed.length <= 5) (totalMs * 1.2).toLong() else if (trimmed.length <= 100) totalMs else (totalMs * 0.9).toLong()
    }

    /**
     * Anything but ASCII letters becomes a separator, so "don't stop" counts 3 words and CJK text
     * counts none.
     */
    fun countWords(s: String): Int {
        val clean = Regex("[^a-zA-Z\\s]").replace(s, " ")
        return Regex("\\s+").split(clean).filter { token -> token.isNotEmpty() && token.any { it.isLetter() } }.size
    }

    /**
     * Holds a mark's sanitized word with its start and end times in the audio.
     */
    data class MarkWrap(val word: String, val start: Long, val end: Long)

}
