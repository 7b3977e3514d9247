/*
 * Fetches one WebInfo for a URL, stores it in its own slot of a shared array, then runs an
 * InfoUpdateBlock with the shared state on the main dispatcher.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.bean.WebInfo
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.withContext
import unnamed.Binding2
import unnamed.CardStackHolder
import unnamed.CaldedexResponseFetcher
import kotlinx.coroutines.Dispatchers
import unnamed.ObjectHolder

class WebInfoLoader(
    private val url : String,
    private val infos : Array<WebInfo?>,
    private val index: Int,
    private val callback : CardStackHolder,
    private val counter : AtomicInteger,
    private val listener : ObjectHolder,
    private val count : Int,
    private val activity: MainActivity,
    private val binding: Binding2,
    private val list: List<*>,
    private val tag: String,
) {
    /**
     * A failed fetch still fills the slot with a URL-only WebInfo, so the slot is never left null
     * by this call.
     */
    suspend fun load(){
        var cardInfo: WebInfo?
        try {
            cardInfo = CaldedexResponseFetcher.getInstance().fetchWebInfo(url)
        }catch (e:Throwable){
            // Fall back to a bare WebInfo that only carries the URL
            cardInfo = WebInfo()
            cardInfo.url = url
        }
        // Each loader writes only its own index, so loaders sharing the array need distinct
        // indexes within its bounds.
        infos[index] = cardInfo
        val infoUpdateBlock = InfoUpdateBlock(
            callback, counter, listener, count, activity,
            binding, list, tag, infos
        )
        // Suspends until the block finishes on the main thread.
        withContext(Dispatchers.Main, infoUpdateBlock)
    }
}
