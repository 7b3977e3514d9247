/*
 * Wraps the three calls of one VoiceService, created from the shared Retrofit instance, in a
 * single request helper. The helper turns every outcome into a State paired with the payload:
 * success, a refusal by the server, or a thrown error. The speech and voice-list calls send the
 * default locale as a language tag. The getter reads that locale again on each call, so a locale
 * change between calls is picked up.
 */
package unnamed

import java.net.UnknownHostException
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.tts.SpeechResponse
import pro.caldedex.androidapp.data.tts.VoiceListResponse
import pro.caldedex.androidapp.network.State
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.utils.codeToErrorString
import pro.caldedex.androidapp.utils.getResString

import retrofit2.HttpException

/**
 * The text-to-speech calls of [VoiceService]: the audio of one chunk, the voice list and the voice
 * choice. Each call returns a State paired with the payload; failures come back as a failed State
 * carrying the server's code, with a null payload.
 */
class VoiceStore {

    private val service = caldedexRetrofit.create(VoiceService::class.java)

    private val localLanguage: String
        get() = Locale.getDefault().toLanguageTag()

    suspend fun fetch(text: String): Pair<State, SpeechResponse?> =
        request { service.speech(text, localLanguage) }

    suspend fun fetchVoices(): Pair<State, VoiceListResponse?> =
        request { service.getVoiceList(localLanguage) }

    suspend fun saveVoice(voiceId: String): Pair<State, Any?> =
        request { service.chooseVoice(voiceId) }

    /**
     * A refusal keeps the server's code and the message mapped from it. An HTTP error keeps its
     * status code. Any other failure carries only a resource message, which becomes an empty
     * string if that lookup gives null.
     */
    private suspend fun <T> request(call: suspend () -> CaldedexResponse<T>): Pair<State, T?> {
        return try {
            val response = call()
            if (response.success()) {
                State.success() to response.data
            } else {
                State.fail(response.code.codeToErrorString(), response.code) to null
            }
        } catch (e: HttpException) {
            State.fail(e.message(), e.code()) to null
        } catch (e: IllegalArgumentException) {
            State.fail(getResString(R.string.error_arguments) ?: "") to null
        } catch (e: UnknownHostException) {
            State.fail(getResString(R.string.error_network) ?: "") to null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            State.fail(getResString(R.string.error_common) ?: "") to null
        }
    }
}
