/*
 * Shows a paged history list in a rounded, divided RecyclerView. The view model loads the first
 * page in initData. Each liveData emission replaces the adapter's contents. A scroll listener asks
 * for the next page when the last visible row comes within ten rows of the end. Tapping the image
 * view closes the screen.
 */
package pro.caldedex.androidapp.ui.historysync

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.framework.recycler.Vistable
import javax.inject.Inject
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.HistoryAdapter
import pro.caldedex.androidapp.databinding.ActivityHistorySyncBinding
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory
import pro.caldedex.androidapp.view.divider.DividerItemLine48
import unnamed.BaseActivity2

class HistorySyncActivity : BaseActivity2<ActivityHistorySyncBinding, HistorySyncViewModel>(), View.OnClickListener {

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var historyAdapter: HistoryAdapter

    lateinit var binding: ActivityHistorySyncBinding
    /**
     * Created through the injected factory, so injection must finish before this property is first
     * read.
     */
    val syncViewModel: HistorySyncViewModel by viewModels { factory }
    var adapter: HistoryAdapter? = null
    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_history_sync
    }

    override fun initData(savedInstanceState: Bundle?) {
        syncViewModel.loadData()
    }

    override fun initListener() {
        binding.imageView.setOnClickListener(this)
        val liveData = syncViewModel.liveData
        // The adapter!! call throws if an emission arrives while adapter is still null.
        liveData.observe(this) { list ->
            adapter!!.setData(list as MutableList<Vistable>)
        }
    }

    override fun initPageBinding() {
        syncViewModel.setNavigator(this)
        // initView and initListener read binding, so they must run after this assignment.
        binding = viewDataBinding as ActivityHistorySyncBinding
    }

    override fun initView() {
        binding.swipeRecyclerView.let {
            it.background = getDrawable(R.drawable.new_sync_history)
            it.clipToOutline = true

            it.addItemDecoration(DividerItemLine48(this))
        }
        adapter = historyAdapter

        binding.swipeRecyclerView.adapter = adapter

        //分页加载
        binding.swipeRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Skips paging while a request is in flight or no pages remain, so repeated scroll
                // events don't queue duplicate loads.
                if (syncViewModel.isLoading || !syncViewModel.hasMore) return

                val lm = recyclerView.layoutManager
                // Only a LinearLayoutManager can trigger paging.
                if (lm is LinearLayoutManager) {
                    val lastVisible = lm.findLastVisibleItemPosition()
                    // With 50 items the threshold is 39, so loading starts once row 40 is visible.
                    // With an empty list, -1 > -11 also passes.
                    if (lastVisible > adapter!!.itemCount - 11) {
                        syncViewModel.loadMore()
                    }
                }
            }
        })

    }

    /**
     * Left empty because the first load happens in initData.
     */
    override fun loadData() {
    }

    override fun getViewModel(): HistorySyncViewModel {
        return syncViewModel
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.image_view -> finish()
        }
    }
}
