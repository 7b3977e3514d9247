/*
 * Passes s to model.saveSearchHistory with 1, returning its result.
 */
package pro.caldedex.androidapp.ui.home.container

import pro.caldedex.androidapp.ui.home.HomeViewModel

suspend fun HomeViewModelLoadSuspend(model: HomeViewModel, s: String) =
    model.saveSearchHistory(s, 1)
