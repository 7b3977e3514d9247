/*
 * Suspends to fetch the view model's lazy state and returns whatever the fetcher yields.
 */
package pro.caldedex.androidapp.ui.main

import kotlinx.coroutines.CoroutineScope


suspend fun CoroutineScope.loadLazyState(state: MainViewModel): Any? {
    val fetcher = state.getLazyState()
    return fetcher.fetch()
}
