package pro.caldedex.androidapp.ui.account

import unnamed.CoroutineScope

/**
 * Block that runs the view model's fetcher and yields its result.
 */
fun AccountViewModel.firstFetchBlock(): suspend CoroutineScope.() -> Any? = {
    fetcher.fetch()
}
