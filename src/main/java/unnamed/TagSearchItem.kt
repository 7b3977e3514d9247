/*
 * Wraps a tree node whose data is a tag record as a list item, copying the tag's name and count
 * once at construction; selection reads and writes the node's own flag.
 */
package unnamed

import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.framework.recycler.TypeFactory
import com.caldedex.framework.recycler.VistableOnclickListener

class TagSearchItem(
    val treeNode: TreeNode,
    val clickListener: VistableOnclickListener
) : VisibleItem() {
    var name = ""
        private set
    var pageSize = 16
    var tagCount = 40
    var index = 0
    private var count = 0
    private var positionType = 0
    var draggable = false

    init {
        // Stays -2 until setPositionType replaces it.
        positionType = -2
        bindTag()
    }

    private fun bindTag() {
        // The cast throws unless the node's data is a TagWithSearchEngine, so items must be built
        // only over such nodes.
        val tag = treeNode.data as TagWithSearchEngine
        name = tag.tag.name
        count = tag.tag.count
    }

    override fun getPositionType() = positionType

    override fun isDraggable() = enabled

    override fun isSelected() = treeNode.isSelected

    override fun setPositionType(positionType: Int) {
        this.positionType = positionType
    }

    override fun setSelected(selected: Boolean) {
        treeNode.isSelected = selected
    }

    override fun type(typeFactory: TypeFactory) = typeFactory.type(this)

    // Empty when the tag has no entries.
    fun getCountText(): String {
        val count = this.count
        return if (count == 0) "" else count.toString()
    }

    companion object {
        @JvmField
        val spanCount = 8
        /**
         * Shared by every TagSearchItem, so setEnabled changes all instances at once.
         */
        private var enabled = true
        fun setEnabled(enabled: Boolean) {
            Companion.enabled = enabled
        }
    }
}
