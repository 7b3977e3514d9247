/*
 * Presents the tag tree in a modal so the user can pick a destination tag, type to filter it, or
 * create a tag from the typed text. newInstance puts title, tags and mode into the arguments
 * bundle, where the lazy properties read them. onViewCreated links the view model to this
 * navigator, builds the view, asks the view model to load data and then attaches listeners. The
 * view model answers through setData, which fills a tree TagAdapter; typing swaps in a flat
 * TagFilterAdapter built by a recursive search over the view model's treeData. Choices leave
 * through the onSelect and onCancel callbacks.
 */
package pro.caldedex.androidapp.ui.main.tag.move

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProviders
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.Tag
import unnamed.HiltTagMoveFragmentBase
import com.caldedex.framework.recycler.VistableOnclickListener
import java.util.Locale
import javax.inject.Inject
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.TagAdapter
import pro.caldedex.androidapp.adapter.TagFilterAdapter
import pro.caldedex.androidapp.adapter.base.BaseDragTreeAdapter
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.databinding.FragmentTagMoveBinding
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory
import pro.caldedex.androidapp.recycler.viewmodel.TagGroupViewModel
import pro.caldedex.androidapp.utils.SpanUtils
import pro.caldedex.androidapp.utils.getResString
import pro.caldedex.androidapp.utils.gone
import pro.caldedex.androidapp.utils.resColor
import pro.caldedex.androidapp.utils.visibility
import pro.caldedex.androidapp.view.divider.DividerItemLine50

/**
 * The callbacks are plain constructor properties, so only title, tags and mode travel through the
 * arguments bundle; both callbacks default to doing nothing.
 */
