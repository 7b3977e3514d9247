/*
 * Drives a home list screen inside a fragment. onViewCreated sets up the toolbar, the bottom icons
 * and the recycler view, then opens the card given by engineId, viewType and markId and refreshes
 * the data. Taps on many views all arrive at the single onClick, which dispatches on view id to
 * the view model or to dialogs and pickers. viewType decides several extras, such as whether the
 * menu icon shows, and a group tap opens a new instance with viewType 7. Runnables on the recycler
 * view, the blink animator and the repository reference are kept in fields so that onDestroy can
 * remove or drop them.
 */
package pro.caldedex.androidapp.ui.home.container

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.SimpleItemAnimator
import com.caldedex.data.entity.GroupBean
import com.lxj.xpopup.util.KeyboardUtils
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import unnamed.ComponentFragment
import unnamed.HomeNavigator
import unnamed.MarkRepository
import unnamed.MarkSearchItem
import unnamed.NavigationHelper
import unnamed.RecyclerUtils
import unnamed.StackFragment
import unnamed.ViewUtils
import unnamed.applyStatusBarPadding
import unnamed.setImageDimmed
import unnamed.setTouchDimmed
import unnamed.setupBackToolbarWithMargin

/**
 * The fragment is its own click listener, so every view that registers it ends up in onClick. It
 * also implements HomeNavigator, whose onGroupSelected is the only override shown here.
 */
