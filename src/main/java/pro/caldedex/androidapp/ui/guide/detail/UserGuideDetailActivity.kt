/*
 * Reads a title and a JSON array from the launching intent, turns each array element into a
 * fragment page in a view pager, and adds a circle indicator when there is more than one page.
 * Data goes from the intent extra to a parsed bean list, then to one JSON string per bean, then to
 * a fragment, then to the pager adapter. The binding is lateinit and set in initPageBinding, so
 * that call must come before initData or initListener use it.
 */
package pro.caldedex.androidapp.ui.guide.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.caldedex.data.bean.UserGuideDetailBean
import com.caldedex.framework.utils.JsonTools
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityUserGuideDetailBinding
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import pro.caldedex.androidapp.ui.guide.detail.fragment.UserGuideDetailFragment
import unnamed.UserGuidePagerAdapter

//使用操作介绍
class UserGuideDetailActivity: CaldedexLegacyActivity<ActivityUserGuideDetailBinding, UserGuideDetailViewModel>() {
    /**
     * Holds the fragments in the order of the parsed list; the adapter pages through it and
     * updateIndicator takes its size as the circle count.
     */
    private val guides: MutableList<UserGuideDetailFragment> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_user_guide_detail
    }
    override fun getBindingVariable(): Int {
        return 1
    }
    /**
     * The view model is created on first access, from this activity's store and default factory;
     * getViewModel and requireViewModel share that instance.
     */
    private val viewModelLazy =
        ViewModelLazy(
            UserGuideDetailViewModel::class,
            storeProducer = { viewModelStore },
            factoryProducer = { defaultViewModelProviderFactory },
            extrasProducer = { defaultViewModelCreationExtras }
        )
    override fun getViewModel(): UserGuideDetailViewModel = requireViewModel()

    fun requireViewModel(): UserGuideDetailViewModel = viewModelLazy.value

    override fun loadData() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        val title=intent.getStringExtra("intent_title")
        val data=intent.getStringExtra("intent_data")
        // The layout's own title text stays unless the extra is present and non-empty.
        title?.let {
            if (!TextUtils.isEmpty(title))binding.tvTitle.text=title
        }
        // If the data is null or empty, parsing is skipped, so the pager gets no adapter.
        if (!TextUtils.isEmpty(data)) {
            val list: List<UserGuideDetailBean>? = JsonTools.jsonToList(data, UserGuideDetailBean::class.java)
            list?.let {
                // An empty parsed list is skipped too; each bean is serialized back to JSON to
                // become its fragment's argument.
                if (list.size > 0) {
                    for (bean in list) {
                        val guide = UserGuideDetailFragment.newInstance(JsonTools.bean2Json(bean))
                        guides.add(guide)
                    }
                    pagerAdapter=UserGuidePagerAdapter(supportFragmentManager,guides)
                    binding.viewPager.setAdapter(pagerAdapter)
                    // This runs after the adapter is set, so the indicator binds to a pager that
                    // already has its pages.
                    updateIndicator()
                }
            }
        }

    }
    private var pagerAdapter: UserGuidePagerAdapter? = null

    lateinit var binding:ActivityUserGuideDetailBinding
    override fun initPageBinding() {
        requireViewModel().setNavigator(this)
        binding = getViewDataBinding() as ActivityUserGuideDetailBinding
    }


    override fun initListener() {
       binding.heardImg.setOnClickListener {
           onBackClicked(it)
       }
    }
    fun onBackClicked(view: View) {
        finish()
    }
    override fun initView() {

    }
    private fun updateIndicator() {
        if (guides == null) {
            binding.magicIndicator.visibility = View.GONE
           return
        }
        val total = guides?.size
        // For example, 3 fragments give three circles, and a single fragment hides the indicator.
        if (total!! > 1) {
            binding.magicIndicator.visibility = View.VISIBLE
            val navigator = CircleNavigator(this)
            navigator.setCircleCount(total)
            navigator.setFollowTouch(false)
            navigator.setNormalCircleColor(
                mContext!!.getResources().getColor(R.color.color_b6b6b6)
            )
            navigator.setSelectedCircleColor(
                mContext!!.getResources().getColor(R.color.colorPrimary)
            )
            // Tapping a circle jumps the pager to that page, and ViewPagerHelper keeps the
            // selected circle in step with swipes.
            navigator.setCircleClickListener { index -> selectPage(index) }
            binding.magicIndicator.setNavigator(navigator)
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        } else {
            binding.magicIndicator.visibility = View.GONE
        }
    }
    private fun selectPage(index: Int) {
        binding.viewPager.currentItem = index
    }
}
