/*
 * Declares the callbacks the tag-adding screen gives its driver: receiving recent, full and
 * suggested tag data, expanding rows, selecting one or several tag tree entries, and scrolling to
 * the bottom.
 */
package pro.caldedex.androidapp.ui.home.fragment.add

import android.app.Activity
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import pro.caldedex.androidapp.adapter.tree.TreeData

interface TagAddNavigator {
    /**
     * The result is nullable, so callers must handle having no Activity.
     */
    fun getActivity(): Activity?

    fun setRecentData(data: List<TreeData<TagWithSearchEngine>>)

    fun setData(data: List<TreeData<TagWithSearchEngine>>, clickListener: VistableOnclickListener)

    fun expandViewOnClick(position: Int)
    fun selectTag(tag: TreeData<TagWithSearchEngine>, create: Boolean)

    fun setSuggestData(data: List<Vistable>)

    fun scrollToBottom()

    fun selectTags(tag: List<TreeData<TagWithSearchEngine>>)
}
