package pro.caldedex.androidapp.ui.reader

import unnamed.hide
import unnamed.ReaderEventCache
import unnamed.ResultWrapper2

/**
 * Swaps in the previous or next engine's tab; a missing engine, an uncached engine ID or no
 * fragment returns before any transaction.
 */
private suspend fun swapEngineFragment(doPrevious: Boolean, readerActivity: ReaderActivity) {
  val from = if (doPrevious) readerActivity.getBinding().engineSwitcher.getPreEngine() else readerActivity.getBinding().engineSwitcher.getNextEngine()
  if (from == null) {
    return
  }
  if (!ReaderEventCache.cache.getEngineIds().contains(from.userSearchEngineID)) {
    return
  }
  val fragment = ReaderActivity.createFragmentOrDefault(readerActivity, from, 3)
  if (fragment == null) {
    return
  }
  val what = ReaderActivity.findTabView(readerActivity, ReaderActivity.getEngineIndex(readerActivity, from))
  hide(what)
  val transaction = readerActivity.supportFragmentManager.beginTransaction()
  transaction.replace(what.id, fragment)
  transaction.commit()
  // Slot 3 is the same index passed to createFragmentOrDefault.
  readerActivity.fragmentSlots[3] = ResultWrapper2(
    uiRef = what,
    fragment = fragment
  )
}
