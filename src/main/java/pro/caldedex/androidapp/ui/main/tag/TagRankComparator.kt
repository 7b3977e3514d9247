package pro.caldedex.androidapp.ui.main.tag

import com.caldedex.data.bean.TagWithSearchEngine
import unnamed.SearchEngineItem

/**
 * Orders items by the rank of their tag.
 */
class TagRankComparator : Comparator<SearchEngineItem> {

    /**
     * Sorts by ascending rank. The cast throws if an item holds anything other than a
     * TagWithSearchEngine.
     */
    override fun compare(o1: SearchEngineItem, o2: SearchEngineItem) = compareBy<SearchEngineItem> {
        (it.tagWithSearchEngine as TagWithSearchEngine).tag.rank
    }.compare(o1, o2)
}
