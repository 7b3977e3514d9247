/*
 * Loads an image from a URI and sets its absolute path as the cover.
 */
package unnamed

import android.net.Uri

/**
 * 从 URI 加载文件并设置为封面
 */
suspend fun CardCoverFragment.loadUri(uri: Uri) {
    val imageFile = ImageHelper.loadFile(requireContext(), uri)
    // On a null file, shows an error toast and leaves the cover path unchanged.
    if (imageFile == null) {
        Toasts.show(R.string.smc_image_load_error)
        return
    }
    viewModelInstance.setCoverPath(imageFile.absolutePath)
}
