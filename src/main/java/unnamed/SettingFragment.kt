package unnamed

import com.caldedex.framework.base.BaseFragment
import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.databinding.FragmentSettingBinding
import pro.caldedex.androidapp.ui.about.AboutActivity
import pro.caldedex.androidapp.ui.main.MainViewModel
import pro.caldedex.androidapp.ui.main.setting.MoreViewModel
import pro.caldedex.androidapp.ui.supersetting.SuperSettingActivity
import pro.caldedex.androidapp.ui.theme.ThemeActivity

class SettingFragment : BaseFragment<FragmentSettingBinding, MoreViewModel>(), Navigator,
    View.OnClickListener {
    val moreViewModel: MoreViewModel by viewModels()

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return 2131558547
    }

    lateinit var binding: FragmentSettingBinding

    override fun getViewModel(): MoreViewModel {
        return moreViewModel
    }

    override fun getActivityContext(): Context {
        return requireActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before fetchUserInfo so the view model has a navigator when the fetch reports back.
        moreViewModel.setNavigator(this)
        initViews()
        initObservers()
        // Must follow initViews, because the listeners and collectors read the binding assigned
        // there.
        bindClickListeners()
    }

    private fun initObservers() {
        moreViewModel.fetchUserInfo()
    }

    private fun initViews() {
        // Throws if the fragment has no binding yet. This must run before bindClickListeners and
        // applyHeaderStyle, which use the lateinit binding.
        binding = getViewDataBinding()!!
        binding.toolbar.setTitleMarginStart(dpToPx(62));
        binding.settingBox2.clipToOutline = true;
        binding.settingBox5.clipToOutline = true;
        binding.settingBox6.clipToOutline = true;
        binding.settingBox4.clipToOutline = true;
        binding.settingBox3.clipToOutline = true;

        binding.labelText.setOnClickListener {
            NavigationHelper.finishActivity(requireActivity())
        }


        binding.constraintContainer.setOnClickListener {
            NavigationHelper.showMore(requireActivity())


        }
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

        ClickHelper.bindClick(binding.settingBox1) {
            NavigationHelper.openFeedback(requireActivity())
        }
        ClickHelper.bindClick(binding.settingRow9) {
            NavigationHelper.showTips(requireActivity())
        }
        ClickHelper.bindClick(binding.settingRow10) {
            NavigationHelper.openSettings(requireActivity())
        }

        ClickHelper.bindClick(binding.settingBox7) {
            val title = "2023"
            // Inserts the year into the review URL template.
            val url = String.format(AppConstants.CALDEDEX_YEARLY_REVIEW, title)
            val shareMiniPopup = YearlyReviewPopup(requireActivity(), url)
            shareMiniPopup.buildPopup(true, false, false, true, -1)
            moreViewModel.refreshReview()
        }

        ClickHelper.bindClick(binding.backButton) {
            requireActivity().finish()
        }

        // With CREATED, collection starts once the owner is created and is cancelled when it is
        // destroyed. With the view's owner, that is when the view goes, so the collectors never
        // touch a destroyed view.
        val state = Lifecycle.State.CREATED
        val networkEvents = AppEvents.networkEvents()
        // Collect with the view's lifecycle once the view exists, otherwise with the fragment's
        val owner: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(state) {
                // Each network event re-checks whether the review entry is shown and repaints the
                // header.
                networkEvents.collect {
                    refreshYearlyReview()
                    applyHeaderStyle()
                }
            }

        }

        val vipEvents = AppEvents.vipEvents()
        val owner1: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner1.lifecycleScope.launch {
            owner1.repeatOnLifecycle(state) {
                vipEvents.collect {
                    applyHeaderStyle()
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        moreViewModel.fetchUserInfo()
        // Reapplied on every resume so the header follows the current dark-mode setting.
        applyHeaderStyle()

    }


    private fun applyHeaderStyle() {

        binding.constraintContainer.background =
            StringResources2.getDrawable(if (AppConfig.isDarkMode()) 2131231398 else 2131230845, requireContext())

        binding.settingIcon10.setImageResource(if (AppConfig.isDarkMode()) 2131755174 else 2131755173)
        binding.settingLabel6.text = StringResources2.getAppString(
            if (AppConfig.isDarkMode()) {
                if (AppConfig.isDarkMode()) 2131951696 else 2131951697
            } else 2131951699
        )



        // Posted so the gradient is built after layout; before that the label's width and height
        // can be 0, which would give a zero-length gradient.
        binding.settingLabel6.post { applyTitleGradient(binding) }



    }

    // Paints the header title with a three-color gradient sized to the laid-out text view
    private fun applyTitleGradient(binding: FragmentSettingBinding) {
        val startColor: Int
        if (AppConfig.isDarkMode()) {
            startColor = ColorHelper.parseColor("#FF914D")
        } else {
            startColor = ColorHelper.parseColor("#FFFFFF")
        }
        val middleColor =
            if (AppConfig.isDarkMode()) ColorHelper.parseColor("#FF4DED") else ColorHelper.parseColor("#FFFFFF")
        val endColor =
            if (AppConfig.isDarkMode()) ColorHelper.parseColor("#4D5EFF") else ColorHelper.parseColor("#FFFFFF")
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
        // The shader paints the glyphs, and the plain text colour is kept equal to the first
        // gradient stop.
        binding.settingLabel6.setTextColor(startColor)
    }

    fun refreshYearlyReview() {

        // Only a true result shows the review box and its divider; false or null hide both.
        val reviewEnabled = MainViewModel.isYearlyReviewEnabled() == true
        binding.settingBox7.visibility = StringResources2.toVisibility(reviewEnabled)
        binding.settingDivider.visibility = StringResources2.toVisibility(reviewEnabled)
        binding.settingLabel5.text =
            String.format(StringResources2.getAppString(2131952745), "2023")
    }

    /**
     * Ids not listed here are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            2131362362 -> {
                NavigationHelper.openHomeContainer(requireActivity())
            }

            2131362815 -> {
                NavigationHelper.openLock(
                    requireActivity(),
                    moreViewModel.userInfo,
                    getString(2131952660),
                    getString(2131952543)

                )
            }

            2131362801 -> {
                startActivity(
                    Intent(
                        getHostContext(),
                        SuperSettingActivity::class.java
                    )
                )

            }


            2131362822 -> {
                startActivity(
                    Intent(
                        getHostContext(),
                        ThemeActivity::class.java
                    )
                )
            }

            2131362786 -> {

                NavigationHelper.openSummary(requireActivity())


            }

            2131362839 -> {
                NavigationHelper.openStart(requireActivity())
            }

            2131362425 -> {
                // The current user's token is sent as the token query parameter.
                NavigationHelper.openReferral(
                    requireActivity(),
                    AppConstants.CALDEDEX_HELP_GIFT_URL + "?token=" + UserRepository.getCurrentUser().token
                )
            }

            2131362695 -> {
                startActivity(
                    Intent(
                        getHostContext(),
                        AboutActivity::class.java
                    )
                )
            }

            else -> {}
        }
    }




}
