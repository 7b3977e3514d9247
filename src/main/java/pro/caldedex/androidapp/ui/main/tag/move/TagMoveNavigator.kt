/*
 * Contract for the tag-move view: setData supplies a tree of tags with their search engines plus a
 * click listener, and expandViewOnClick takes a clicked row position.
 */
package pro.caldedex.androidapp.ui.main.tag.move

import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.framework.recycler.VistableOnclickListener
import pro.caldedex.androidapp.adapter.tree.TreeData

interface TagMoveNavigator {

    fun expandViewOnClick(position: Int)

    fun setData(data: List<TreeData<TagWithSearchEngine>>, clickListener: VistableOnclickListener)

}
