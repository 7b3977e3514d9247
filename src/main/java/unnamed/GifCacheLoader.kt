package unnamed

import android.content.Context
import android.text.TextUtils
import java.io.File
import java.util.Locale

class GifCacheLoader(
        val context: android.content.Context,
        val cacheDir: File
){

    /**
     * Returns the file produced by the request, or cacheDir when the result is null or any
     * exception is thrown.
     */
    suspend fun load(): File {
        val path = CachePaths.getCachePath()
        // Creates the cache path's directories before the request loads from that path.
        File(path).mkdirs()
        return try {
            val file = (ImageCompressor.requestManager(context)
                    .asFile(cacheDir)
                    .submit(100)
                    .load(path)
                    .listener {
                        isNonGif(it)
                    }
                    .get()) as File?
            // Falls back to the original file when nothing was produced
            file ?: cacheDir
        }catch (e: Exception) {
            e.printStackTrace()
            cacheDir
        }
    }

    companion object {
        /**
         * True only for a non-empty name that does not end in ".gif" in any letter case; null or
         * empty gives false, and "A.GIF" also gives false.
         */
        private fun isNonGif(s: String?): Boolean =
                !TextUtils.isEmpty(s) && !s!!.toLowerCase(Locale.getDefault()).endsWith(".gif")
    }
}
