/*
 * Preloads a web view script resource into the cache interceptor through a callable object, so
 * callers just invoke it and suspend until the preload returns.
 */
package pro.caldedex.androidapp.ui.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.constants.AppConstants
import unnamed.CacheInterceptor

class MainViewModel12 {
    suspend operator fun invoke() {
        // The preload runs on Dispatchers.IO so that any blocking work inside it stays off the
        // caller's dispatcher.
        withContext(Dispatchers.IO) {
            // 加载到缓存
            CacheInterceptor.getInstance()
                .preload(AppConstants.WEBVIEW_RES_CALDEDEX_JS_URL, true)
        }
    }
}
