/*
 * Suspends while the fetcher taken from the given view model runs fetch(), returning its result.
 */
package pro.caldedex.androidapp.ui.pro

suspend fun fetchCall(model: ProAccountViewModel) =
    model.fetcher().fetch()
