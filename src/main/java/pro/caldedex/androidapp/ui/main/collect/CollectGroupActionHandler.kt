/*
 * Forwards group edit callbacks to the fragment's view model; deletes and updates also clear the
 * fragment's dataHandler afterwards, while rename and icon picking only pass their result callback
 * on.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.entity.GroupBean
import unnamed.GroupEditView
import unnamed.IconPickerFragment

class CollectGroupActionHandler(
    val fragment: CollectFragment,
    val bean: GroupBean
) : GroupEditView.GroupEditCallback {

    override fun onDelete(bean: GroupBean) {
        // Passes both the bean from the callback and the bean this handler was built with.
        fragment.getViewModel().deleteGroup(bean, this.bean)
        fragment.dataHandler = null
    }

    override fun onRename(title: String?, callback: IconPickerFragment.IconPickerResult) {
        fragment.getViewModel().renameGroup(title, callback)
    }

    override fun onUpdate(bean: GroupBean) {
        fragment.getViewModel().updateGroup(bean, false)
        fragment.dataHandler = null
    }

    override fun onIconPick(callback: IconPickerFragment.IconPickerResult) {
        fragment.getViewModel().pickIcon(callback)
    }
}
