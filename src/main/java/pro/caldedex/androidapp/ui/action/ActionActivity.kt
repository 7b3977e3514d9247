/*
 * Shows a two-tab screen that hosts a quick-action fragment and a custom-action fragment for one
 * search engine, which arrives as a JSON intent extra. initData decodes the engine into the view
 * model and builds the fragment list and pager adapter. initView then shows the first tab, and
 * clicks either switch tabs or close the screen. A coroutine collects the shared event bus and
 * finishes the screen when a URL-action sort completes. pagerAdapter and binding are lateinit, so
 * initData and initPageBinding must run before initView, onClick or initListener touch them.
 */
package pro.caldedex.androidapp.ui.action

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.URLActionSortFinishedEvent
import pro.caldedex.androidapp.databinding.ActivityActionBinding
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import unnamed.CustomActionFragment
import unnamed.EventBus
import unnamed.FragmentPageList
import pro.caldedex.androidapp.ui.action.qucik.QuickActionFragment

/**
 * URL高级处理列表界面
 */
class ActionActivity : CaldedexLegacyActivity<ActivityActionBinding, ActionViewModel>(), View.OnClickListener {
    private lateinit var binding: ActivityActionBinding
    private lateinit var pagerAdapter: FragmentPageList
    private var currentFragment: Fragment? = null
    private var currentIndex: Int = 0
    private var searchEngineJson: String? = null
    val actionViewModel: ActionViewModel by viewModels()
    private var fragments: MutableList<Fragment> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_action
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getViewModel(): ActionViewModel {
        return actionViewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The raw JSON is kept and passed unchanged to both fragments. If it is empty or fails to
        // parse to an engine, the view model's searchEngine is left as it was.
        searchEngineJson = intent.getStringExtra("intent_searchengine")
        if (!TextUtils.isEmpty(searchEngineJson)) {
            val searchEngine: SearchEngine? =
                JsonTools.json2BeanObject(searchEngineJson, SearchEngine::class.java)
            if (searchEngine != null) {
                actionViewModel.searchEngine = searchEngine
            }
        }
        // The list is filled only when empty, so calling initData again adds no duplicate
        // fragments. Index 0 must stay the quick-action fragment and index 1 the custom one,
        // because onClick casts by these positions and setPrimaryItem uses the same indices.
        if (fragments.size == 0) {
            fragments.add(QuickActionFragment.newInstance(searchEngineJson))
            fragments.add(CustomActionFragment.newInstance(searchEngineJson))
        }
        if (fragments.size == 0) return
        pagerAdapter = FragmentPageList(supportFragmentManager, R.id.frame_container, fragments)
        // currentIndex starts at 0, so currentFragment is the quick-action fragment.
        currentFragment = fragments[currentIndex]
    }

    override fun loadData() { }

    override fun initListener() {
        binding.hintText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.countText.setOnClickListener(this)
        val events = EventBus.events
        // Close once the URL actions have been re-sorted
        lifecycleScope.launch {
            // Collection starts once the activity reaches CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                events.collect {
                    // Null bus items are skipped, and only events whose clazz is
                    // URLActionSortFinishedEvent close the screen; other event types are ignored.
                    val bus = it as EventBus.Bus?
                    if (bus == null) return@collect
                    if (bus.clazz == URLActionSortFinishedEvent::class.java) {
                        val event = bus.event as URLActionSortFinishedEvent
                        finish()
                    }
                }
            }
        }
    }

    override fun initPageBinding() {
        actionViewModel.setNavigator(this)
        // binding is assigned here from the base's viewDataBinding; initView and initListener read
        // it afterwards.
        binding = viewDataBinding as ActivityActionBinding
    }

    override fun initView() {
        binding.titleText.isSelected = true
        // post defers showing page 0 until the title view has been attached and laid out.
        binding.titleText.post {
            pagerAdapter.setPrimaryItem(0)
        }
    }

    fun deselectTabs() {
        binding.titleText.isSelected = false
        binding.subtitleText.isSelected = false
    }

    /**
     * Selecting a tab clears both tab states first, so exactly one of title and subtitle stays
     * selected.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.titleText -> {
                deselectTabs()
                binding.titleText.isSelected = true
                pagerAdapter.setPrimaryItem(0)
            }
            binding.subtitleText -> {
                deselectTabs()
                binding.subtitleText.isSelected = true
                pagerAdapter.setPrimaryItem(1)
            }
            binding.hintText -> {
                // The hint closes the screen only when the quick-action model is ready and the
                // custom list is not in edit mode. Otherwise the tap does nothing.
                if ((fragments[0] as QuickActionFragment).isModelReady()
                    && !(fragments[1] as CustomActionFragment).canEdit()) {
                    finish()
                }
            }
            binding.countText -> {
                finish()
            }
            else -> {}
        }
    }

    override fun activityAnimationOpen() {
        super.activityAnimationOpen()
        // Opening keeps the base animation call and then replaces the transition; closing does not
        // call super.
        overridePendingTransition(pro.caldedex.androidapp.R.anim.anim_enter_from_bottom_to_top,  R.anim.push_up_out)
    }

    override fun activityAnimationClose() {
        overridePendingTransition(R.anim.dialog_enter,  R.anim.dialog_exit)
    }

    // The base has no right-swipe back gesture to turn off; kept as this screen's setting.
    fun enableRightSliding(): Boolean {
        return false
    }
}
