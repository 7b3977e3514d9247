/*
 * Hosts a root fragment in a container and stacks child pages over it through the child fragment
 * manager's back stack. While enter or pop animations run, it blocks touches on its
 * TouchGuardFrameLayout view. onViewCreated installs the root first. After a configuration-change
 * recreate it then replays HomeParam entries from StackParamCache; otherwise, when startType is
 * positive, it opens the last-visit record. onSaveInstanceState refills that same cached list, and
 * each push or pop posts a SyncEvent.
 */
package unnamed

import pro.caldedex.androidapp.common.CaldedexContainerFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.caldedex.data.bean.LastVisitBean
import com.caldedex.framework.base.BaseActivity
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.SyncEvent
import pro.caldedex.androidapp.databinding.FragmentStackBinding
import pro.caldedex.androidapp.ui.home.container.HomeParam
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment
import pro.caldedex.androidapp.ui.main.collect.CollectFragment
import pro.caldedex.androidapp.ui.main.stack.TouchGuardFrameLayout
import pro.caldedex.androidapp.ui.summary.SummaryFragment
import com.quaravex.ktx.FragmentViewBindingDelegate
import pro.caldedex.androidapp.di.CaldedexDataManager

/**
 * 页面多级堆栈：在根页面之上依次叠加子页面
 */
