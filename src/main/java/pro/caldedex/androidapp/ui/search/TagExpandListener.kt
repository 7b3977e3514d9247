/*
 * Copies tree expand and collapse events onto tag data. When the item at the given position is a
 * TagSearchItem, its tag's expand flag is set to match the event, and other items are ignored.
 */
package pro.caldedex.androidapp.ui.search

import com.caldedex.data.bean.TagWithSearchEngine
import unnamed.SearchTreeAdapter
import unnamed.TagSearchItem
import unnamed.TreeAdapter

class TagExpandListener(private val itemList: SearchTreeAdapter) : TreeAdapter.ExpandListener {
    override fun onExpand(position: Int) {
        itemList.getItem(position).let {
            // A null tag leaves nothing to update, because the safe call skips the assignment.
            if (it is TagSearchItem) {
                (it.searchData.tagWithEngine as TagWithSearchEngine).tag?.expand = true
            }
        }
    }

    override fun onCollapse(position: Int) {
        itemList.getItem(position).let {
            if (it is TagSearchItem) {
                (it.searchData.tagWithEngine as TagWithSearchEngine).tag?.expand = false
            }
        }
    }

}
