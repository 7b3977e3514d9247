/*
 * Builds the settings screen: a header membership card, a list of setting rows and an optional
 * yearly review entry, with each tap routed to another screen. onViewCreated first makes this
 * fragment the shared MoreViewModel's navigator. It then sets up the views, loads user info, and
 * attaches click handlers and FlowBus observers, in that order. The binding field is set in
 * initViews and every later step reads it, so initViews must run first. The header look follows
 * UserProUtils.isPro(). It is repainted on resume and whenever a SuperProEvent or
 * YearlyReviewUpdate arrives.
 */
package unnamed

import com.caldedex.framework.base.BaseFragment
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.caldedex.data.bean.UpgradeBean
import com.quaravex.flowbus.FlowBus
import com.quaravex.ktx.click
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.data.SuperProEvent
import pro.caldedex.androidapp.data.YearlyReviewUpdate
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.databinding.FragmentSettingBinding
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.ui.about.AboutActivity
import pro.caldedex.androidapp.ui.recyclebin.RecycleBinActivity
import pro.caldedex.androidapp.ui.main.MainViewModel
import pro.caldedex.androidapp.ui.main.setting.MoreNavigator
import pro.caldedex.androidapp.ui.main.setting.MoreViewModel
import pro.caldedex.androidapp.ui.supersetting.SuperSettingActivity
import pro.caldedex.androidapp.ui.theme.ThemeActivity
import pro.caldedex.androidapp.utils.UserProUtils

