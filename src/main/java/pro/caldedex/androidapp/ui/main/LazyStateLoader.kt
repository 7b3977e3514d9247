package pro.caldedex.androidapp.ui.main

import unnamed.CoroutineScope2

suspend fun CoroutineScope2.loadLazyState(state: MainViewModel): Any? {
    val fetcher = state.getLazyState()
    // The result is returned untyped as Any?, so callers cast it themselves.
    return fetcher.fetch()
}