class StackFragment(
    private val startType: Int,
    private val rootFragmentFactory: () -> Fragment
) : CaldedexContainerFragment(R.layout.fragment_stack) {

    private val binding: FragmentStackBinding by FragmentViewBindingDelegate(FragmentStackBinding::class.java, this)
    /**
     * Lazy, so the factory runs at most once per instance and getRootFragment returns the same
     * fragment on every call.
     */
    private val rootFragmentLazy = lazy { rootFragmentFactory() }
    /**
     * One shared Runnable instance, so removeCallbacks in blockTouchFor and onDestroyView can
     * cancel an unblock already queued.
     */
    private val unblockRunnable = Runnable { (view as? TouchGuardFrameLayout)?.touchBlocked = false }

    private fun onCreateHook() {}

    /**
     * 入栈动画期间阻止触摸的时长：两项动画时长之和再加 48 毫秒
     */
    fun getTransitionDuration(): Long = resources.getInteger(R.integer.tempE).toLong() + resources.getInteger(R.integer.tempF) + 48L

    /**
     * 出栈动画期间阻止触摸的时长（毫秒）
     */
    fun getUnblockDelay(): Long = 348L

    /**
     * 从栈顶开始，查找子页面中对应 id 的 View
     */
    fun findChildViewById(id: Int): View? {
        // Reversed order checks the most recently added child first, so the top page wins when
        // several could match the id.
        for (f in childFragmentManager.fragments.reversed()) {
            val view = if (f is HomeContainerFragment) f.findPager(id)
                       else if (f is CollectFragment) f.findTargetView(id)
                       else null
            if (view != null) return view
        }
        return null
    }

    /**
     * 阻止所有触摸事件，delay 毫秒后恢复
     */
    fun blockTouchFor(delay: Long) {
        val container = view as? TouchGuardFrameLayout ?: return
        container.touchBlocked = true
        // Cancelling first restarts the timer. A 348 ms block issued during a longer block ends
        // 348 ms after the later call, even if the earlier block would have run longer.
        container.removeCallbacks(unblockRunnable)
        container.postDelayed(unblockRunnable, delay)
    }

    override fun onDestroyView() {
        (view as? TouchGuardFrameLayout)?.run {
            touchBlocked = false
            removeCallbacks(unblockRunnable)
        }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The list for startType is cleared and refilled in place, so onViewCreated reads these
        // entries after recreation. Only HomeContainerFragment children are recorded, so a
        // SummaryFragment page is not restored.
        val savedParams = StackParamCache.getParamsMap().get(startType) as ArrayList<HomeParam>
        savedParams.clear()
        savedParams.addAll(childFragmentManager.fragments.mapNotNull { (it as? HomeContainerFragment)?.getHomeParam() })
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreateHook()

        // 放入根页面
        childFragmentManager.beginTransaction()
            .replace(R.id.home_fragment_container, getRootFragment())
            .commitNow()
        val baseActivity = requireActivity() as? BaseActivity<*, *>

        // A null or non-BaseActivity host counts as not recreated.
        if (baseActivity?.isRecreateByConfigChanged ?: false) {
            // 配置变更重建时，恢复之前保存的子页面
            val savedParams = StackParamCache.getParamsMap().get(startType) as ArrayList<HomeParam>
            synchronized(savedParams) {
                savedParams.forEach { addFragment(HomeContainerFragment.newInstance(it), isAnimate = false) }
            }
        } else if (startType > 0) {
            showLastVisit()
        }
    }

    fun getRootFragment() = rootFragmentLazy.value

    fun showLastVisit() {
        // Fallback used when no stored record parses or the stored type is 0.
        val defaultVisit = LastVisitBean(getAppString(R.string.home), 21, getAppString(R.string.the_root_list))
        var lastVisit = (JsonTools.json2BeanObject(CaldedexDataManager.instance.getLastVisitBean(), LastVisitBean::class.java) as LastVisitBean?)
            ?: defaultVisit
        if (lastVisit.type == 0) // type 为 0 时使用默认记录
            lastVisit = defaultVisit
        // Type 1001 opens SummaryFragment and ignores the record's title and data.
        if (lastVisit.type == 1001)
            addFragment(SummaryFragment.newInstance(), isAnimate = false)
        else {
            addFragment(HomeContainerFragment.newInstance(lastVisit.title, lastVisit.type, lastVisit.data), isAnimate = false)
        }
    }

    /**
     * return true 表示已消费（先让栈顶子页面消费，子页面未消费则弹出栈顶页面）
     */
    fun handleBackPressed(): Boolean {
        // With no back-stack entries only the root is showing, so the press is left to the caller.
        // Otherwise it is always reported as consumed.
        return if (childFragmentManager.backStackEntryCount > 0) {
            val top = childFragmentManager.findFragmentById(R.id.home_fragment_container) as? HomeContainerFragment
            if (top?.handleBackPressed() != true) popToRoot()
            true
        } else false
    }

    /**
     * 弹出栈顶页面；只剩一层子页面时重置上次访问记录
     */
    fun popToRoot() {
        // A count of 1 means this pop leaves only the root, so the stored last visit is reset to
        // the default home record.
        if (childFragmentManager.backStackEntryCount == 1)
            CaldedexDataManager.instance.setLastVisitBean(JsonTools.bean2Json(LastVisitBean(getAppString(R.string.home), 21, getAppString(R.string.the_root_list))))
        blockTouchFor(getUnblockDelay())
        // Pops only the top entry, not every entry down to the root.
        childFragmentManager.popBackStackImmediate()
        EventBus.post(SyncEvent())
    }

    /**
     * isAnimate = true   使用滑入动画，并在动画期间阻止触摸
     * isAnimate = false  无进入动画
     */
    fun addFragment(frg: Fragment, tag: String? = frg.javaClass.simpleName, isAnimate: Boolean = true) {
        if (isAnimate)
            blockTouchFor(getTransitionDuration())

        // Count before the add is encoded in the entry name; a third push with two entries present
        // is named "2,SummaryFragment".
        val curSizeBeforeAdd = childFragmentManager.backStackEntryCount
        // Non-animated adds use the zero enter animation; the pushed page plays scale_fade_out
        // when popped. commit is asynchronous, unlike the root's commitNow.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(if (isAnimate) R.anim.slide_in_right else R.anim.zero, R.anim.zero, R.anim.zero, R.anim.scale_fade_out)
            .add(R.id.home_fragment_container, frg, tag)
            .addToBackStack("$curSizeBeforeAdd,${frg::class.simpleName}")
            .commit()
        EventBus.post(SyncEvent())
    }

    fun refreshTopFragment() {
        // Only the three listed types get refreshed; any other top fragment is left as is.
        val topFrag = childFragmentManager.fragments.lastOrNull()
        topFrag?.run {
            if (this is HomeContainerFragment) this.refresh()
            else if (this is CollectFragment) this.refresh()
            else if (this is HomeReadStateController) this.refresh()
        }
    }

    companion object
}
