/*
 * Wraps EngineParseApi with the shared Retrofit instance and returns only the response data for
 * pending items.
 */
package pro.caldedex.androidapp.helper

import pro.caldedex.androidapp.network.caldedexRetrofit

class EngineParseRepo {
    companion object {
        private const val TAG = "RecycleBinRepo"

        const val PAGE_SIZE = 20

        const val DEVICE_TYPE = "Android"
    }

    private val service = caldedexRetrofit.create(EngineParseApi::class.java)

    suspend fun getPendingList(lastBookmarkId: String?) =
        service.getPendingList(lastBookmarkId).data

    /**
     * The server's response is discarded, so callers get no result.
     */
    suspend fun parseFail(id: String?) {
        service.parseFail(id)
    }
}
