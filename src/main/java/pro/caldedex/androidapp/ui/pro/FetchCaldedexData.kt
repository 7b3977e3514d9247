/*
 * Delegates to the view model's fetcher and returns its fetch() result.
 */
package pro.caldedex.androidapp.ui.pro

suspend fun fetchCaldedexData(model: ProAccountViewModel) =
    model.caldedexFetcher().fetch()
