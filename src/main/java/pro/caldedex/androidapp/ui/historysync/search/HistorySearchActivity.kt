/*
 * Screen for searching the history: it shows saved history and related suggestions as the user
 * types, and sends a chosen search on to the home activity. Edits to the input go to the view
 * model, which loads related entries for the trimmed keyword or refreshes when the input is empty.
 * Each list the view model's liveData emits replaces the adapter data. The view model reports back
 * through the navigator methods. Most of these store the keyword, open the home activity with the
 * keyword and a numeric code, and then finish.
 */
package pro.caldedex.androidapp.ui.historysync.search

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.caldedex.framework.recycler.Vistable
import com.lxj.xpopup.util.KeyboardUtils
import javax.inject.Inject
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.SearchAdapter
import pro.caldedex.androidapp.databinding.ActivityHistorySearchBinding
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory
import unnamed.HiltSearchActivityBase

/**
 * @Description：搜索结果页
 */
class HistorySearchActivity : HiltSearchActivityBase<ActivityHistorySearchBinding, HistorySearchViewModel>(), HistorySearchNavigator, View.OnClickListener {

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var searchAdapter: SearchAdapter

    private lateinit var binding: ActivityHistorySearchBinding
    private lateinit var adapter: SearchAdapter
    /**
     * The view model is created lazily with the injected factory, so injection must finish before
     * anything first reads this property.
     */
    private val searchViewModel by viewModels<HistorySearchViewModel> { factory }

    override fun getLayoutId(): Int = R.layout.activity_history_search

    override fun getBindingVariable(): Int = 1

    override fun getViewModel(): HistorySearchViewModel = searchViewModel

    override fun initData(savedInstanceState: Bundle?) {
        // History is loaded on a fresh start, or after a restore when the kept view model still
        // holds no list.
        if (savedInstanceState == null || searchViewModel.liveData.value == null) {
            searchViewModel.loadAllHistory()
        }
    }

    override fun initListener() {
        // Each emitted list fully replaces the adapter's data, and the cast requires the items to
        // be Vistable.
        searchViewModel.liveData.observe(this) { items ->
            adapter.setData(items as MutableList<Vistable>)
        }
        binding.cancelText.setOnClickListener(this)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val keyword = s.toString()
                // The emptiness check runs on the untrimmed text, so input such as "  " passes and
                // sends the empty keyword "" to loadRelateVisit.
                if (!TextUtils.isEmpty(keyword)) {
                    searchViewModel.loadRelateVisit(keyword.trim { it <= ' ' })
                } else {
                    searchViewModel.refresh()
                }
            }
        })
        // Any touch on the list hides the keyboard, and returning false lets the touch still reach
        // the list for scrolling.
        binding.recyclerView.setOnTouchListener { _, _ ->
            KeyboardUtils.hideSoftInput(binding.recyclerView)
            false
        }
    }

    override fun initPageBinding() {
        searchViewModel.setNavigator(this)
        // Both binding and adapter are lateinit, so this must run before initView and initListener
        // use them.
        binding = getViewDataBinding() as ActivityHistorySearchBinding
    }

    override fun initView() {
        adapter = searchAdapter
        binding.recyclerView.adapter = adapter
    }

    override fun loadData() {}

    override fun finishLoading() {
        hideLoading()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancelText -> finish()
        }
    }

    override fun setSearchKey(keyword: String) {
        binding.searchInput.setText(keyword)
        searchViewModel.loadRelateVisit(keyword)
    }

    override fun searchHistoryResult(keyword: String) {
        // The keyword comes from the caller and is not stored through insertKeyword, unlike the
        // three searches below.
        RouterManager.openHomeActivity(this, keyword, 14)
        finish()
    }

    override fun searchAllResult() {
        // The keyword is trimmed the same way as in the text watcher and stored before navigating.
        val keyword = binding.searchInput.text.toString().trim { it <= ' ' }
        searchViewModel.insertKeyword(keyword)
        RouterManager.openHomeActivity(this, keyword, 13)
        finish()
    }

    override fun searchArcicleResult() {
        val keyword = binding.searchInput.text.toString().trim { it <= ' ' }
        searchViewModel.insertKeyword(keyword)
        RouterManager.openHomeActivity(this, keyword, 15)
        finish()
    }

    override fun searchMarkResult() {
        val keyword = binding.searchInput.text.toString().trim { it <= ' ' }
        searchViewModel.insertKeyword(keyword)
        RouterManager.openHomeActivity(this, keyword, 16)
        finish()
    }
}
