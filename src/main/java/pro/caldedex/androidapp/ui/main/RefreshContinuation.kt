/*
 * Suspending MainViewModel extension that waits until its lazyState finishes fetch.
 */
package pro.caldedex.androidapp.ui.main

internal suspend fun MainViewModel.refreshContinuation() {
    lazyState.fetch()
}
