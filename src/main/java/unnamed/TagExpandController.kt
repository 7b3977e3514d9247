/*
 * Copies tree expand and collapse events at a position onto the expand flag of that row's tag, if
 * the row is a TagSearchItem.
 */
package unnamed

import unnamed.TreeAdapter

class TagExpandController(val searchTreeAdapter: SearchTreeAdapter) : TreeAdapter {
    override fun onExpand(position: Int) {
        val vistable = searchTreeAdapter.getItem(position)
        if (vistable is TagSearchItem) {
            // Returns without change when the tag is null; collapse does the same.
            val tag = vistable.bean.data.tag ?: return
            tag.expand = true
        }
    }

    override fun onCollapse(position: Int) {
        val vistable = searchTreeAdapter.getItem(position)
        if (vistable is TagSearchItem) {
            val tag = vistable.bean.data.tag ?: return
            tag.expand = false
        }
    }
}
