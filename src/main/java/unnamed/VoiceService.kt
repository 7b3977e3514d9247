/*
 * Retrofit interface for the voice and speech endpoints: list voices for a local language, choose
 * one by id, and convert text to speech. Each method is a suspend function, so it must be called
 * from a coroutine, and returns a CaldedexResponse wrapper.
 */
package unnamed

import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.tts.SpeechResponse
import pro.caldedex.androidapp.data.tts.VoiceListResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * chooseVoice places the voice id in the URL path. speech sends text and language as form-encoded
 * body fields rather than query parameters.
 */
interface VoiceService {
    /**
     * 获取可用的音色列表
     * @param localLanguage 本地语言代码
     */
    @GET("playback/voice")
    suspend fun getVoiceList(
        @Query("localLanguage") localLanguage: String
    ): CaldedexResponse<VoiceListResponse>

    /**
     * 选择指定的音色
     * @param voiceId 音色ID
     */
    @POST("playback/voice/choice/{id}")
    suspend fun chooseVoice(
        @Path("id") voiceId: String
    ): CaldedexResponse<Any>

    /**
     * 将传入的文字转换为语音
     * @param text 需要转换为语音的文字
     * @param localLanguage 本地语言代码
     */
    @FormUrlEncoded
    @POST("speech")
    suspend fun speech(
        @Field("text") text: String,
        @Field("localLanguage") localLanguage: String
    ): CaldedexResponse<SpeechResponse>
}
