/*
 * Declares an empty interface that the image viewer repository hands to Retrofit.
 */
package pro.caldedex.androidapp.ui.image

interface ImageViewerApi {

    companion object {

        private const val TAG = "ImageViewerApi"
    }
}
