/*
 * A tag picker that shows tags as an expandable tree, lets the user filter them by typed text and
 * reports the chosen tag through onSelect. When the view is created, setupHeader fills the title
 * from the arguments, the view model gets this fragment as its navigator, and loading starts. The
 * navigator callback setData then fills a SearchTreeAdapter that is created on first use. Typing
 * replaces that tree adapter with a flat TagListAdapter of matches found by a recursive walk, and
 * clearing the text puts the tree adapter back.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import pro.caldedex.androidapp.BR
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.FragmentTagMoveBinding
import pro.caldedex.androidapp.ui.main.tag.move.TagMoveViewModel
import java.util.Locale

/**
 * onSelect receives one of three tags: an existing tag picked from a list, a new Tag built from
 * the keyword, or an empty Tag() from the root image. The confirm icon calls onCancel.
 */
class TagMoveFragment(
    private val onCancel: () -> Unit = {},
    private val onSelect: (Tag) -> Unit = {}
) : BaseVmFragment<FragmentTagMoveBinding,TagMoveViewModel>(),TagMoveNavigator {
    val tagMoveViewModel: TagMoveViewModel by viewModels()
    // title, subtitle and position come from the keys that create writes. When the arguments are
    // missing, they fall back to an empty string and 0.
    val title: String by lazy { arguments?.getString("param1") ?: "" }
    val subtitle: String by lazy { arguments?.getString("param2") ?: "" }
    val position: Int by lazy { arguments?.getInt("param3") ?: 0 }

    // Assigned in setupHeader, so every listener and adapter method depends on setupHeader having
    // run first.
    lateinit var binding : FragmentTagMoveBinding
    // Kept so that clearing the search can restore this tree adapter on the recycler after
    // filterTags has swapped in a list adapter.
    var adapter: SearchTreeAdapter? = null
        private set
    // The last accepted search text. onCreateClick and the exact-name check in collectMatches both
    // read it.
    var keyword: String = ""

    override fun getBindingVariable(): Int {
       return  BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tag_move
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         (this.getActivity())?.window?.setSoftInputMode(34 or 1);
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is set before loadTags, so the view model can reach setData and moveItem.
        this.tagMoveViewModel.setNavigator(this)
        // setupHeader must come before bindListeners because it assigns the lateinit binding.
        this.setupHeader()

        this.loadTags()
        bindListeners()
    }

    private fun bindListeners()
    {
        this.binding.backIcon.setOnClickListener { this.onBackClick(this,it) }
        this.binding.confirmIcon.setOnClickListener { this.onCancel() }
        this.binding.containerLayout.setOnClickListener { this.onCreateClick(it) }
        this.binding.imageView.setOnClickListener { this.onRootClick(it) }
        this.binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {}
        })
        this.binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val inputText = editable.toString()
                // Leading spaces or slashes and empty path segments are cleaned up first
                if (inputText.startsWith(" ") || inputText.startsWith("/")
                    || inputText.contains("//") || inputText.contains("/ ")) {
                    // For example, " /work//notes" trims to "/work//notes", collapses to
                    // "/work/notes" and loses the prefix to become "work/notes". setText fires
                    // this watcher again with the cleaned text, and the early return skips
                    // processing the uncleaned value.
                    val test = inputText.trim()
                        .replace("//", "/")
                        .replace("/ ", "/")
                        .removePrefix("/")
                    binding.searchInput.setText(test)
                    // setText puts the cursor back at the start, so it is moved to the end for
                    // continued typing.
                    binding.searchInput.setSelection(binding.searchInput.getText().length)
                    return
                }
                keyword = editable.toString()
                // Empty text returns to tree mode. The root image shows only when position is 0,
                // and the saved tree adapter is reattached if one exists.
                if (TextUtils.isEmpty(keyword)) {
                    binding.imageView.setVisibility(
                        booleanToGoneVisibility(
                            position == 0
                        )
                    )
                    tagMoveViewModel.mode.set(false)
                    binding.hintText.setVisibility(View.GONE)
                    binding.recyclerView.setVisibility(View.VISIBLE)
                    adapter?.let { binding.recyclerView.setAdapter(it) }
                    binding.backIcon.visibility = View.GONE
                } else {
                    hide(binding.imageView)
                    tagMoveViewModel.mode.set(true)
                    // The label shows the keyword without its trailing slash, so "work/" reads as
                    // "work", and the raw keyword is the part highlighted.
                    binding.createText.setText(
                        HighlightTextUtils.highlightKeyword(
                            getColor(2131099822, requireContext()),
                            String.format(
                                getAppString(R.string.search_in_tag),
                                keyword.removeSuffix("/")
                            ),
                            keyword
                        )
                    )
                    binding.hintText.visibility = View.GONE
                    binding.backIcon.setVisibility(View.VISIBLE)
                    // mode is set to true before filtering, so collectMatches can set it back to
                    // false when a tag name equals the keyword.
                    onSearchTextChanged(this@TagMoveFragment,keyword)

                }
            }
        })
    }

    private fun onSearchTextChanged(fragment: TagMoveFragment,s: String) {
        fragment.filterTags(s)
    }

    // Walks every root from getFilteredTags, and a null list counts as empty. When nothing
    // matches, the recycler is hidden and the current adapter stays attached.
    private fun filterTags(key: String) {
        val retData = arrayListOf<TreeNode>()
        val mData = this.getViewModel().getFilteredTags() ?: arrayListOf()
        key.endsWith("/")
        key.split("/")
        val it = mData.iterator()
        while (it.hasNext()) {
            val tag = it.next() as TreeNode
            collectMatches(retData,tag, key)
        }
        if (retData.size > 0)
        {
            // A new adapter is built for each change to the text. Its click index points into this
            // call's retData.
            val adapter = TagListAdapter(retData,key,requireContext()) { v, i -> onTagClicked(retData, this,v,i) }
            this.binding.recyclerView.setItemAnimator(null)
            this.binding.recyclerView.setAdapter(adapter)
            this.binding.recyclerView.setVisibility(View.VISIBLE)
        }
        else {
            this.binding.recyclerView.setVisibility(View.GONE)
        }
    }

    private fun onTagClicked(retData: List<TreeNode>, fragment: TagMoveFragment, view : View, i : Int) {
        // The node data must be a TagWithSearchEngine, and a null tag throws at the !!.
        val dom = retData[i].data as TagWithSearchEngine
        val tag = dom.tag
        fragment.onSelect(tag!!)
    }

    // Visits nodes pre-order, so a parent is added before its children. It matches by
    // case-insensitive substring: the key "wor" matches both "Work" and a child "Homework". Nodes
    // with empty names are never added, and a null name throws at s!!.
    private fun collectMatches(retData: MutableList<TreeNode>,mDatum: TreeNode, k: String) {
        val s = mDatum.name
        // Compares against the keyword field, not k, ignoring case and one trailing slash.
        if (s.equals(keyword.removeSuffix("/"), true))
        {
            this.tagMoveViewModel.mode.set(false)
        }
        if (s!!.isNotEmpty() && s.lowercase(Locale.getDefault())
                .contains(k.lowercase(Locale.getDefault()))
        ) {
            retData.add(mDatum)
        }
        val list = mDatum.children
        if (! list.isNullOrEmpty())
        {
            for (n in list) {
                collectMatches(retData,n,k)
            }
        }
    }

    private fun onBackClick(fragment: TagMoveFragment, view: View) {
        // Clearing the text fires the watcher's empty branch, which restores the tree view.
        fragment.binding.searchInput.setText("")
    }

    private fun onItemClick(fragment: TagMoveFragment, view : View, position : Int)
    {
        // Reached only through the tree adapter's onClick, so the adapter already exists. Items
        // that are not TagSearchItem, or that have a null tag, are ignored.
        val vistable = fragment.adapter!!.getItem(position)
        if (vistable is TagSearchItem)
        {
            val d  = vistable.node.data as TagWithSearchEngine
            val tag = d.tag
            if (tag != null)
            {
                fragment.onSelect(tag)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun createAdapter(): SearchTreeAdapter
    {
        val t = SearchTreeAdapter(arrayListOf(),this.requireContext())
        t.setExpandedAll(true)
        binding.recyclerView.adapter = t
        t.isMultiSelect = false
        t.isItemStyle = false
        t.onClick = { v, i ->  this.onItemClick(this,v,i) }
        t.setOnExpandListener { t.notifyDataSetChanged() }
        return t
    }

    private fun setupHeader()
    {
        this.binding = this.getViewDataBinding()
        if (! TextUtils.isEmpty(this.title))
        {
            binding.titleText.setText(this.title)
        }
        // The root image is visible only for position 0, matching the empty-search branch.
        binding.imageView.setVisibility(booleanToGoneVisibility(this.position == 0))
    }

    private fun onCreateClick(view: View) {
        // Hands onSelect a new Tag built from null and the current keyword.
        this.onSelect(Tag(null, this.keyword))
    }

    private fun onRootClick(view: View) {
        this.onSelect(Tag())
    }

    private fun loadTags() {
        this.tagMoveViewModel.loadTags(this.position,this.subtitle)
    }

    override fun moveItem(position: Int) {
       // Assumes setData has already created the adapter.
       this.adapter!!.refreshNodeAt(position)
    }

    override fun getViewModel(): TagMoveViewModel {
        return this.tagMoveViewModel
    }

    override fun setData(data: List<Vistable>, clickListener: VistableOnclickListener) {
        // The adapter is created on the first call only, and later calls reuse it, passing false
        // as setData's third argument.
        if (this.adapter == null)
        {
            this.adapter = this.createAdapter()
        }
        this.adapter!!.setData(data, clickListener, false)

    }

    companion object  {
        /**
         * Puts title, subtitle and position into the arguments under the keys the lazy properties
         * read. The two callbacks go through the constructor.
         */
        fun create(title : String, subtitle: String, position : Int,onCancel: () -> Unit, onSelect: (Tag) -> Unit) : TagMoveFragment
        {
            val fragment = TagMoveFragment(onCancel,onSelect)
            val args = Bundle()
            args.putString("param1",title)
            args.putString("param2",subtitle)
            args.putInt("param3",position)
            fragment.arguments = args
            return fragment
        }
    }
}
