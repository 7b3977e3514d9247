/*
 * Shows the user guide as a scrolling list. `initData` asks the view model to load the guide, and
 * each emission of its `pages` LiveData reaches the adapter through `bindList`. Taps on the
 * toolbar, title and description close the screen, open the help web page, or close it with
 * `RESULT_OK`. The app bar's scroll offset decides whether the background view shows.
 * `initPageBinding` must run before `initView` and `initListener`, because both read the lateinit
 * binding.
 */
package pro.caldedex.androidapp.ui.guide

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.google.android.material.appbar.AppBarLayout
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.databinding.ActivityUserGuideBinding
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.adapter.GuideAdapter
import unnamed.NavigationHelper

class UserGuideActivity : CaldedexLegacyActivity<ActivityUserGuideBinding, UserGuideViewModel>(), View.OnClickListener {

    /**
     * The view model is built on the first `getViewModel` call, using this activity's ViewModel
     * store and default factory, so the same instance is kept across configuration changes.
     */
    private val viewModelLazy: Lazy<UserGuideViewModel> = ViewModelLazy(
        viewModelClass = UserGuideViewModel::class,
        storeProducer = {
            this.viewModelStore
        },
        factoryProducer = {
            this.defaultViewModelProviderFactory
        },
        extrasProducer = { this.defaultViewModelCreationExtras }
    )
    lateinit var binding: ActivityUserGuideBinding
    lateinit var adapter: GuideAdapter

    override fun activityAnimationClose() {
        // Leaves downwards, as it came in from the bottom.
        overridePendingTransition(com.caldedex.framework.R.anim.anim_normal, com.caldedex.framework.R.anim.anim_exit_from_top_to_bottom)
    }

    /**
     * Slides in from the bottom, which matches the downward exit in `activityAnimationClose`.
     */
    override fun activityAnimationOpen() {
        overridePendingTransition(com.caldedex.framework.R.anim.anim_enter_from_bottom_to_top, com.caldedex.framework.R.anim.anim_normal)
    }

    override fun getBindingVariable(): Int = 1

    override fun getLayoutId(): Int = R.layout.activity_user_guide

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadGuide()
    }

    override fun initPageBinding() {
        viewModel.navigator = this
        binding = viewDataBinding as ActivityUserGuideBinding
    }

    override fun initView() {
        // The adapter starts with an empty list and gets its rows only when `pages` emits.
        adapter = GuideAdapter(ArrayList(), this)
        binding.recyclerView.adapter = adapter;
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            onBackClick()
        }

        binding.description.setOnClickListener(this)

        binding.userGuideTitle.setOnClickListener {
            onHelpClick()
        }

        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onOffsetChanged(appBarLayout, verticalOffset)
        }
        binding.toolbar.navigationIcon = null

        // The observer is tied to this activity's lifecycle, so it gets updates only while the
        // activity is at least started.
        viewModel.pages.observe(this) {
            bindList(it as List<*>)
        }

    }

    override fun getViewModel(): UserGuideViewModel {
        return viewModelLazy.value
    }

    override fun loadData() {

    }

    fun onBackClick() {
        finish()
    }

    fun onHelpClick() {
        NavigationHelper.openWebPage(this, AppConstants.SETTING_CALDEDEX_HELP)
    }

    // The placeholder is only shown while the app bar is fully collapsed.
    fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // An offset of 0 means the app bar is fully expanded. With a `totalScrollRange` of 300, an
        // offset of -300 shows the view, and -150 hides it.
        if (verticalOffset == 0) {
            binding.backgroundView.visibility = View.GONE
        } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            binding.backgroundView.visibility = View.VISIBLE
        } else {
            binding.backgroundView.visibility = View.GONE
        }
    }

    fun bindList(list:List<*>){
        // `setData` receives the emitted list as it is, cast to `Vistable` rows.
        adapter.setData(list as MutableList<Vistable>)
    }

    override fun onClick(v: View) {
        when (v) {
            // Sets `RESULT_OK` so the caller can tell this exit apart from the toolbar back, which
            // finishes without setting a result.
            binding.description -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
