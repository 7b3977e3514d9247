/*
 * Deletes a share through the Retrofit share API and turns the server response into a success or
 * failure state.
 */
package pro.caldedex.androidapp.ui.sharemanager

import pro.caldedex.androidapp.network.State
import pro.caldedex.androidapp.network.caldedexRetrofit
import retrofit2.Retrofit

/**
 * Tests can pass their own Retrofit instead of caldedexRetrofit.
 */
class ShareRepository(retrofit: Retrofit = caldedexRetrofit) {

    private val service = retrofit.create(ShareApi::class.java)

    suspend fun delete(id: String): State {
        val response = service.delete(id)
        // On failure, the server's message is kept in the failure state.
        return if(response.success()) State.success() else State.fail(response.msg())
    }

    companion object {
        private const val TAG = "ShareRepository"
    }
}
