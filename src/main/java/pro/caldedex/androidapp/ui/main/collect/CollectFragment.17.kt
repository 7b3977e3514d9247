package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.entity.GroupBean
import pro.caldedex.androidapp.databinding.FragmentCollectBinding
import unnamed.getAppString
import unnamed.runIfAllowed
import unnamed.HiltBaseFragment2
import unnamed.SearchHistoryCallback

class CollectFragment : HiltBaseFragment2<FragmentCollectBinding, CollectFragmentViewModel>(),
    SearchHistoryCallback {

    /**
     * Created on first use; item menu clicks reach showNestDialog on this fragment.
     */
    val adapter by lazy { CollectMainAdapter(onclickByItemMenu = ::showNestDialog) }

    // Runs the prompt for the activity; createGroupDialog is called back with the group and flag.
    fun showNestDialog(bean: GroupBean, addNest: Boolean) {
        // requireActivity throws IllegalStateException when the fragment is detached, so call this
        // only while attached.
        runIfAllowed(requireActivity(), getAppString(2131952861), addNest) {
            createGroupDialog(addNest, bean, this)
        }
    }
}
