package pro.caldedex.androidapp.tts

import caldedex.standin.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.data.tts.AudioChunkPlan
import pro.caldedex.androidapp.data.tts.Sentence
import java.io.File

/** The rules listening (job 25) rests on: how a card's text is cut into chunks, and the chunk cache. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class TTSUtilsTest {

    private val server = TestBackend.server

    private fun sentences(vararg texts: String) = texts.mapIndexed { i, t -> Sentence(i, t, t, 0, t.length, null) }

    @Test
    fun chunks_startSmall_neverSplitASentence_andGiveCjkTextMoreRoom() {
        val latin = TTSUtils.splitChunks(sentences(*Array(12) { "Sentence number $it is about the tide" }))
        // the first chunk stays within half the 300-byte limit, the others within the limit
        assertTrue(latin.first().utf8Bytes <= 150)
        assertTrue(latin.drop(1).all { it.utf8Bytes <= 300 })
        assertEquals((0 until 12).toList(), latin.flatMap { it.sentenceRange.toList() })
        // sentences without an ending mark get a '.' when joined
        assertTrue(latin[1].text.contains("tide. Sentence"))

        val cjk = TTSUtils.splitChunks(sentences(*Array(30) { "潮水每天涨落两次，第${it}句。" }))
        // CJK text (3 bytes a character) has a 1000-byte limit: 30 sentences of 38 bytes make a
        // first chunk of about 500 bytes and one more
        assertEquals(2, cjk.size)
        assertTrue(cjk.first().utf8Bytes > 300)
    }

    @Test
    fun aCachedChunkIsReused_andAFailedFetchReportsAnError() = runBlocking {
        val cache = RuntimeEnvironment.getApplication().cacheDir
        val text = sentences("The tide turns.")
        // a chunk loaded before: its audio and its plan, both on disk
        val audio = File(cache, "tts_chunk_b1_0_default.mp3").apply { writeBytes(ByteArray(10)) }
        val saved = AudioChunkPlan(0, 0..0, "The tide turns.", 15, duration = 900, sentenceStartOffsets = mapOf(0 to 0L), cacheFilePath = audio.absolutePath)
        File(cache, "tts_chunk_b1_0_default.json").writeText(com.caldedex.framework.utils.JsonTools.bean2Json(saved))
        val again = AudioChunkPlan(0, 0..0, "The tide turns.", 15)
        var ok = false
        TTSUtils.loadChunk(again, text, "b1", { ok = true }, null)
        assertTrue(ok)
        assertEquals(900L, again.duration)

        // not cached: the stand-in offers no speech service, so the chunk fails and is not left loading
        val fresh = AudioChunkPlan(0, 0..0, "The tide turns.", 15)
        var error: Throwable? = null
        TTSUtils.loadChunk(fresh, text, "b2", null) { error = it }
        assertNotNull(error)
        assertFalse(fresh.isLoading || fresh.isReady())

        // an audio file without its plan is dropped by the cache clean-up
        val orphan = File(cache, "tts_chunk_b3_0_default.mp3").apply { writeBytes(ByteArray(10)) }
        TTSUtils.cleanCache(cache)
        assertFalse(orphan.exists())
        assertTrue(audio.exists())
    }
}
