/*
 * Builds the home screen's search header and places it in the fragment's recycler view, but only
 * when the layout mode is 22, then hands each header click to a helper that receives this
 * fragment. The header binding is inflated lazily against binding.recyclerView, so the fragment's
 * binding must exist before the header is first read. The header shows a count caption that fades
 * in later, a logo that spins while attached, and selectable subtitle text. The scroll and
 * engine-picker methods work on the same list and view model, and the picker passes each of its
 * callbacks straight to the view model.
 */
package pro.caldedex.androidapp.ui.home.container

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.framework.utils.ScreenUtils
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.FilterAllBean
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import pro.caldedex.androidapp.databinding.HeaderHomeSearchAiBinding
import unnamed.AppUtils
import unnamed.ComponentFragment
import unnamed.DialogBuilder
import unnamed.EnginePickerListener
import unnamed.HomeNavigator
import unnamed.LinkMovements
import unnamed.MembershipHelper
import unnamed.PopupOffset
import unnamed.SearchEngineEditView
import unnamed.debounceClick

class HomeContainerFragment : ComponentFragment<FragmentHomeBinding, HomeViewModel>(),
    HomeNavigator, View.OnClickListener {

    /**
     * Inflated once per fragment instance with attachToRoot false, so the same header view is
     * reused until it is added through attachHeader.
     */
    val headerBinding by lazy {
        HeaderHomeSearchAiBinding.inflate(layoutInflater, binding.recyclerView, false)
    }

    /**
     * Returning true from create lets text selection start; the other callbacks leave the menu
     * unchanged and handle no item clicks.
     */
    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

        override fun onDestroyActionMode(mode: ActionMode) {}
    }

    fun setupSearchHeader() {
        // Any other layout mode leaves the header unbuilt and unattached.
        if (getLayoutMode() != 22) return

        with(headerBinding) {
            // 设置 tagLayout 的宽度
            val layoutParams: ViewGroup.LayoutParams = tagLayout.layoutParams
            // The tag row is the screen width minus 22 dp; for example, a 1080 px screen at
            // density 3 gives 1080 - 66 = 1014 px.
            layoutParams.width = ScreenUtils.getScreenWidth(requireContext()) - AppUtils.dpToPx(22)

            /* 字符串资源 */
            val countText = String.format(AppUtils.getAppString(R.string.text_num_query), MembershipHelper.getCount())
            captionText.text = countText
            // The caption starts fully transparent, and resetHeaderAlpha runs from the caption's
            // message queue 200 ms later.
            captionText.alpha = 0f
            captionText.postDelayed({ resetHeaderAlpha(this) }, 200L)
            // logo 旋转动画
            val animator = ObjectAnimator.ofFloat(logoImage, View.ROTATION, 0f, 360f).apply {
                duration = 3000L
                interpolator = LinearInterpolator()
                repeatCount = ObjectAnimator.INFINITE
            }
            // Started at once, before the header is attached; the attach listener below starts it
            // again after a detach.
            animator.start()
            // Rotation runs only while the logo is attached to a window.
            logoImage.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The isStarted check keeps a running rotation from restarting from zero on
                    // every attach.
                    if (!animator.isStarted) animator.start()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    animator.cancel()
                }
            })
            // 文本内容设置可选中
            subtitleText.setTextIsSelectable(true)
            subtitleText.movementMethod = LinkMovements.movementMethod()
            // 设置自定义选中事件回调
            subtitleText.customSelectionActionModeCallback = actionModeCallback
            // 不使用额外的绘制图层
            subtitleText.setLayerType(View.LAYER_TYPE_NONE, null)
            // 去除字体的上下内边距
            subtitleText.includeFontPadding = false
            // 将 header 添加到 recyclerView
            binding.recyclerView.attachHeader(root)

            // ===== 分组 =====
            labelText.debounceClick { prepareSearchState(this@HomeContainerFragment) }

            // ===== 按钮内容 =====
            summaryText.debounceClick { reloadContent(this@HomeContainerFragment) }

            // ===== 按钮刷新 =====
            actionText.debounceClick { launchInLifecycle(this@HomeContainerFragment) }

            // 设置 layour 布局变化动画
            frameContainer.let {
                // All five change types animate over 50 ms, so children that appear, disappear or
                // resize here move briefly rather than jump; tagLayout below gets the same setup.
                it.layoutTransition = LayoutTransition().apply {
                    enableTransitionType(LayoutTransition.APPEARING)
                    enableTransitionType(LayoutTransition.DISAPPEARING)
                    enableTransitionType(LayoutTransition.CHANGE_APPEARING)
                    enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
                    enableTransitionType(LayoutTransition.CHANGING)
                    setDuration(50)
                }
            }
            tagLayout.let {
                it.layoutTransition = LayoutTransition().apply {
                    enableTransitionType(LayoutTransition.APPEARING)
                    enableTransitionType(LayoutTransition.DISAPPEARING)
                    enableTransitionType(LayoutTransition.CHANGE_APPEARING)
                    enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
                    enableTransitionType(LayoutTransition.CHANGING)
                    setDuration(50)
                }
            }

            // ===== 按钮搜索 AI =====
            tagText.debounceClick { launchSearchAi(this@HomeContainerFragment, this) }
        }
    }

    var pendingRunnable: Runnable? = null
    fun postAction(action: () -> Unit) {
        // requireActivity throws if the fragment is not attached to an activity, so callers must
        // post only while attached.
        requireActivity().runOnUiThread { invokeAction(action) }
    }

    var filterBean = FilterAllBean()

    lateinit var engineAdapter: SearchEngineEditView

    fun scrollListToTop() {
        val list = binding.recyclerView
        // If the layout manager is missing or is not a LinearLayoutManager, the method does
        // nothing.
        val layoutManager = list.layoutManager as? LinearLayoutManager ?: return
        // When I1() is above 20, the list first jumps to position 20, so the smooth scroll covers
        // at most 20 items; for example, from 150 it jumps to 20, then glides to 0.
        if (layoutManager.I1() > 20) {
            list.scrollToPosition(20)
        }
        list.smoothScrollToPosition(0)
    }

    fun showEnginePicker() {
        // The picker gets mode 3 under the special filter and mode 0 otherwise.
        val mode = if (isSpecialFilter()) 3 else 0
        // A new picker replaces engineAdapter on every call, and reading engineAdapter before the
        // first call throws because it is lateinit.
        engineAdapter = SearchEngineEditView(
            requireContext(),
            getViewModel().vistables,
            mode,
            object : EnginePickerListener {
                override fun updateSearchEngine(
                    engine: SearchEngineWithExtras,
                    recordIds: List<Long>,
                ) {
                    getViewModel().updateSearchEngine(engine, recordIds)
                }

                override fun archiveSelectedEngines() {
                    getViewModel().archiveSelectedEngines()
                }

                override fun checkAndNavigate() {
                    getViewModel().checkAndNavigate()
                }
            })
        // The back key cannot cancel this dialog, but a touch outside it closes it, and it does
        // not close by itself.
        DialogBuilder(requireContext())
            .setCancelable(false)
            .setCanceledOnTouchOutside(true)
            .setAutoDismiss(false)
            .setOffset(PopupOffset.DEFAULT)
            .setShadow(false)
            .setContentView(engineAdapter)
            .show()
    }

}
