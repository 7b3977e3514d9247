/*
 * Sets Glide options for the whole app; the @GlideModule annotation lets Glide's annotation
 * processor find this module.
 */
package pro.caldedex.androidapp.utils

import android.content.Context
import android.util.Log
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class CommonAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Only error-level Glide messages reach the log.
        builder.setLogLevel(Log.ERROR)
    }
}
