/*
 * Labels a tree node with the tagID of the tag inside its TagWithSearchEngine data.
 */
package pro.caldedex.androidapp.ui.home

import com.caldedex.data.bean.TagWithSearchEngine

import pro.caldedex.androidapp.adapter.tree.TreeData

object TagIdLabel : (TreeData<TagWithSearchEngine>) -> CharSequence {
    override fun invoke(item: TreeData<TagWithSearchEngine>): CharSequence {
        return item.data.tag.tagID
    }
}
