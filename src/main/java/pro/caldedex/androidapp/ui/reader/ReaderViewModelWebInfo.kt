/*
 * Fetches web info for a URL on the IO dispatcher, then hands it to a callback.
 */
package pro.caldedex.androidapp.ui.reader

import com.caldedex.data.bean.WebInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.WebInfoCallback
import unnamed.CaldedexResponseFetcher

suspend fun loadWebInfo(callback: WebInfoCallback, url: String){
    val webInfo: WebInfo = withContext(Dispatchers.IO) {
        CaldedexResponseFetcher.api().getWebInfo(url)
    }
    // This runs after withContext returns, so the callback runs on the caller's dispatcher, not
    // IO.
    callback.invoke(webInfo)
}
