package pro.caldedex.androidapp.ui.historysync.search

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.lxj.xpopup.util.KeyboardUtils
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityHistorySearchBinding
import unnamed.HistoryItemMapper
import unnamed.HiltSearchActivityBase
import unnamed.ListGridAdapter
import unnamed.NavigationHelper
import unnamed.PageLifecycle

/**
 * @Description：搜索结果页
 */
class HistorySearchActivity : HiltSearchActivityBase(), PageLifecycle, View.OnClickListener {

    private lateinit var binding: ActivityHistorySearchBinding
    private lateinit var adapter: ListGridAdapter
    private val searchViewModel by viewModels<HistorySearchViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_history_search

    override fun getBindingVariable(): Int = 1

    override fun getViewModel(): HistorySearchViewModel = searchViewModel

    override fun initData(savedInstanceState: Bundle?) {
        searchViewModel.load()
    }

    override fun initListener() {
        searchViewModel.searchResults().observe(this) { items ->
            adapter.setData(HistoryItemMapper.toItems(items))
        }
        binding.cancelText.setOnClickListener(this)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val keyword = s.toString()
                if (!TextUtils.isEmpty(keyword)) {
                    // The emptiness check runs on the untrimmed text, so whitespace-only input
                    // still searches, with an empty keyword after trimming.
                    searchViewModel.search(keyword.trim { it <= ' ' })
                } else {
                    searchViewModel.clearResults()
                }
            }
        })
        binding.recyclerView.setOnTouchListener { _, _ ->
            KeyboardUtils.hideSoftInput(binding.recyclerView)
            // Returning false leaves the touch unconsumed, so the list still scrolls while the
            // keyboard is hidden.
            false
        }
    }

    override fun initPageBinding() {
        searchViewModel.setNavigator(this)
        // binding must be set here before initView and initListener read it.
        binding = getViewDataBinding() as ActivityHistorySearchBinding
    }

    override fun initView() {
        // The adapter must exist before the results observer delivers data into it.
        adapter = ListGridAdapter(mutableListOf(), this)
        binding.recyclerView.adapter = adapter
    }

    override fun loadData() {}

    override fun onPageHidden() {}

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel_text -> finish()
        }
    }

    override fun setKeyword(keyword: String) {
        // setText fires the TextWatcher, which searches with the trimmed text before the untrimmed
        // search on the next line.
        binding.searchInput.setText(keyword)
        searchViewModel.search(keyword)
    }

    override fun openKeyword(keyword: String) {
        // Unlike the other open paths, this one does not record the keyword.
        NavigationHelper.openReaderWithMark(this, keyword, 14)
        finish()
    }

    override fun openKeywordMode13() {
        // Trimmed the same way as typed input, so the recorded keyword matches what was searched.
        val keyword = binding.searchInput.text.toString().trim { it <= ' ' }
        searchViewModel.recordKeyword(keyword)
        NavigationHelper.openReaderWithMark(this, keyword, 13)
        finish()
    }

    override fun openKeywordMode15() {
        val keyword = binding.searchInput.text.toString().trim { it <= ' ' }
        searchViewModel.recordKeyword(keyword)
        NavigationHelper.openReaderWithMark(this, keyword, 15)
        finish()
    }

    override fun openKeywordMode16() {
        val keyword = binding.searchInput.text.toString().trim { it <= ' ' }
        searchViewModel.recordKeyword(keyword)
        NavigationHelper.openReaderWithMark(this, keyword, 16)
        finish()
    }
}
