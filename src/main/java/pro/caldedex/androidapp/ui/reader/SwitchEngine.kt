/*
 * Moves the reader one search engine back or forward. The page view's preloaded candidate is used
 * unless it is missing or its ID is in ReaderEventCache.changedIds, and then the view model
 * supplies one. Once an engine is found, the leaving card is dismissed and the fragment slots are
 * cleared or refilled from slot 3. A read event is then posted for the current engine before the
 * new one loads, and with no engine, moving forward finishes the activity.
 */
package pro.caldedex.androidapp.ui.reader

import android.view.View
import kotlin.jvm.internal.Ref
import pro.caldedex.androidapp.data.VisitEngineReadEvent
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment
import unnamed.EventBus
import unnamed.ReaderEventCache
import unnamed.UserPrefs

internal suspend fun switchEngine(previous: Boolean, activity: ReaderActivity) {

    ((if (previous) activity.binding.pageView.preEngine else activity.binding.pageView.nextEngine) to true).let {

        // Preloaded starts true. It drops to false when there is no candidate or the candidate is
        // excluded, and then the view model is asked instead of using the candidate itself.
        var (nextEngine, preloaded) = it

        if (nextEngine == null || ReaderEventCache.changedIds.contains(nextEngine.userSearchEngineID)) {
            preloaded = false
        }

        (if (!preloaded) {
            // A null result from either call falls through to the run block at the end.
            if (previous) activity.readerViewModel.loadPreviousSearchEngine()
            else activity.readerViewModel.getNextSearchEngine()
        } else nextEngine)?.also {

            val engineIndex = activity.engineIndex(it)

            // Set to true only when the leaving card is an ArticleFragment that has finished
            // loading.
            val cardHolder = Ref.BooleanRef()
            // 当前卡片离开屏幕
            activity.fragments.getOrNull(activity.currentIndex)?.let { slot ->
                cardHolder.element = (slot.second as? ArticleFragment)?.let { fragment -> !fragment.isLoading() } ?: false
                // The captured slot is removed after the switcher's animation, since its array
                // entry is cleared right after this.
                slot.first.postDelayed({ activity.dismissFragmentWithDelay(slot) }, activity.binding.pageView.animateDuration)
            }
            // The range check skips a currentIndex outside the four slots.
            if (activity.currentIndex in 0..3) activity.fragments[activity.currentIndex] = null

            // 所有卡片位置向左移动了一个
            activity.fragments.forEachIndexed { index, _ ->
                if (index != 3) activity.removeFragment(index)
            }

            // 尝试复用3号位置卡片，并释放原有位置
            if (activity.preloadNext == previous && !preloaded) {
                // Reuse needs slot 3 to match this direction and an engine that came from the view
                // model.
                activity.fragments[engineIndex] = activity.fragments[3]
                activity.fragments[engineIndex]?.first?.visibility = View.VISIBLE
                activity.fragments[3] = null
            } else {
                // 新增3号位置的卡片
                activity.removeFragment(3)
            }

            // This is read before loadEngine is called, so the event names the engine held before
            // this switch.
            val currentEngine = activity.readerViewModel.searchEngine!!
            // Example: with an article name and markAsReadOption 1, a card that is still loading
            // gives false.
            val isRead = if (currentEngine.articleName.isNullOrEmpty()) true
            else if (UserPrefs.INSTANCE.markAsReadOption == 0) true
            else cardHolder.element

            EventBus.post(VisitEngineReadEvent(currentEngine.userSearchEngineID, isRead))

            activity.readerViewModel.loadEngine(it.userSearchEngineID, it)
            activity.binding.pageView.enableArticleSwitch = false
        } ?: run { if (!previous) activity.finish() }
    }
}