class HomeContainerFragment :
    ComponentFragment<FragmentHomeBinding, HomeViewModel>(), HomeNavigator, View.OnClickListener {

    // 挂在 recyclerView 上的 Runnable，销毁时移除
    var pendingRunnable: Runnable? = null
    /**
     * Like pendingRunnable, this is removed from the recycler view and nulled in onDestroy, so a
     * queued callback is not run after the fragment is destroyed.
     */
    var delayedRunnable: Runnable? = null

    var lastRefreshTime = 0L

    /**
     * Set to null in onDestroy so the reference does not outlive the fragment.
     */
    var repoClick: MarkRepository? = null

    var isEditing: Boolean = false

    // ==================== 闪烁动画 ====================
    var fadeAnimator: ValueAnimator? = null
    /**
     * With show true, this resets the blink to full alpha and cancels any existing animator before
     * starting a new one, so repeated calls never leave two animators driving the same view. With
     * show false, it hides the blink and drops the animator.
     */
    fun toggleBlinkAnimation(show: Boolean) {
        if (show) {
            headerBinding.blink.alpha = 1f
            fadeAnimator?.cancel()
            fadeAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                interpolator = LinearInterpolator()
                // Each frame hands the blink view and the animator itself to updateHeaderBlink.
                addUpdateListener { updateHeaderBlink(headerBinding.blink, it) }
                duration = 500
                // INFINITE with REVERSE makes the value run 1 to 0 over 500 ms and then 0 back to
                // 1, so one full pulse takes 1000 ms and never ends on its own.
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }.also { it.start() }
        } else {
            headerBinding.blink.alpha = 0f
            // The infinite animator has to be cancelled, not just dereferenced, or it keeps
            // updating the view.
            fadeAnimator?.cancel()
            fadeAnimator = null
        }
    }


    /**
     * onDestroy detaches popupBinding's root from its parent only when this is true.
     */
    var isProcessing = false


    /**
     * Ids with no branch are ignored. A few branches compare against raw integer ids instead of
     * R.id constants.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.not_login -> {
                NavigationHelper.openHelpCenter(requireContext())
            }

            R.id.delete_selection -> {
                viewModel.archiveSelectedEngines()
                ViewUtils.showLoadingIfNeeded((requireActivity()))
            }

            R.id.update_time_text1 -> {
                showFilterDialog()
            }

            R.id.done -> {
                viewModel.checkAndNavigate()
            }

            R.id.update_time_text2 -> {
                showListStyleMenu()
            }

            R.id.title_search_text -> {
                // This expects the first visitable to be a MarkSearchItem; an empty list or
                // another type ignores the tap.
                val first = viewModel.getVistables().firstOrNull() as? MarkSearchItem ?: return
                val list = mutableListOf(first.mark)
                openMarkDetail(list, 0, true)
            }

            R.id.color_button -> {
                showColorPicker()
            }

            R.id.add_button_mark -> {
                showGroupPicker()

            }

            R.id.cancel -> {
                showGroupPicker2()
            }

            // 复制内容
            R.id.copy_text -> {
                copySelectedContent()
            }

            R.id.recyclerView -> {
                setupAdapter()

            }

            R.id.sort_type -> {
                showGroupFilter()
            }

            R.id.add_text -> {
                showMoveDialog()
            }

            R.id.add_icon -> {
                showMoveDialog()
            }

            // 引擎模式相关
            R.id.open_search_engine -> {
                viewModel.openSearchEngine()
            }

            2131362814 -> {
                viewModel.updateStarTarget()
            }

            2131362820 -> {
                showEnginePicker()
            }

            2131363125 -> {
                // Reads the current expanded state from the view model and writes back its
                // negation.
                viewModel.setExpanded(!viewModel.isExpanded())
            }

            // 选择相关
            R.id.select_all -> {
                // When the visitable count equals the adapter's item count, selection finishes.
                // Otherwise all items are selected, the action bar is relabelled and deletion is
                // confirmed. For example, 10 visitables and 10 items finishes selection, while 10
                // against 12 selects all.
                val total = viewModel.getVistables().size
                if (total == adapter().itemCount) {
                    viewModel.finishSelection()
                } else {
                    viewModel.selectAll()
                    binding.actionBar.text =
                        resources.getString(R.string.delete_cards)

                    confirmDeleteSelection()
                }
            }

            R.id.collect -> {
                // Selectable types show the bottom frame, dim the list and swap in the search
                // button unless the view model is loading, in which case selection finishes. Any
                // other type just finishes selection.
                val type = viewType
                if (isSelectableType(type)) {
                    if (viewModel.isLoading()) {
                        viewModel.finishSelection()
                        return
                    }
                    ViewUtils.show(binding.bottomFrame)
                    binding.recyclerView.setTouchDimmed(true)
                    showSearchButton(binding.searchBinding.searchLayout, binding.searchButton)
                    // A null text makes this comparison false, so only a present, empty input
                    // enters the block. That block confirms deletion, opens the AI search card
                    // with type 2 and returns.
                    if (binding.searchInput.text?.toString()?.isEmpty() == true) {
                        KeyboardUtils.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(binding.searchInput)
                        confirmDeleteSelection()
                        openCard(getString(R.string.xlabel_ai_search), 2, "")
                        return
                    }
                } else {
                    viewModel.finishSelection()
                }
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stamps the view model with the creation time in milliseconds as selectedId, once per
        // onCreate.
        viewModel.selectedId = System.currentTimeMillis()
    }


    override fun onDestroy() {
        super.onDestroy()

        // 1) 释放ViewModel里的LazyStateHolder
        viewModel.lazyStateHolder.release()

        // 2) 移除挂在 recyclerView 上的 Runnable
        pendingRunnable?.let { binding.recyclerView.removeCallbacks(it) }
        pendingRunnable = null

        delayedRunnable?.let { binding.recyclerView.removeCallbacks(it) }
        delayedRunnable = null

        // 3) 释放 other Heavy 引用
        repoClick = null

        // 4) Remove the popup view from its parent
        if (isProcessing) {
            (popupBinding.root.parent as? ViewGroup)?.removeView(popupBinding.root)
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Fragment 被返回前台时，再次执行工具栏设置
            setupBackToolbarWithMargin(
                binding.toolbar,
                title ?: ViewUtils.getStringInLocale(R.string.unsorted)
            )
        }
    }


    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so user info is fetched again each time the
        // fragment returns.
        viewModel.fetchUserInfo()


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews2 attaches the adapter and listeners before openCard and refreshData run.
        setupViews2()
        initView()
        setupMenus()
        openCard(engineId, viewType, markId)
        refreshData()
    }


    override fun onGroupSelected(group: GroupBean) {
        // Inside a StackFragment, the group opens as a pushed child with viewType 7, the group's
        // name as title and its id as markId. Otherwise the same three values go to
        // NavigationHelper's activity-level entry.
        val parentStack = parentFragment as? StackFragment
        if (parentStack != null) {
            // 在嵌套栈里以后退栈方式打开详情页
            parentStack.pushFragment(newInstance(title = group.groupName, viewType = 7, markId = group.groupId))
        } else {
            // 兜底：如果 ROOT 不是 StackFragment，则仍用容器页
            NavigationHelper.openHomeContainerEntry(
                requireActivity(),
                group.groupName,
                7,
                group.groupId
            )
        }
    }


    fun setupViews2() {
        binding.addIcon.setImageDimmed()
        binding.addIcon.setOnClickListener {

                // The bottom bar is passed as the layout to hide and the tapped icon as the button
                // to show. So a tap hides the bottom bar and keeps the add icon visible.
                showSearchButton(binding.bottomBar, it)

        }
        binding.menuIcon.setImageDimmed()


        binding.menuIcon.setOnClickListener {
            openHelpDialog(enableSelect = true)

        }



        // The menu icon shows only for viewType 21.
        binding.menuIcon.isVisible = viewType == 21

        // lifecycle 边距（如有状态栏适配）
        binding   .root.applyStatusBarPadding()

        // 使用统一的工具栏设置
        setupBackToolbarWithMargin(
            binding.toolbar,
            title ?: ViewUtils.getStringInLocale(R.string.unsorted)
        )

        binding.recyclerView.apply {
            isSwipeSelect = true
            // Selection changes are routed by item type. Items whose runtime class simple name is
            // "Mark" go to toggleItemSelection, GroupBean items go to the view model, and anything
            // else is ignored.
            setOnItemStateChangedListener { holder, index, isSelected ->

                if (holder.getItem<Any?>()?.javaClass?.simpleName == "Mark") {
                    toggleItemSelection(holder, index, isSelected)
                }
                (holder.item as? GroupBean)?.apply {
                    viewModel.switchSelection(this)
                }

            }
            layoutManager?.i1(false)
            adapter = adapter()
            (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            itemAnimator = null
            // 滚动事件：通过首个可见位置更新拖动指示
            setOnScrollChangeListener { _, _, _, _, _ ->

                if (adapter().itemCount == 0) return@setOnScrollChangeListener
                val first = ViewUtils.firstVisiblePositionOf(
                    this,
                    if (viewType == HOME_ALL_NEW) 5 else 3
                )
                updateDragIndicator(first)

            }





        }

    }

    /**
     * Disabled content is drawn at 0.3 alpha, its list stops nested scrolling and its children are
     * disabled. Enabling restores alpha 1 and re-enables all of them.
     */
    fun setContentEnabled(enable: Boolean) {
        RecyclerUtils.iterate(childGroupBinding.root as ViewGroup).forEach {
            it.alpha = if (enable) 1f else 0.3f
        }

        // 切换嵌套滚动
        childGroupBinding.recyclerView.isNestedScrollingEnabled = enable
        for (child in RecyclerUtils.iterate(childGroupBinding.recyclerView)) {
            child.isEnabled = enable
        }

    }

    /**
     * Hides the bottom bar and the given layout, shows the given button, asks the search container
     * to lay out again and then calls hideKeyboardDelayed. When searchLayout is the bottom bar
     * itself, it is simply hidden twice.
     */
    fun showSearchButton(searchLayout: View, searchButton: View) {
        binding.bottomBar.visibility = View.GONE
        searchLayout.visibility = View.GONE
        searchButton.visibility = View.VISIBLE

        binding.searchContainer.requestLayout()
        hideKeyboardDelayed()
    }


    /**
     * Remove the other group (type 22) containers from the parent stack, keeping this one
     */
    fun removeGroupFragments() {
        // Does nothing unless the parent is a StackFragment. Matches are collected first and
        // removed afterwards, so the fragment list is not changed while it is being iterated.
        val parentStack = parentFragment as? StackFragment ?: return
        val toRemove = mutableListOf<Fragment>()
        for (f in parentStack.childFragmentManager.fragments) {
            if (f is HomeContainerFragment && f.viewType == 22 && f != this) {
                toRemove.add(f)
            }
        }
        // 逐个移除
        for (f in toRemove) {
            // Each matching fragment is removed through its own chained call on the parent stack's
            // child fragment manager.
            parentStack.childFragmentManager
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb()
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(f)
                .wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb()
        }
    }


}
