/*
 * Builds a Retrofit service from ImageViewerApi when constructed, using the shared
 * caldedexRetrofit instance unless the caller passes another Retrofit.
 */
package pro.caldedex.androidapp.ui.image

import pro.caldedex.androidapp.network.caldedexRetrofit

import retrofit2.Retrofit

class ImageViewerRepository(retrofit: Retrofit = caldedexRetrofit) {

    companion object {
        private const val TAG = "ImageViewerRepository"
    }

    private val service: ImageViewerApi = retrofit.create(ImageViewerApi::class.java)
}
