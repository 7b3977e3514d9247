package unnamed

import pro.caldedex.androidapp.data.UploadData

// Upload entry points, shared companion helpers and the lazily created holder.
// Members called here and declared elsewhere in this class:
//   suspend fun uploadFile(data: UploadData, callback: Callback3)
//   suspend fun uploadRaw(path: String, name: String, size: Int?)
class ResponseFetcher {
    private val appApi: AppApi = ServiceLocator.container()
        .get(AppApi::class.java)
    /**
     * Kotlin's lazy is synchronized by default, so the holder is built once, on first access, even
     * when threads race.
     */
    private val holderLazy: Lazy<ValueHolder> = lazy { createHolder() }

    /**
     * With no callback given, progress values go to noopProgress and are dropped.
     */
    suspend fun uploadWithCallback(
        data: UploadData,
        callback: Function1<Any?, Any?> = { pct -> noopProgress((pct as? Number)?.toFloat() ?: 0f) }
    ): Any {
        return this.uploadFile(data, callback)
    }

    suspend fun uploadFromPath(path: String, name: String, size: Int? = null): Any {
        return this.uploadRaw(path, name, size)
    }

    companion object {
        var instance: ResponseFetcher? = null

        const val SLOT_LIMIT: Int = 8

        private fun createHolder(): ValueHolder {
            return ValueHolder()
        }

        private fun noopProgress(pct: Float) {
            // Default progress callback; ignores the value
        }

        private fun reportProgress(callback: Function1<Any?, Any?>, tag: String, pct: Double) {
            // Progress arrives as Double but the callback takes Float, so the value is narrowed
            // here.
            callback.invoke(pct.toFloat())
        }
    }
}
