package pro.caldedex.androidapp.ui.guide

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.google.android.material.appbar.AppBarLayout
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.databinding.ActivityUserGuideBinding
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import unnamed.GridMultiTypeAdapter2
import unnamed.HistoryItemMapper
import unnamed.NavigationHelper

class UserGuideActivity : CaldedexLegacyActivity<ActivityUserGuideBinding, UserGuideViewModel>(), View.OnClickListener {

    /**
     * Scoped to this activity's store, so the model survives configuration changes.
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
    lateinit var adapter: GridMultiTypeAdapter2

    override fun activityAnimationClose() {
        super.activityAnimationCloseUpDown()
    }

    override fun activityAnimationOpen() {
        super.activityAnimationOpenUpDown()
    }

    override fun getBindingVariable(): Int = 1

    override fun getLayoutId(): Int = R.layout.activity_user_guide

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadPages()
    }

    override fun initPageBinding() {
        viewModel.navigator = this
        // binding is lateinit, so reading it before this assignment throws.
        binding = viewDataBinding as ActivityUserGuideBinding
    }

    override fun initView() {
        // Starts empty; rows appear once pages emits.
        adapter = GridMultiTypeAdapter2(ArrayList(), this)
        binding.recyclerView.adapter = adapter;
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            onBackClick()
        }

        binding.footerText.setOnClickListener(this)

        binding.titleText.setOnClickListener {
            onHelpClick()
        }

        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onOffsetChanged(appBarLayout, verticalOffset)
        }
        binding.toolbar.navigationIcon = null

        // Bound to this activity's lifecycle, so pages only arrive while it is started and the
        // observer is dropped on destroy.
        viewModel.pages.observe(this) {
            bindList(it)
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
        if (verticalOffset == 0) {
            binding.placeholderView.visibility = View.GONE
        } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            binding.placeholderView.visibility = View.VISIBLE
        } else {
            binding.placeholderView.visibility = View.GONE
        }
    }

    fun bindList(list:List<*>){
        adapter.setData(HistoryItemMapper.map(list))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.footerText -> {
                // Only the footer returns RESULT_OK; closing through the toolbar or back leaves
                // the default RESULT_CANCELED for the caller.
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
