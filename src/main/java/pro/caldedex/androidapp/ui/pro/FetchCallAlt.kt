/*
 * Like fetchCall, but returns the result of fetchAlt() on the model's fetcher instead.
 */
package pro.caldedex.androidapp.ui.pro

suspend fun fetchCallAlt(model: ProAccountViewModel) =
    model.fetcher().fetchAlt()
