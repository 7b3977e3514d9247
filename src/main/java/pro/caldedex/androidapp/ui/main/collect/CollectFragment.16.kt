/*
 * Shows a filter popup for a search result, passes each action taken in that popup to the view
 * model, and resizes the popup while the soft keyboard is open. onSearchResult builds the
 * AisearchFilterFragment, stores it in filterFragment, and shows it through XPopup. Move, delete
 * and save then clear the action handler registered for this fragment. After that, the keyboard
 * callback does nothing. The view binding is kept in a public field that has a setter.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.entity.Aisearch
import com.caldedex.framework.utils.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.databinding.FragmentCollectBinding
import unnamed.AisearchConditionDialog
import unnamed.AisearchFilterFragment
import unnamed.BasePopup
import unnamed.Dimens
import unnamed.HiltBaseFragment2
import unnamed.IconPickerFragment
import unnamed.SearchHistoryCallback
import unnamed.SystemInfoStore
import unnamed.ViewUtils

class CollectFragment : HiltBaseFragment2<FragmentCollectBinding, CollectFragmentViewModel>(),
    SearchHistoryCallback {

    /**
     * Each call builds a new popup and replaces the one held in filterFragment.
     */
    override fun onSearchResult(bean: Aisearch) {
        filterFragment = AisearchFilterFragment(
            requireActivity(),
            bean,
            object : AisearchFilterFragment.CreateListener {
                override fun onMove(aisearch: Aisearch) {
                    viewModel().showMoveDialog(aisearch)
                    // Clearing the handler here makes onKeyBoardStateChanged return early from now
                    // on.
                    setActionHandler(
                        this@CollectFragment,
                        null
                    )
                }

                override fun onDelete(aisearch: Aisearch) {
                    viewModel().deleteAisearch(aisearch)
                    setActionHandler(
                        this@CollectFragment,
                        null
                    )
                }

                // Update keeps the handler. The callback goes to the view model so it can send the
                // matching items back.
                override fun onUpdate(
                    bean: AisearchConditionBean,
                    callback: AisearchFilterFragment.ItemsCallback
                ) {
                    viewModel().updateCondition(
                        bean,
                        callback
                    )
                }

                override fun onSave(aisearch: Aisearch) {
                    viewModel().saveAisearch(aisearch)
                    setActionHandler(
                        this@CollectFragment,
                        null
                    )
                }

                override fun onSelectCondition(listener: AisearchConditionDialog.ConditionListener) {
                    viewModel().onConditionDialog(listener)
                }

                override fun onIconChanged(key: String, result: IconPickerFragment.IconPickerResult) {
                    viewModel().setIcon(key, result)
                }

                override fun onIconPicked(result: IconPickerFragment.IconPickerResult) {
                    viewModel().setIconResult(result)
                }
            }
        )

        // Setting the animation duration to 0 makes the popup open and close with no animation.
        XPopup.Builder(
            createDialogConfig()
        ).animationDuration(0)
            .setPopupCallback(object : SimpleCallback() {
                // Shrinks the filter dialog while the keyboard is shown.
                override fun onKeyBoardStateChanged(popup: BasePopupView?, height: Int) {
                    // With no registered handler there is no dialog to resize.
                    if (getActionHandler(this@CollectFragment) == null) {
                        return
                    }
                    // A height of 0 means the keyboard is hidden, so the popup returns to 540dp.
                    var dialogHeight = ScreenUtils.dp2px(540.0f)
                    if (height > 0) {
                        // The space left is the screen height minus 400dp, the status bar and the
                        // navigation bar. For example, 2400 − 1200 − 72 − 144 gives 984px.
                        val available = ViewUtils.getScreenHeight(this@CollectFragment.requireContext()) -
                            Dimens.dpToPx(400)
                        val systemInfo = SystemInfoStore
                        dialogHeight = available -
                            systemInfo.getStatusBarHeight() -
                            systemInfo.getNavigationBarHeight()
                    }
                    // The handler is fetched again here. The guard above has already checked that
                    // it is not null.
                    val dialog = getActionHandler(this@CollectFragment)
                    dialog!!.setContentHeight(dialogHeight)
                }
            })
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .offsetY(BasePopup.defaultOffset)
            .asCustom(filterFragment)
            .show()

    }

    var filterFragment: AisearchFilterFragment? = null

    @JvmField
    var binding: FragmentCollectBinding? = null

    fun setBinding(binding: FragmentCollectBinding?) {
        this.binding = binding
    }

}
