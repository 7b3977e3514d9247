/*
 * Shows a preview screen that pages between an optional older HTML snapshot and the currently
 * cached HTML, both as PreviewFragment pages in a ViewPager. The two tab labels and page swipes
 * keep the pager position and the labels' selected state matched. The confirm view either posts a
 * new-parse event and closes, or, for parse type 1, asks for confirmation and hands the cached
 * HTML to PreviewViewModel.loadPreview. The view model reports back through the PreviewNavigator
 * methods at the end (onLoadFailed, finishAct, finishLoading), which hide the loading indicator.
 * binding is lateinit, so initPageBinding must run before any method that touches views.
 */
package pro.caldedex.androidapp.ui.preview

import pro.caldedex.androidapp.utils.ResourceUtils
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager.widget.ViewPager
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.callback.ConfirmCallback
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.data.SearchEngineChooseNewParseEvent
import pro.caldedex.androidapp.databinding.ActivityPreviewBinding
import pro.caldedex.androidapp.utils.PopupUtils
import unnamed.EventBus

class PreviewActivity : CaldedexLegacyActivity<ActivityPreviewBinding, PreviewViewModel>(), Consts, PreviewNavigator,
    View.OnClickListener {

    private lateinit var binding: ActivityPreviewBinding

    /**
     * Index in fragments that the tab-label clicks last chose; 0 is the first page.
     */
    private var currentIndex = 0

    /**
     * Parse type read from the "parse_type" extra, defaulting to 0; it picks the label texts and
     * the confirm behaviour.
     */
    private var parseType = 0

    /**
     * Fragment last picked through currentIndex; it is assigned but not read in this class.
     */
    private var currentFragment: Fragment? = null

    override fun getViewModel(): PreviewViewModel {
        return getPreviewViewModel()
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_preview
    }

    /**
     * Builds the view model from this activity's own store and default factory, so every
     * getPreviewViewModel call returns the same instance.
     */
    private val viewModelLazy: Lazy<PreviewViewModel> =
        ViewModelLazy(PreviewViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    /**
     * Pages in display order: the old snapshot first when one exists, then the current cache last.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()


    /**
     * Reads the snap flag from the intent once, on first use, and reuses that value afterwards.
     */
    private val snapGbkLazy: Lazy<Boolean> = lazy {
        intent.getBooleanExtra("intent_is_snap_gbk", false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        parseType = intent.getIntExtra("parse_type", 0)
        // Article parsing gets one pair of label texts; every other parse type gets a second pair.
        if (parseType == Consts.PARSE_TYPE_ARTICLE) {
            binding.pageIndexText.text = ResourceUtils.getString(R.string.preview_activity_text_2)
            binding.titleText.text = ResourceUtils.getString(R.string.preview_activity_text)
        } else {
            binding.pageIndexText.text = ResourceUtils.getString(R.string.preview_activity_text_9)
            binding.titleText.text = ResourceUtils.getString(R.string.preview_activity_text_8)
        }
    }

    override fun initListener() {
        // The back and confirm views are the ones onClick answers.
        binding.backView.setOnClickListener(this)
        // The two tab labels also route to onClick, where they jump the pager to the first or last
        // page.
        binding.pageIndexText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.confirmView.setOnClickListener(this)
    }

    override fun initPageBinding() {
        getPreviewViewModel().setNavigator(this)
        // Every view access in this class goes through binding, so it has to be assigned here
        // before initData, initListener or initView use it.
        binding = viewDataBinding as ActivityPreviewBinding
    }

    fun enableRightSliding(): Boolean {
        return false
    }


    override fun initView() {
        parseType = intent.getIntExtra("parse_type", 0) // initView runs before initData
        val oldHtml = intent.getStringExtra("old_html")
        // previewState is true only when an old snapshot was passed, which is exactly when two
        // pages exist.
        getPreviewViewModel().previewState.set(!TextUtils.isEmpty(oldHtml))
        if (!TextUtils.isEmpty(oldHtml)) {
            fragments.add(PreviewFragment.newInstance(oldHtml, parseType, true))
        }
        // The current cache page is always added, so the list holds one or two fragments.
        fragments.add(
            PreviewFragment.newInstance(getPreviewViewModel().dataManager.htmlCacheData, parseType, false)
        )
        if (fragments.size == 0) {
            return
        }

        binding.viewPager.adapter = object : androidx.fragment.app.FragmentPagerAdapter(
            supportFragmentManager
        ) {

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }

        binding.viewPager.setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Page 0 selects the first label and hides the indicator; any later page selects the
            // second label and shows it.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.indicatorLayout.visibility = View.GONE
                    binding.pageIndexText.isSelected = true
                    binding.titleText.isSelected = false
                } else {
                    binding.pageIndexText.isSelected = false
                    binding.titleText.isSelected = true
                    binding.indicatorLayout.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // A limit of 2 keeps both pages alive, so swiping back does not rebuild a preview.
        binding.viewPager.offscreenPageLimit = 2

        // A single page drops the controls background; with two pages the second label starts
        // selected to match the pager opening on page 1.
        if (fragments.size == 1) {
            binding.controlsLayout.background = null
        } else {
            binding.titleText.isSelected = true
        }

        currentFragment = fragments[currentIndex]

        // Opens on the current cache page. With an old snapshot that is index 1, the second of two
        // pages.
        binding.viewPager.currentItem = 1
    }

    override fun loadData() {

    }
    private fun getPreviewViewModel(): PreviewViewModel {
        return viewModelLazy.value
    }

    private fun isSnapGbk(): Boolean {
        return snapGbkLazy.value
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.backView -> finish()
            R.id.confirmView -> {
                // Parse type 1 asks for confirmation and saves the cached page before closing
                if (parseType == 1) {
                    PopupUtils.showConfirmPopup(
                        this,
                        true,
                        ResourceUtils.getString(R.string.preview_activity_text_7),
                        ResourceUtils.getString(R.string.preview_activity_text_6),
                        ResourceUtils.getString(R.string.preview_activity_text_3),
                        ResourceUtils.getString(R.string.preview_activity_text_5),
                        object : ConfirmCallback {

                            override fun cancle() {
                            }

                            override fun confirm() {
                                val htmlCacheData = getPreviewViewModel().dataManager.htmlCacheData
                                // With no cached HTML there is nothing to load, so the screen
                                // simply closes without showing loading.
                                if (htmlCacheData == null || htmlCacheData.isNullOrBlank()) {
                                    finish()
                                    return
                                }
                                // The loading indicator stays up until the view model calls
                                // onLoadFailed, finishAct or finishLoading.
                                showLoading(ResourceUtils.getString(R.string.preview_activity_text_4))
                                getPreviewViewModel().loadPreview(
                                    getPreviewViewModel().dataManager.htmlCacheData,
                                    isSnapGbk()
                                )
                            }
                        })
                } else {
                    // Other parse types close immediately after posting the event, with no
                    // confirmation.
                    EventBus.post(SearchEngineChooseNewParseEvent())
                    finish()
                }
            }

            R.id.pageIndexText -> {
                currentIndex = 0
                currentFragment = fragments[currentIndex]
                // Passing false jumps straight to the page without a scroll animation.
                binding.viewPager.setCurrentItem(currentIndex, false)
                binding.pageIndexText.isSelected = true
                binding.titleText.isSelected = false
            }

            // fragments[1] exists only when old_html was passed; otherwise the single page at
            // index 0 is used.
            R.id.titleText -> {
                currentIndex = fragments.size - 1
                currentFragment = fragments[currentIndex]
                binding.viewPager.setCurrentItem(currentIndex, false)
                binding.pageIndexText.isSelected = false
                binding.titleText.isSelected = true
            }

            else -> {
            }
        }
    }

    /**
     * A failed load hides the loading indicator and also closes the screen.
     */
    override fun onLoadFailed() {
        hideLoading()
        finish()
    }

    /**
     * Gives the navigator caller this activity as its context.
     */
    override fun getContext(): Activity {
        return this
    }

    /**
     * A saved page closes the screen.
     */
    override fun finishAct() {
        hideLoading()
        finish()
    }

    /**
     * Only hides loading; the screen stays open.
     */
    override fun finishLoading() {
        hideLoading()
    }

}
