/*
 * For each search engine with a non-blank archive url whose counted-flags resource is not yet
 * cached, requests that resource's download; then, only when searchEngineFlag is set, loads the
 * engine's images from SearchEngineImageRepository. Each image's source, local or remote, is
 * downloaded if not cached, and images needing local upload are sent through
 * ImageUploadRepository, passing a token from one upload to the next within the same engine.
 * Images flagged for review are then submitted together as one comma-separated key list, only in
 * the China region.
 */
package unnamed

import com.caldedex.data.entity.SearchEngine
import java.io.File
import kotlinx.coroutines.CoroutineScope
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.ArticleImage
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.UploadData

class ArticleImageUploader(
    private val engines: Collection<SearchEngine>,
    private val searchEngineFlag: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only engines with a non-blank url whose resource is not cached yet
        val validArchives = engines.filter { 
            !it.buildArchiveUrl().isNullOrBlank() && !FileCacheManager.getInstance().isAvailable(it.countFlags())
        }
        
        validArchives.forEach { engine ->
            FileCacheManager.getInstance().download(engine.countFlags(), true)
            // Declared inside the engine loop, so the first upload for each engine starts with a
            // null token and tokens never carry across engines.
            var qiniuToken: String? = null
            if (searchEngineFlag) {
                val state = SearchEngineImageRepository.getInstance().getImages(engine.userSearchEngineID)
                // A null data field gives an empty list, so the image steps do nothing for that
                // engine.
                val images = (state.data as List<ArticleImage>?) ?: ArrayList()

                images.forEach { image ->
                    val sourceFile = if (image.localNeedUpload) image.localSourceImage else image.src
                    
                    if (!FileCacheManager.getInstance().isAvailable(sourceFile)) {
                        FileCacheManager.getInstance().download(sourceFile, true)
                    }
                    
                    if (image.localNeedUpload) {
                        val file: File? = FileCacheManager.getInstance().getFile(sourceFile)
                        // If the file is missing, the image's localUploaded is left unchanged and
                        // the token is not advanced.
                        if (file != null && file.exists()) {
                            val uploadData = UploadData(
                                3,
                                file,
                                false,
                                image.preSignedUrl,
                                image.key,
                                image.contentType
                            )
                            uploadData.qiniuToken = qiniuToken
                            val uploadResult = ImageUploadRepository.getInstance().upload(uploadData)
                            // The success flag of the returned State is stored on the image.
                            image.localUploaded = (uploadResult.data as State).success
                            // Reuse the token returned by the previous upload
                            qiniuToken = uploadData.qiniuToken
                        }
                    }
                }

                val buckets = images.filter { it.localNeedReview }
                if (RegionConstants.runtimeRegionIsChina && buckets.isNotEmpty()) {
                    // Null keys become empty entries: keys "a", null, "b" give "a,,b".
                    val keys = buckets.joinToString(",") { it.key ?: "" }
                    ImageUploadRepository.getInstance().reviewImages(keys)
                }
            }
        }
    }
}
