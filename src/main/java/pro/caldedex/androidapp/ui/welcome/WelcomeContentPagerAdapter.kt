/*
 * Supplies a ViewPager with pages whose views are bindings held by the activity, so the page count
 * equals the number of those bindings. When a page is instantiated, its binding type selects the
 * setup. Intro pages get title and subtitle text and a clipped SurfaceView whose holder callback
 * receives that page's video name and media player. The region page gets a RecyclerView driven by
 * an Epoxy controller, plus a side letter bar that jumps through the letter index map. The region
 * data, the letter index and the saved scroll position live on the adapter and are handed to the
 * controller.
 */
package pro.caldedex.androidapp.ui.welcome

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import pro.caldedex.androidapp.data.RegionItem
import pro.caldedex.androidapp.databinding.ItemContentWelcomeBinding
import pro.caldedex.androidapp.databinding.ItemContentWelcomeRegionBinding
import com.airbnb.epoxy.EpoxyController
import com.quaravex.ktx.dp
import unnamed.ListDividerDecoration
import pro.caldedex.androidapp.utils.ResourceUtils

// 欢迎页面 ViewPager 的适配器
class WelcomeContentPagerAdapter(private val activity: WelcomeActivity) : PagerAdapter() {

    /** 地区列表的控制器 */
    lateinit var regionController: EpoxyController

    /** 地区列表数据 */
    val regions = RegionItem.getRegions()

    /** 地区列表中根据首字母的索引 */
    val letterIndex = HashMap<String, Int>()

    /** 地区列表的滚动位置 */
    var scrollPosition = -1

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The key returned by instantiateItem is the page's root view, so a plain equality check
        // matches a view to its page.
        return view == obj
    }

    override fun getCount(): Int {
        return activity.contentBindings.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The same binding object is reused whenever a page is instantiated, and the activity's
        // title, subtitle, video and player lists are read with this position, so they must line
        // up with contentBindings.
        val binding = activity.contentBindings[position].apply {
            when (this) {
                is ItemContentWelcomeBinding -> bindWelcomeItem(this, position)
                is ItemContentWelcomeRegionBinding -> setupRegionList(this, position)
                else -> {
                }
            }
        }
        // The root is attached before it is returned as the key, and destroyItem later removes
        // that same view.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // This only detaches the view, while the binding stays in the activity's list so the page
        // can be attached again.
        container.removeView(obj as View)
    }

    /**
     * 绑定欢迎页面的数据
     */
    fun bindWelcomeItem(binding: ItemContentWelcomeBinding, position: Int) {
        // 更新标题和子标题内容
        binding.titleView.text = ResourceUtils.getString(activity.titleResIds[position])
        binding.subtitleView.text = ResourceUtils.getString(activity.subtitleResIds[position])

        // 设置 SurfaceView 的裁切和视频播放回调
        binding.surfaceView.apply {
            setClipToOutline(true)
            outlineProvider = WelcomeOutlineProvider()
            holder.addCallback(
                    WelcomeSurfaceCallback(
                            activity = activity,
                            videoName = activity.videoNames[position],
                            mediaPlayer = activity.mediaPlayers[position],
                            surfaceView = this,
                            position
                    )
            )
        }
    }

    /**
     * 设置首页地区选择的内容，RecyclerView + EpoxyController 模式
     */
    fun setupRegionList(binding: ItemContentWelcomeRegionBinding, position: Int) {
        binding.recyclerView.apply {
            setClipToOutline(true)

            // 设置布局管理和分隔线
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ListDividerDecoration(context, Color.parseColor("#E5E8ED"), 16, 12))
        }

        // 地区选择列表的 Epoxy 控制器
        regionController = RegionModelController(this, activity).apply {
            // Models are requested before the controller is set on the RecyclerView.
            requestModelBuild()
        }
        binding.recyclerView.setController(regionController)

        // 侧面字母栏的选择事件
        binding.sideBar.setOnTouchingLetterChangedListener { letter ->
            scrollToLetter(binding, letter)
        }

        // 重新跳转并设置到指定位置
        if (scrollPosition >= 0) {
            // The cast holds because a LinearLayoutManager was installed above.
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            layoutManager.apply {
                // The offset is three times 40dp (120dp), so the saved item is placed below the
                // top edge rather than flush with it.
                scrollToPositionWithOffset(scrollPosition, 40.dp * 3)
            }
        }
        // The initial -1 skips the restore on the first setup. After that the value is 0, so a
        // later setup scrolls to item 0 with the same offset unless scrollPosition is changed in
        // between.
        scrollPosition = 0
    }

    /**
     * 跳转到指定首字母的位置
     */
    private fun scrollToLetter(binding: ItemContentWelcomeRegionBinding, letter: String) {
        // A letter missing from the map is ignored. Otherwise, an offset of 0 puts that letter's
        // first item at the top of the list.
        letterIndex[letter]?.let { position ->
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            layoutManager.apply {
                scrollToPositionWithOffset(position, 0)
            }
        }
    }

}
