/*
 * Suspends on fetch() from the model's fetchHelper() rather than its fetcher(), returning that
 * result.
 */
package pro.caldedex.androidapp.ui.pro

suspend fun fetchHelperCall(model: ProAccountViewModel) =
    model.fetchHelper().fetch()
