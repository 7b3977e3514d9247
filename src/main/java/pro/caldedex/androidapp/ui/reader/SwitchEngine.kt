package pro.caldedex.androidapp.ui.reader

import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.data.VisitEngineReadEvent
import unnamed.isMissingArticleName
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment
import unnamed.CardStackHolder
import unnamed.EventBus
import unnamed.ReaderEventCache
import unnamed.UserPrefs

/**
 * If no engine results, switching forward closes the activity and switching back does nothing.
 */
internal suspend fun switchEngine(previous: Boolean, activity: ReaderActivity) {

    ((if (previous) activity.binding.articleSwitcher.preEngine else activity.binding.articleSwitcher.nextEngine) to true).let {

        // Preloaded starts true. It drops to false when there is no candidate or the candidate is
        // excluded, and then the candidate itself is used instead of asking the view model.
        var (nextEngine, preloaded) = it

        if (nextEngine == null || ReaderEventCache.excludedEngineIds.contains(nextEngine.userSearchEngineID)) {
            preloaded = false
        }

        (if (preloaded) {
            if (previous) activity.readerViewModel.loadPreviousSearchEngine()
            else activity.readerViewModel.nextSearchEngine()
        } else nextEngine)?.also {

            (activity.fragmentSlots.getOrNull(activity.currentIndex)?.fragment as? ArticleFragment)?.refreshArticleView()
            val engineIndex = activity.getEngineIndex(it)

            // Records whether the outgoing article had loaded, because the read event below needs
            // it after the slot is cleared.
            val cardHolder = CardStackHolder()
            // 当前卡片离开屏幕
            activity.fragmentSlots[activity.currentIndex]?.let { slot ->
                cardHolder.articleLoaded = (slot.fragment as? ArticleFragment)?.isLoaded ?: false
                // The captured slot is selected after the switcher's animation, since its array
                // entry is cleared right after this.
                slot.view!!.postDelayed({activity.selectPage(slot)}, activity.binding.articleSwitcher.animateDuration)
            }
            activity.fragmentSlots[activity.currentIndex] = null

            // 所有卡片位置向左移动了一个
            activity.fragmentSlots.forEachIndexed { index, _ ->
                if (index != 3) activity.changePage(index)
            }

            // 尝试复用3号位置卡片，并释放原有位置
            if (activity.preloadNext == previous && !preloaded) {
                // Moves slot 3's card into the engine's position and empties slot 3, so one card
                // never sits in two slots.
                activity.fragmentSlots[engineIndex] = activity.fragmentSlots[3]
                activity.fragmentSlots[3] = null
            } else {
                // 新增3号位置的卡片
                activity.changePage(3)
            }

            (activity.fragmentSlots.getOrNull(engineIndex)?.fragment as? ArticleFragment)?.onPageReady()
            activity.updateArticleTab(false)

            if (!activity.readerViewModel.isNextEnable) {
                val currentEngine = activity.readerViewModel.searchEngine
                val isRead = if (isMissingArticleName(currentEngine)) true
                else if (UserPrefs.instance.engineSwitchMode == 0) true
                else if (UserPrefs.instance.engineSwitchState == 1 && cardHolder.articleLoaded) true
                else false

                EventBus.post(VisitEngineReadEvent(currentEngine.userSearchEngineID, isRead))
            }

            activity.readerViewModel.loadEngine(it.userSearchEngineID, null)
            activity.binding.articleSwitcher.enableArticleSwitch = false
        } ?: run { if (!previous) activity.finish() }
    }
}
