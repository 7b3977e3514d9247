/*
 * A fragment for choosing a target group: it shows the whole group tree and, while the user types
 * in titleEdit, a flat list of the groups whose names match. The tree is built lazily in setData,
 * which arrives through the ListBinder interface after onViewCreated registers the fragment with
 * the model via setNavigator. Typed text drives filterGroups, which swaps the recycler to a
 * SearchGroupAdapter, and clearing the text swaps the tree adapter back. Picking a row in either
 * list stores the group id in model.selectedGroupId before calling the listener. binding is only
 * assigned in initViews, so any binder callback that arrives before onViewCreated would fail on
 * binding!!.
 */
package unnamed

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.caldedex.data.bean.GroupWithSearchEngine
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.R
import com.caldedex.framework.recycler.VistableOnclickListener
import pro.caldedex.androidapp.databinding.FragmentCardMoveBinding
import pro.caldedex.androidapp.ui.home.fragment.move.CardMoveViewModel
import java.util.Locale

class CardMoveFragment : BaseBindingFragment<FragmentCardMoveBinding?, CardMoveViewModel>,
    ListBinder, View.OnClickListener {
    private var title: String? = null
    private var keyword: String? = null
    private var binding: FragmentCardMoveBinding? = null
    val model: CardMoveViewModel by viewModels()
    private var highlighted = false
    /**
     * Read only in initViews, and applied only when it is above zero; the same holds for
     * highlighted, so both must be set before the view is created.
     */
    private var headerHeight = 0
    private var adapter: SearchTreeAdapter? = null
    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null and
     * all selection, confirm and cancel callbacks are skipped.
     */
    private var listener: GroupMoveListener? = null

    constructor() : super() {}

    /**
     * 重载构造函数
     */
    constructor(listener: GroupMoveListener?) : super() {
        this.listener = listener
    }

    /**
     * 同步搜索关键字到模型
     */
    private fun syncKeyword() {
        // A missing keyword argument becomes an empty string before it reaches the model.
        model.setKeyword(keyword.orEmpty())
    }

    /**
     * 过滤分组数据
     */
    private fun filterGroups(key: String?) {
        // Matches are collected depth-first, so for key "wo" a group "Work" with child "Homework"
        // gives [Work, Homework] as two flat rows.
        val retData: MutableList<TreeNode> = mutableListOf()
        if (model.groups != null && model.groups!!.size > 0) {
            for (mDatum: TreeNode in model.groups!!) {
                collectMatches(retData, mDatum, key)
            }
        }
        if (retData.isNotEmpty()) {
            val groupDataAdapter = SearchGroupAdapter(
                retData,
                key,
                context,
                AppUtils.OnItemClickListener { view: View?, i: Int ->
                    val groupWithSearchEngine = retData[i].data as GroupWithSearchEngine
                    val groupBean = groupWithSearchEngine.group ?: return@OnItemClickListener
                    listener?.let {
                        model.selectedGroupId = groupBean.groupId
                        it.onGroupSelected(groupBean)
                    }
                }
            )
            // Checking the count keeps repeated searches from stacking one divider on top of
            // another.
            if (binding!!.cardRecycler.itemDecorationCount == 0)
                binding!!.cardRecycler.addItemDecoration(DividerFactory(context))
            binding!!.cardRecycler.itemAnimator = null
            binding!!.cardRecycler.adapter = groupDataAdapter
            binding!!.cardRecycler.visibility = View.VISIBLE
        } else {
            // With no match the list is hidden rather than shown empty; the tree adapter stays
            // detached until the text is cleared.
            binding!!.cardRecycler.visibility = View.GONE
        }
    }

    /**
     * 递归收集匹配分组
     */
    private fun collectMatches(retData: MutableList<TreeNode>, mDatum: TreeNode, key: String?) {
        // Each node's data is assumed to be a GroupWithSearchEngine; any other payload fails the
        // cast.
        val group = (mDatum.data as GroupWithSearchEngine).group.groupName
        // The match is a case-insensitive substring test in the default locale, and nodes with an
        // empty name never match.
        if (!TextUtils.isEmpty(group) && group!!.lowercase(Locale.getDefault()).contains(
                key!!.lowercase(Locale.getDefault())
            )
        ) {
            retData.add(mDatum)
            // When a name equals the key exactly (for example "work" against "Work"), the
            // searching flag is switched off while the filtered list stays on screen.
            if (group.lowercase(Locale.getDefault()) == key.lowercase(Locale.getDefault())) {
                model.isSearching.set(false)
            }
        }
        // Children are searched even when the parent did not match, so a deep match still appears
        // without its ancestors.
        val children = mDatum.children
        if (children != null && children.size > 0) {
            for (child: TreeNode in children) {
                collectMatches(retData, child, key)
            }
        }
    }

    /**
     * 监听器绑定
     */
    private fun bindListeners() {
        binding!!.toolbarLayout.setOnClickListener(this)
        binding!!.hintLayout.setOnClickListener(this)
        binding!!.closeIcon.setOnClickListener(this)
        binding!!.subtitleText.setOnClickListener(this)
        binding!!.titleEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only the final text is used; the other two callbacks are intentionally empty.
            override fun afterTextChanged(s: Editable) {
                val search = s.toString()
                if (TextUtils.isEmpty(search)) {
                    binding!!.toolbarLayout.visibility = View.VISIBLE
                    model.isSearching.set(false)
                    binding!!.resultLayout.visibility = View.GONE
                    binding!!.cardRecycler.visibility = View.VISIBLE
                    // The tree adapter exists only after setData has run; before that, clearing
                    // the search leaves the current adapter in place.
                    if (adapter != null) {
                        binding!!.cardRecycler.setAdapter(adapter)
                    }
                    binding!!.closeIcon.visibility = View.GONE
                } else {
                    model.isSearching.set(true)
                    binding!!.titleText.text =
                        String.format(resources.getString(2131952036), search)
                    binding!!.toolbarLayout.visibility = View.GONE
                    binding!!.resultLayout.visibility = View.VISIBLE
                    binding!!.closeIcon.visibility = View.VISIBLE
                    filterGroups(search)
                }
            }
        })
    }

    /**
     * 基础视图初始化
     */
    private fun initViews() {
        binding = getViewDataBinding()
        if (headerHeight > 0) {
            binding!!.bottomLayout.layoutParams.height = headerHeight
            // Assigning the same params object back makes the view request a new layout, so the
            // changed height takes effect.
            binding!!.bottomLayout.layoutParams = binding!!.bottomLayout.layoutParams
        }
        if (!TextUtils.isEmpty(title)) {
            binding!!.countText.text = title
        }
        if (highlighted) {
            // The same white color state list is used to tint the content, toolbar and header
            // backgrounds.
            val colorInt = R.color.white.let { it1 ->
                getColorStateList(
                    it1,
                    requireContext()
                )
            }
            binding!!.bottomLayout.setBackgroundResource(2131231405)
            binding!!.contentLayout.setBackgroundTintList(colorInt)
            binding!!.toolbarLayout.setBackgroundTintList(colorInt)
            binding!!.headerLayout.setBackgroundTintList(colorInt)
        }
    }

    override fun getViewModel(): CardMoveViewModel {
        return model
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return 2131558535
    }

    fun setHighlighted(highlighted: Boolean) {
        this.highlighted = highlighted
    }

    override fun setInboxSelected(inBox: Boolean) {
        if (inBox) {
            // When the inbox is selected, both icons take a fixed color through SRC_IN; otherwise
            // their filters are removed, and the two text views follow the same selected state.
            val defaultColor = requireContext().getColor(2131099822)
            binding!!.backIcon.setColorFilter(defaultColor, PorterDuff.Mode.SRC_IN)
            binding!!.folderIcon.setColorFilter(defaultColor, PorterDuff.Mode.SRC_IN)
        } else {
            binding!!.backIcon.clearColorFilter()
            binding!!.folderIcon.clearColorFilter()
        }
        binding!!.actionText.setSelected(inBox)
        binding!!.messageText.setSelected(inBox)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Clearing the field runs afterTextChanged with empty text, which restores the tree
            // view.
            2131362550 -> binding!!.titleEdit.setText("")
            2131362731 -> {
                listener?.onConfirm(binding!!.titleEdit.text.toString())
            }

            // When the model does not allow creating a group, this button selects a GroupBean
            // built from the inbox id and a resource name; otherwise it acts as cancel.
            2131362794 -> if (!model.isCanCreateGroup) {
                val groupBean = GroupBean()
                groupBean.groupId = model.dataManager.getInboxId()
                groupBean.groupName = requireContext().getString(2131952545)
                listener?.onGroupSelected(groupBean)
            } else {
                listener?.onCancel()
            }

            2131363617 -> listener?.onCancel()

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Both values are read once here, before the view exists, so that initViews and
            // syncKeyword can use them.
            keyword = requireArguments().getString("param1")
            title = requireArguments().getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the activity's soft input mode to pan rather than resize, and to keep the keyboard
        // hidden when this screen opens.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator must be set before the other steps so that the model can call setData
        // back; initViews must run before bindListeners because the listeners use binding.
        model.setNavigator(this)
        initViews()
        syncKeyword()
        bindListeners()
    }

    override fun setData(groupList: MutableList<TreeNode>, clickListener: VistableOnclickListener?) {
        // After the first call, only the data is replaced, so the click and expand handlers are
        // attached exactly once.
        if (adapter != null) {
            adapter!!.setData(groupList, clickListener, false)
            return
        }
        // It starts empty and is attached to the recycler before the data is set and the adapter
        // is configured.
        adapter = SearchTreeAdapter(ArrayList(), requireContext())
        binding!!.cardRecycler.setAdapter(adapter)
        adapter!!.setData(groupList, clickListener, false)
        adapter!!.setLoadingVisible(false)
        adapter!!.setMultiSelect(false)
        adapter!!.setItemStyle(ItemStyle.GroupMove)
        // Only GroupCoverItem rows select a group; other rows and nodes without a group are
        // ignored.
        adapter!!.setOnItemClickListener { v: View, pos: Int ->
            val item = adapter!!.getItem(pos)
            if (item is GroupCoverItem) {
                val groupWithSearchEngine = item.node.data as GroupWithSearchEngine
                val groupBean = groupWithSearchEngine.group ?: return@setOnItemClickListener
                listener?.let {
                    model.selectedGroupId = groupBean.groupId
                    it.onGroupSelected(groupBean)
                }
            }
        }
        adapter!!.setClickListener(object : ExpandableAdapter.ExpandListener {
            override fun onExpand(pos: Int) {
                val item = adapter!!.getItem(pos)
                if (item is GroupCoverItem) {
                    val groupWithSearchEngine = item.node.data as GroupWithSearchEngine
                    val groupBean =
                        groupWithSearchEngine.group ?: return
                    // The expand state is copied into the GroupBean, so the tree keeps it when it
                    // is rebuilt from the same beans.
                    groupBean.setExpand(true)
                }
            }

            override fun onCollapse(pos: Int) {
                val item = adapter!!.getItem(pos)
                if (item is GroupCoverItem) {
                    val groupWithSearchEngine = item.node.data as GroupWithSearchEngine
                    val groupBean =
                        groupWithSearchEngine.group ?: return
                    groupBean.setExpand(false)
                }
            }
        })
    }

    override fun refreshItem(position: Int) {
        // This requires setData to have run first, because adapter is dereferenced without a
        // check.
        adapter!!.notifyPosition(position)
    }

    companion object {
        /**
         * The listener goes to the constructor, and the two strings are stored in the arguments
         * that onCreate reads back under the keys "param1" and "param2".
         */
        fun newInstance(param1: String?, param2: String?, listener: GroupMoveListener?): CardMoveFragment {
            val fragment = CardMoveFragment(listener)
            val args = Bundle()
            args.putString("param1", param2)
            args.putString("param2", param1)
            fragment.arguments = args
            return fragment
        }
    }
}
