/*
 * Binds a HistoryCloudVisitViewModel to a group of history entries shown in a nested list: each
 * entry in the model's list is wrapped as a HistoryCloudItemViewModel sharing the group's
 * clickListener, and a fresh HistoryAdapter over those wrappers is set on the inner RecyclerView.
 */
package pro.caldedex.androidapp.recycler.viewholder

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.caldedex.framework.recycler.BindingViewHolder
import com.caldedex.framework.recycler.MultiTypeAdapter
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.adapter.HistoryAdapter
import pro.caldedex.androidapp.databinding.ItemHistoryCloudBinding
import pro.caldedex.androidapp.recycler.viewmodel.HistoryCloudItemViewModel
import pro.caldedex.androidapp.recycler.viewmodel.HistoryCloudVisitViewModel
import pro.caldedex.androidapp.view.divider.DividerItemLine48

class HistoryCloudViewHolder(binding: ItemHistoryCloudBinding) :
    BindingViewHolder<HistoryCloudVisitViewModel, ItemHistoryCloudBinding>(binding) {

    override fun bindViewData(data: HistoryCloudVisitViewModel?, position: Int, context: Context?, adapter: MultiTypeAdapter?) {
        binding.viewModel = data

        // A new list is built on every bind; a null or empty model list gives an empty adapter
        // rather than an error.
        val list: ObservableList<Vistable> = ObservableArrayList()
        if (!data!!.list.isNullOrEmpty()) {
            for (tempData in data.list!!) {
                list.add(HistoryCloudItemViewModel(tempData, data.clickListener))
            }
        }
        val historyAdapter = HistoryAdapter(list, context)

        // Clips the inner list's drawing to its view outline, which by default follows its
        // background.
        binding.rvHistoryItem.clipToOutline = true
        // A rebound holder keeps its decoration; add the divider only once
        if (binding.rvHistoryItem.itemDecorationCount == 0) {
            binding.rvHistoryItem.addItemDecoration(DividerItemLine48(context))
        }
        binding.rvHistoryItem.adapter = historyAdapter
    }
}
