package pro.caldedex.androidapp.tts

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.data.tts.AudioChunkPlan
import pro.caldedex.androidapp.data.tts.TTSActionData
import java.io.File
import java.time.Duration
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Listening (job 25): TTSService takes a card's loaded chunks (PLAY_AUDIO_CHUNK, as
 * ChunkPlaybackController sends them), queues them in chunk order, plays once ready, and
 * PLAY_PAUSE pauses the playing card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class TTSServiceTest {


    private val context get() = RuntimeEnvironment.getApplication()

    /** A cached chunk as TTSUtils leaves it: half a second of silence (16-bit mono PCM WAV). */
    private fun chunk(index: Int): AudioChunkPlan {
        val samples = 4000
        val data = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + samples * 2); put("WAVE".toByteArray())
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(8000); putInt(16000)
            putShort(2); putShort(16); put("data".toByteArray()); putInt(samples * 2)
        }.array()
        val file = File(context.cacheDir, "tts_chunk_card_${index}_default.mp3").apply { writeBytes(data) }
        return AudioChunkPlan(index, index..index, "Sentence $index.", 12, duration = 500, cacheFilePath = file.absolutePath)
    }

    private fun waitUntil(check: () -> Boolean): Boolean {
        repeat(250) {
            // the player's clock is the test's clock: let it run on with the main looper
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun playsACardsChunksInOrder_andPauses() {
        val started = Robolectric.buildService(TTSService::class.java).create()
        val service = started.get()
        val session = service.onGetSession(
            MediaSession.ControllerInfo.createTestOnlyControllerInfo(context.packageName, 0, 0, 0, 0, true, Bundle.EMPTY)
        )!!
        val future = MediaController.Builder(context, session.token).buildAsync()
        assertTrue(waitUntil { future.isDone })
        val controller = future.get()

        val plans = listOf(chunk(0), chunk(1), chunk(2))
        val args = Bundle().apply { putParcelable("TTS_ACTION_DATA", TTSActionData(plans, 0, 1500)) }
        controller.sendCustomCommand(SessionCommand("PLAY_AUDIO_CHUNK", Bundle.EMPTY), args)

        val player = session.player
        assertTrue(waitUntil { player.mediaItemCount == 3 })
        assertEquals(
            plans.map { Uri.fromFile(File(it.cacheFilePath)) },
            (0 until 3).map { player.getMediaItemAt(it).localConfiguration!!.uri }
        )
        assertEquals(0, player.currentMediaItemIndex)
        assertTrue("the card did not start playing", waitUntil { player.isPlaying })

        controller.sendCustomCommand(SessionCommand("PLAY_PAUSE", Bundle.EMPTY), Bundle.EMPTY)
        assertTrue(waitUntil { !player.playWhenReady })
        assertFalse(player.isPlaying)
        controller.release()
        started.destroy() // the session's id is unique while it lives, and the reader's tests start the service again
    }
}