class TagMoveFragment(
        val onCancel: () -> Unit = { },
        val onSelect: (Tag) -> Unit = {}
) : HiltTagMoveFragmentBase<FragmentTagMoveBinding, TagMoveViewModel>(), TagMoveNavigator {

    @Inject
    lateinit var factory: ViewModelProviderFactory
    lateinit var binding: FragmentTagMoveBinding
    // Assigned only inside getViewModel, so that method must have run before onViewCreated calls
    // vm.setNavigator.
    lateinit var vm: TagMoveViewModel
    // Created on the first setData call and kept, so an empty search can put the tree back on the
    // list.
    var adapter: TagAdapter? = null
    val title by lazy { arguments?.getString(ARG_PARAM1) ?: "" }
    val tags by lazy { arguments?.getString(ARG_PARAM2) ?: "" }
    // When 0, the root row is shown and picking it selects an empty Tag; any other value hides
    // that row.
    val mode by lazy { arguments?.getInt(ARG_PARAM3) ?: 0 }
    // Latest normalized search text; afterTextChanged writes it, and the create row and
    // filterGroupData read it.
    var key: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.setNavigator(this)
        // binding is assigned here, and getTagAdapter reads it when setData builds the adapter, so
        // initView has to come before loadData.
        initView()
        loadData()
        initListener()
    }

    private fun initView() {
        binding = getViewDataBinding()
        if (!title.isNullOrEmpty()) {
            binding.tvModalTitle.text = title
        }
        binding.rootRL.visibility = (mode == 0).visibility
    }

    private fun loadData() {
        vm.initData(mode, tags)
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            // Clearing the text fires afterTextChanged with an empty value, which restores the
            // tree view.
            binding.etSearch.setText("")
        }

        binding.tvModalCancle.setOnClickListener {
            onCancel.invoke()
        }
        binding.createLL.setOnClickListener {
            // Sends the raw key, which may still end with a slash even though the create tip shows
            // it without one.
            onSelect(Tag().apply { name = key })
        }
        binding.rootRL.setOnClickListener {
            onSelect(Tag())
        }
        binding.etSearch.doAfterTextChanged {
            val value = it.toString()
            // Normalizes a path-like name: " /a//b/ c" is trimmed to "/a//b/ c", then "/a/b/ c",
            // then "/a/b/c", and finally "a/b/c".
            if (value.startsWith(" ") || value.startsWith("/") || value.contains("//") || value.contains("/ ")) {
                val result = value.trimStart()
                        .replace("//", "/")
                        .replace("/ ", "/")
                        .removePrefix("/")
                binding.etSearch.setText(result)
                // setText puts the caret at the start, so it is moved back to the end for
                // continued typing.
                binding.etSearch.setSelection(binding.etSearch.length())
                return@doAfterTextChanged
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val value = s.toString()
                // Same normalization as the lambda above; only text that needs no change reaches
                // the search logic below.
                if (value.startsWith(" ") || value.startsWith("/") || value.contains("//") || value.contains("/ ")) {
                    val result = value.trimStart()
                            .replace("//", "/")
                            .replace("/ ", "/")
                            .removePrefix("/")
                    // setText re-enters this watcher, which repairs what one pass leaves behind:
                    // "a///b" becomes "a//b" here and "a/b" on the next call.
                    binding.etSearch.setText(result)
                    binding.etSearch.setSelection(binding.etSearch.length())
                    return
                }
                key = s.toString()
                // Empty text restores the unfiltered state: root row per mode, no create row or
                // divider, and the tree adapter back on the list.
                if (TextUtils.isEmpty(key)) {
                    binding.rootRL.visibility = (mode == 0).visibility
                    vm.showCreate.set(false)
                    binding.divider.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    if (adapter != null) {
                        binding.recyclerView.adapter = adapter
                    }
                    binding.ivClose.visibility = View.GONE
                } else {
                    binding.rootRL.gone()
                    vm.showCreate.set(true)
                    // Highlights key inside the formatted create tip in the primary color; the tip
                    // shows key without its trailing slash.
                    binding.createTV.text = SpanUtils.matcherSearchText(R.color.colorPrimary.resColor(requireContext()),
                            String.format(getResString(R.string.tag_create_tip), key.removeSuffix("/")), key)
                    binding.divider.visibility = View.VISIBLE
                    binding.ivClose.visibility = View.VISIBLE
                    filterData(key)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun filterData(key: String) {
        // Flat result list in depth-first order, so a parent and its matching children each appear
        // as separate rows.
        val retData: MutableList<TreeData<TagWithSearchEngine>> = ArrayList()
        val list = getViewModel().treeData
        val endsWithSlash = key.endsWith("/")
        val split = key.split("/")

        if (list.isNotEmpty()) {
            for (mDatum in list) {
                filterGroupData(retData, mDatum, key)
            }
        }

        if (retData.size > 0) {
            // 显示filter的数据
            val adapter = TagFilterAdapter(retData, key, requireContext()) { view, position ->
                onSelect((retData[position].getData() as TagWithSearchEngine).tag)
            }
            // Adds the divider only once, because getTagAdapter and every search share the same
            // RecyclerView.
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(DividerItemLine50(context))
            }
            // Each keystroke installs a fresh TagFilterAdapter, and item animations are turned off
            // for it.
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.adapter = adapter
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            // 没有任何搜索数据
            binding.recyclerView.visibility = View.GONE
        }
    }

    /**
     * 搜索相应的内容
     */
    private fun filterGroupData(retData: MutableList<TreeData<TagWithSearchEngine>>, mDatum: TreeData<TagWithSearchEngine>, k: String) {
        val fullName = mDatum.fullName
        // Uses the field key, which equals k here because afterTextChanged assigns it before
        // filterData. A node matching it exactly, ignoring case and a trailing slash, already
        // exists, so the create row is hidden; typing "Work/" with a node named "work" does this.
        if (fullName.equals(key.removeSuffix("/"), true)) {
            vm.showCreate.set(false)
        }
        //逻辑1. 当前节点是否满足过滤条件
        if (fullName.isNotEmpty() && fullName.lowercase(Locale.getDefault()).contains(k.lowercase(Locale.getDefault()))) {
            retData.add(mDatum)
        }
        //逻辑2. 检测childList中是否可以添加满足过滤要求的item
        val childList = mDatum.getList()
        if (childList != null && childList.isNotEmpty()) {
            // 遍历子节点,其实本质也是过滤条件
            for (child in childList) {
                // 递归
                filterGroupData(retData, child, k)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard does show.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun expandViewOnClick(position: Int) {
        // adapter is only set by setData, so this fails if it is called first.
        adapter!!.expandViewOnClick(position)
    }

    override fun setData(data: List<TreeData<TagWithSearchEngine>>, clickListener: VistableOnclickListener) {
        // The adapter is built once, and later data goes through init on the same instance.
        if (adapter == null) {
            adapter = getTagAdapter()
        }
        adapter!!.init(data, clickListener, false)
    }

    private fun getTagAdapter(): TagAdapter {
        val list: MutableList<TreeData<TagWithSearchEngine>> = ArrayList()
        val adapter = TagAdapter(list, requireContext())
        adapter.hideIcon = true
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(DividerItemLine50(context))
        }
        // Attached to the list at once, so the tree is visible as soon as init supplies data.
        binding.recyclerView.adapter = adapter
        adapter.setLongPressDragEnabled(false)
        adapter.setMemoryExpandState(false)
        adapter.setOnItemViewClickListener { view, position ->
            val tagGroupVM = this@TagMoveFragment.adapter!!.getItem(position)
            if (tagGroupVM is TagGroupViewModel) {
                val tag = tagGroupVM.bean.getData().tag
                tag?.let {
                    onSelect(it)
                }
            }
        }
        adapter.setOnExpandChangeListener(object : BaseDragTreeAdapter.OnExpandChangeListener {
            override fun onExpand(position: Int) {
                val tagGroupVM = adapter.getItem(position)
                if (tagGroupVM is TagGroupViewModel) {
                    // Rows with no tag are ignored; the expansion flag is written onto the Tag
                    // object itself.
                    val tag = tagGroupVM.bean.getData().tag ?: return
                    tag.isExpand = true
                }
            }

            override fun onUnExpand(position: Int) {
                val tagGroupVM = adapter.getItem(position)
                if (tagGroupVM is TagGroupViewModel) {
                    val tag = tagGroupVM.bean.getData().tag ?: return
                    tag.isExpand = false
                }
            }
        })
        return adapter
    }

    override fun getViewModel(): TagMoveViewModel {
        // ViewModelProviders returns the same fragment-scoped instance on each call, built by
        // factory, and it is cached in vm.
        vm = ViewModelProviders.of(this, factory).get(TagMoveViewModel::class.java)
        return vm
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tag_move
    }

    companion object {
        // the fragment initialization parameters
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        /**
         * title, tags and mode go into the arguments bundle so the lazy properties can read them;
         * the callbacks go to the constructor.
         */
        fun newInstance(
                title: String,
                tags: String,
                mode: Int,
                onCancel: () -> Unit,
                onSelect: (Tag) -> Unit
        ): TagMoveFragment {
            val fragment = TagMoveFragment(onCancel, onSelect)
            val args = Bundle()
            args.putString(ARG_PARAM1, title)
            args.putString(ARG_PARAM2, tags)
            args.putInt(ARG_PARAM3, mode)
            fragment.arguments = args
            return fragment
        }
    }
}