class SettingFragment : BaseFragment<FragmentSettingBinding, MoreViewModel>(), MoreNavigator,
    View.OnClickListener {
    // MoreActivity's Hilt factory builds the view model from the component's view-model map.
    val moreViewModel: MoreViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    /**
     * Assigned in initViews; refreshYearlyReview and applyHeaderStyle read it, so calling either
     * before initViews throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSettingBinding

    override fun getViewModel(): MoreViewModel {
        return moreViewModel
    }

    override fun getActivityContext(): Context {
        return requireActivity()
    }

    override fun showUpdateView(flag: Int, mUpgrade: UpgradeBean?) {
        // The settings screen checks no update itself; the advanced settings screen does.
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is set before fetchUserInfo runs in initObservers, so the view model
        // already has this fragment when that request starts.
        moreViewModel.setNavigator(this)
        initViews()
        initObservers()
        bindClickListeners()
    }

    private fun initObservers() {
        // onResume asks again, so a fresh screen requests user info once here and once on resume.
        moreViewModel.fetchUserInfo()
    }

    private fun initViews() {
        // The !! makes a missing binding fail here with a NullPointerException instead of at a
        // later field access.
        binding = getViewDataBinding()!!
        binding.toolbar.setTitleMarginStart(dpToPx(62));
        // Each box clips its children to its own outline, so their content cannot draw past the
        // box's background shape.
        binding.settingBox2.clipToOutline = true;
        binding.settingBox5.clipToOutline = true;
        binding.settingBox6.clipToOutline = true;
        binding.settingBox4.clipToOutline = true;
        binding.settingBox3.clipToOutline = true;

        binding.labelText.setOnClickListener {
            // The label closes the host activity, as the toolbar navigation icon does below.
            NavigationHelper.finishActivity(requireActivity())
        }


        binding.constraintContainer.setOnClickListener {
            NavigationHelper.openMembership(requireActivity())


        }
        // The review entry's visibility is set before the header is painted, matching the order
        // the review observer uses.
        refreshYearlyReview()
        applyHeaderStyle()


    }

    fun bindClickListeners() {
        binding.settingRow2.setOnClickListener(this)
        binding.settingRow7.setOnClickListener(this)
        binding.settingRow8.setOnClickListener(this)
        binding.settingRow1.setOnClickListener(this)
        binding.settingRow5.setOnClickListener(this)
        binding.settingRow6.setOnClickListener(this)
        binding.settingRow3.setOnClickListener(this)
        binding.settingRow4.setOnClickListener(this)

        // These click handlers are attached after the setOnClickListener(this) calls above.
        binding.settingBox1.click {
            NavigationHelper.openFeedback(requireActivity())
        }
        binding.settingRow9.click {
            NavigationHelper.showTips(requireActivity())
        }
        binding.settingRow2.click {
            NavigationHelper.openSettings(requireActivity())
        }

        binding.settingBox7.click {
            // The year is fixed: "2023" is formatted into the review URL template, the same year
            // refreshYearlyReview writes into the label.
            val title = "2023"
            val url = String.format(AppConstants.CALDEDEX_YEARLY_REVIEW, title)
            val shareMiniPopup = YearlyReviewPopup(requireActivity(), url)
            shareMiniPopup.buildPopup(true, false, false, true, -1)
            // The view model is told only after the popup has been built.
            moreViewModel.updateGroupExpandAndNotify()
        }

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        // The recycle bin and the browser history have their entry here (the older MoreFragment
        // tab held them).
        binding.root.findViewById<View>(R.id.setting_recycle_bin_row).click {
            startActivity(Intent(requireActivity(), RecycleBinActivity::class.java))
        }
        binding.root.findViewById<View>(R.id.setting_history_row).click {
            RouterManager.openHistorySyncActivity(requireActivity())
        }

        // This is passed as the lifecycle state to both bus observers below.
        val state = Lifecycle.State.CREATED
        // Collect with the view's lifecycle once the view exists, otherwise with the fragment's
        val owner: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        // Each review update re-checks whether the review entry is shown and repaints the header.
        FlowBus.observe<YearlyReviewUpdate>(owner, state) {
            refreshYearlyReview()
            applyHeaderStyle()
        }
        // A membership change touches only the header, so the review entry is not re-checked.
        FlowBus.observe<SuperProEvent>(owner, state) {
            applyHeaderStyle()
        }
    }

    override fun onResume() {
        super.onResume()
        moreViewModel.fetchUserInfo()
        // Repaints the header on every return to the screen, so a membership change made elsewhere
        // shows without an event.
        applyHeaderStyle()

    }


    private fun applyHeaderStyle() {

        // The background, icon and label each pick their resource from the same isPro() check.
        binding.constraintContainer.background =
            getDrawable(if (UserProUtils.isPro()) 2131231398 else 2131230845, requireContext())

        binding.settingIcon10.setImageResource(if (UserProUtils.isPro()) 2131755174 else 2131755173)
        binding.settingLabel6.text = getAppString(
            if (UserProUtils.isPro()) {
                if (UserProUtils.isPro()) 2131951696 else 2131951697
            } else 2131951699
        )



        // post defers the gradient until after layout. Before layout the label's width and height
        // are 0, and the shader would span nothing.
        binding.settingLabel6.post { applyTitleGradient(binding) }



    }

    // Paints the header title with a three-color gradient sized to the laid-out text view
    private fun applyTitleGradient(binding: FragmentSettingBinding) {
        val startColor: Int
        if (UserProUtils.isPro()) {
            startColor = Color.parseColor("#FF914D")
        } else {
            startColor = Color.parseColor("#FFFFFF")
        }
        val middleColor =
            if (UserProUtils.isPro()) Color.parseColor("#FF4DED") else Color.parseColor("#FFFFFF")
        val endColor =
            if (UserProUtils.isPro()) Color.parseColor("#4D5EFF") else Color.parseColor("#FFFFFF")
        // The diagonal runs from top-left to bottom-right, with the middle stop at 0.2 of its
        // length; a 200x50 label puts it near (40, 10). CLAMP repeats the edge colors past the
        // ends. For non-pro users all three colors are equal, so the text shows one flat color.
        val gradient = LinearGradient(
            0.0f,
            0.0f,
            binding.settingLabel6.width.toFloat(),
            binding.settingLabel6.height.toFloat(),
            intArrayOf(startColor, middleColor, endColor),
            floatArrayOf(0.0f, 0.2f, 1.0f),
            Shader.TileMode.CLAMP
        )
        binding.settingLabel6.paint.shader = gradient
        // The text color matches the first stop, while the shader set above supplies the drawn
        // fill.
        binding.settingLabel6.setTextColor(startColor)
    }

    fun refreshYearlyReview() {

        // Comparing with true makes a null cached flag count as off, which hides the entry.
        val reviewEnabled = MainViewModel.readCachedFlag() == true
        // The entry and its divider are shown or hidden together.
        binding.settingBox7.visibility = booleanToGoneVisibility(reviewEnabled)
        binding.settingDivider.visibility = booleanToGoneVisibility(reviewEnabled)
        binding.settingLabel5.text =
            String.format(getAppString(R.string.setting_fragment_text_6), "2023")
    }

    /**
     * This only fires for views registered with setOnClickListener(this); it dispatches by view
     * id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.setting_row1 -> {
                NavigationHelper.openHomeContainer(requireActivity())
            }

            R.id.setting_row6 -> {
                NavigationHelper.openLock(requireActivity())
            }

            R.id.setting_row5 -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        SuperSettingActivity::class.java
                    )
                )

            }


            R.id.setting_row7 -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        ThemeActivity::class.java
                    )
                )
            }

            R.id.setting_row4 -> {

                NavigationHelper.openSummary(requireActivity())


            }

            R.id.setting_row8 -> {
                NavigationHelper.openStart(requireActivity())
            }

            R.id.setting_box1 -> {
                NavigationHelper.openWeb(
                    requireActivity(),
                    AppConstants.CALDEDEX_HELP_GIFT_URL + "?token=" + UserInfoRegistry.token
                )
            }

            R.id.setting_row3 -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        AboutActivity::class.java
                    )
                )
            }

            else -> {}
        }
    }




}
