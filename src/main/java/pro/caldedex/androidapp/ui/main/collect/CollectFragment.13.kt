/*
 * Shows tag rows through a lazily built ItemList and a promotion banner. The tag handlers read the
 * current row from the shared TagSwipeCallback.dragFlags, so that value must be set before either
 * handler runs. Each handler redraws the row and the one above it, then hands the selection to the
 * view model. updateTrialBanner hides the banner image for pro users and shows the trial subtitle
 * only while a trial with days left is running.
 */
package pro.caldedex.androidapp.ui.main.collect

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.data.bean.UserInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.ceil
import kotlin.math.max
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.databinding.FragmentCollectBinding
import unnamed.AisearchFilterFragment
import unnamed.DateUtils
import unnamed.HiltBaseFragment2
import unnamed.ItemList
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.SearchHistoryCallback
import unnamed.TagSearchItem
import unnamed.TagSwipeCallback
import unnamed.booleanToGoneVisibility
import unnamed.debounceClick
import unnamed.fadeIn
import unnamed.getAppString
import unnamed.runIfLoggedIn

@AndroidEntryPoint
class CollectFragment : HiltBaseFragment2<FragmentCollectBinding, CollectFragmentViewModel>(), SearchHistoryCallback {

    @JvmField
    var aisearchFilterFragment: AisearchFilterFragment? = null

    val lazyPopupBinding: Lazy<CollectFragmentViewModel> = viewModels()

    val viewModel: CollectFragmentViewModel get() = lazyPopupBinding.value

    /**
     * Builds the ItemList on first access and returns the same instance afterwards; isInitialized
     * reports whether that first access has happened.
     */
    val adapterLazy: Lazy<ItemList> = object : Lazy<ItemList> {
        private var _value: ItemList? = null

        override val value: ItemList
            get() {
                if (_value == null) {
                    _value = ItemList()
                }
                return _value!!
            }

        override fun isInitialized(): Boolean = _value != null
    }

    fun refreshSelectedTag() {
        var position = TagSwipeCallback.dragFlags
        // The adapter's selected position is read after this reset, so the range check below sees
        // the state after the reset.
        resetSelectionState()

        val selectedPosition = getAdapter().getSelectedPosition()
        val itemCount = getAdapter().getItemCount() - 1
        if (position >= selectedPosition && position <= itemCount) {
            val adapter: RecyclerView.Adapter<*> = getAdapter()
            // Redraws the row before the position and the position itself: position 3 redraws rows
            // 2 and 3, while position 0 is clamped by max to rows 0 and 1.
            position--
            adapter.notifyItemRangeChanged(max(position, 0), 2)
            viewModel.updateSelectedTags(getAdapter().getSelectedTags())
        }
    }

    fun onTagsCleared() {
        val position = TagSwipeCallback.dragFlags
        resetSelectionState()

        val selectedPosition = getAdapter().getSelectedPosition()
        val itemCount = getAdapter().getItemCount() - 1
        if (position >= selectedPosition && position <= itemCount) {
            getAdapter().notifyItemRangeChanged(max(position - 1, 0), 2)
            // The item at this position must be a TagSearchItem, or the cast throws.
            val item = (viewModel.getTagItems()[position] as TagSearchItem).getTag()
            // Tags with a positive count go through the login-gated path, and the collects are
            // reloaded 600 ms later only when runIfLoggedIn returns true; other tags are selected
            // directly.
            if (item.getCount() > 0) {
                if (runIfLoggedIn(requireContext()) {
                    onPositionChanged(this, position)
                }) {
                    binding.root.postDelayed({
                        reloadCollects(this)
                    }, 600L)
                }
            } else {
                viewModel.selectTag(position)
            }
        }
    }

    fun updateTrialBanner() {
        val bannerImage = binding.bannerImage
        val isVip = UserProUtils.isPro()
        bannerImage.setVisibility((!isVip).booleanToGoneVisibility())

        val userInfo = UserProUtils.userInfo ?: return
        // noExpire is true when the trial expiry time is null or empty.
        val noExpire = (userInfo.getTrialAiMemberExpireTime()?.isEmpty() ?: true)
        // The expiry uses an ISO-like pattern with a zone offset; 1.5 days left gives 1.5, which
        // ceil rounds to 2.
        val isTrialNotExpired = !noExpire && DateUtils.parse(userInfo.getTrialAiMemberExpireTime() ?: "", "yyyy-MM-dd'T'HH:mm:ssZ") > System.currentTimeMillis()
        // Days left on the AI trial, rounded up
        val trialDaysLeft = ceil((DateUtils.parse(userInfo.getTrialAiMemberExpireTime() ?: "", "yyyy-MM-dd'T'HH:mm:ssZ") - System.currentTimeMillis()).toFloat() / 86400 / 1000).toInt()
        // In the China package, payment source 0 counts; elsewhere only GooglePay does, and either
        // case hides the subtitle.
        val isUnifiedPaymentGoogle = RegionConstants.packageRegionIsChina && listOf(0).contains(userInfo.getPaymentSource()) || !RegionConstants.packageRegionIsChina && userInfo.getPaymentSource() == UserInfo.GooglePay
        binding.subtitleText.apply {
            text = String.format(getAppString(2131953272), arrayOf(trialDaysLeft).get(0))
            // The subtitle is shown only if an expiry exists, lies in the future, leaves at least
            // one day, and the payment check above is false.
            visibility = (!noExpire && isTrialNotExpired && (trialDaysLeft > 0) && !isUnifiedPaymentGoogle).booleanToGoneVisibility()
            fadeIn()
            debounceClick {
                showNewTagDialog(this@CollectFragment)
            }
        }
    }
}
