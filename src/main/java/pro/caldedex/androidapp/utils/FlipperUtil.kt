/*
 * Holds a NetworkFlipperPlugin instance and declares extension functions on Application and
 * OkHttpClient.Builder, but both bodies are empty, so calling them changes nothing.
 */
package pro.caldedex.androidapp.utils

import android.app.Application
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient

object FlipperUtil {
    private const val TAG = "FlipperUtil"

    private val networkFlipperPlugin = NetworkFlipperPlugin()

    @JvmStatic
    fun Application.initFlipper() {

    }

    @JvmStatic
    fun OkHttpClient.Builder.addFlipperOkhttpInterceptor() {

    }
}
