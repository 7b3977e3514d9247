/*
 * Sorts TagItems in ascending order of their underlying tag's rank.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.bean.TagWithSearchEngine
import unnamed.TagItem
import java.util.Comparator

public class TagRankComparator : Comparator<TagItem> {
    /**
     * Casts fail unless tagWithSearchEngine() yields a TagWithSearchEngine; null ranks sort first.
     */
    override fun compare(t1: TagItem, t2: TagItem): Int =
        compareValues(
            (t1.tagWithSearchEngine() as TagWithSearchEngine).tag.rank,
            (t2.tagWithSearchEngine() as TagWithSearchEngine).tag.rank
        )
}
