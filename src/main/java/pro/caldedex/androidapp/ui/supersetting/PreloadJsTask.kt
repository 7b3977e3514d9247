/*
 * Asks the shared cache interceptor to preload the app's webview JavaScript resource; run must be
 * called from a coroutine.
 */
package pro.caldedex.androidapp.ui.supersetting

import pro.caldedex.androidapp.constants.AppConstants
import unnamed.CacheInterceptor

class PreloadJsTask() {
    suspend fun run() {
        CacheInterceptor.getInstance().preload(AppConstants.WEBVIEW_RES_CALDEDEX_JS_URL, true)
    }
}
