/*
 * Prefetches sentences on Dispatchers.Default, then hands the resulting list to the callback.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CollectListCoroutine(callback: Function1<Any?, Any?>, fragment: ArticleFragment) {
    val list = withContext(Dispatchers.Default) {
        FetchListCoroutine(fragment)
    }
     // This runs back on the calling coroutine's context once withContext has returned.
     callback.invoke(list)
}
