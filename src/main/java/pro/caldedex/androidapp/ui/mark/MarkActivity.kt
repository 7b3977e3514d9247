/*
 * Shows the marks for one search engine in a list that fades in, and lets the user edit or delete
 * a mark through a popup card. The engine id comes from the launching intent and is passed to the
 * view model. The view model's result LiveData refills the adapter. Through MarkNavigator, the
 * view model calls back to open the detail card and to refresh or remove rows. The binding and
 * adapter are set in initPageBinding and initView, and the listeners in initListener rely on both.
 */
package pro.caldedex.androidapp.ui.mark

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.entity.Mark
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.MarkAdapter
import pro.caldedex.androidapp.databinding.ActivityMarkBinding
import unnamed.ActionPopup
import unnamed.HiltMarkActivityBase
import unnamed.MarkEditPopup
import com.lxj.xpopup.XPopup
import unnamed.BasePopup

class MarkActivity : HiltMarkActivityBase<ActivityMarkBinding, MarkActViewModel>(), MarkNavigator, View.OnClickListener {

    /**
     * The view model is created on first access, scoped to this activity's store, so the same
     * instance serves getViewModel, the observer and the popup callbacks.
     */
    private val viewModelLazy = ViewModelLazy(
        MarkActViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    private val markViewModel: MarkActViewModel
        get() = viewModelLazy.value

    lateinit var binding: ActivityMarkBinding

    private var adapter: MarkAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_mark
    }

    override fun getContext(): Activity {
        return this
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getViewModel(): MarkActViewModel {
        return markViewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.let {
            // The "!!" makes a launch without the "intent_engineID" string extra throw, so every
            // caller must supply it.
            markViewModel.setEngineId(it.getStringExtra("intent_engineID")!!)
        }
    }

    override fun loadData() {

    }

    override fun initListener() {
        binding.backButton.setOnClickListener {
            finish()
        }
        markViewModel.resultLiveData.observe(this, Observer {
            // Each emission replaces all rows at once, and the adapter must already exist, since
            // "!!" throws otherwise.
            adapter!!.setData(it as MutableList<Vistable>)
        })
    }

    override fun initPageBinding() {
        markViewModel.setNavigator(this)
        // initView and initListener read this binding, so it has to be assigned before them.
        binding = viewDataBinding as ActivityMarkBinding
    }

    override fun initView() {
        // Fade the list in when the page opens
        binding.recyclerView.alpha = 0f
        binding.recyclerView.animate().alpha(1f).setDuration(500).start()
        adapter = MarkAdapter(ArrayList(), this)
        binding.recyclerView.adapter = adapter
    }

    override fun showLoading() {

    }

    override fun showMarkDetailCard(dataBeanList: List<MarkWithSearchEngine>, mPosition: Int) {
        // The popup gets its own list, so its paging and removals leave the screen's rows alone.
        val popupView = MarkEditPopup(
            this,
            dataBeanList.toMutableList(),
            mPosition,
            false,
            0,
            false,
            null,
            {

            },
            {

            },
            {

            },
            {
                // Only the delete and update callbacks reach the view model; the other three do
                // nothing.
                markViewModel.deleteMark(it.mark)
            },
            { mark: Mark, title: String, rating: Int, note: Int ->
                markViewModel.updateMark(
                    mark,
                    title,
                    rating,
                    note
                )
            }
        )
        popupView.show()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.delete_button) {
            showDeleteDialog()
        }
    }

    private fun showDeleteDialog() {
        val mag = ActionPopup(
            this,
            null,
            listOf(),
            { null }
        )

        // Back press leaves the popup open, while a touch outside closes it.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(true)
            .autoDismiss(true)
            .offsetY(BasePopup.defaultOffset)
            .hasStatusBar(true)
            .asCustom(mag)
            .show()
    }

    override fun notifyItemChanged(position: Int) {
        // Posting to the UI thread lets the view model call these navigator methods from any
        // thread.
        runOnUiThread {
            adapter?.notifyItemChanged(position)
        }
    }

    override fun notifyAdapterRemoveData(position: Int, listSize: Int) {
        runOnUiThread {
            adapter!!.notifyItemRemoved(position)
            // After the removal, the rows from position onward are rebound so their positions
            // follow the shifted list.
            adapter!!.notifyItemRangeChanged(position, listSize)
        }
    }

    override fun finishLoading() {

    }

    override fun finishAct() {
        finish()
    }
}
