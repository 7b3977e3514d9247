/*
 * Builds the previous or next engine's fragment ahead of a swipe and attaches it, hidden, to a new
 * page view in slot 3; it stops silently when that engine is absent, uncached or yields no
 * fragment.
 */
package pro.caldedex.androidapp.ui.reader

import android.view.View
import com.caldedex.data.entity.SearchEngine
import unnamed.ReaderEventCache

internal fun swapEngineFragment(doPrevious: Boolean, readerActivity: ReaderActivity) {
  val from = if (doPrevious) readerActivity.binding.pageView.preEngine else readerActivity.binding.pageView.nextEngine
  if (from == null) {
    return
  }
  // Events that are not SearchEngine are compared by toString against the engine ID.
  if (ReaderEventCache.INSTANCE.events.none { (it as? SearchEngine)?.userSearchEngineID ?: it.toString() == from.userSearchEngineID }) {
    return
  }
  val fragment = readerActivity.createFragment(from, readerActivity.engineIndex(from), null)
  if (fragment == null) {
    return
  }
  val what = readerActivity.addPageView(3)
  what.visibility = View.GONE
  val transaction = readerActivity.supportFragmentManager.beginTransaction()
  transaction.replace(what.id, fragment)
  transaction.commit()
  // Slot 3 holds the prepared card until the swipe ends.
  readerActivity.fragments[3] = Pair(what, fragment)
}
