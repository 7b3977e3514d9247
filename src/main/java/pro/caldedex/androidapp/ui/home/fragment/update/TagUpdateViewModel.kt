/*
 * Backs a tag-editing screen through observable fields and lists for data binding. Tapping a child
 * view of a TagUpdateItemVistable row removes that row from items, asks the navigator to redraw
 * the rows that moved, and resets hasTags to whether any rows remain.
 */
package pro.caldedex.androidapp.ui.home.fragment.update

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import unnamed.TagEntity
import unnamed.TagUpdateItemVistable
import unnamed.TagUpdateNavigator

class TagUpdateViewModel(dataManager : DataManager, schedulerProvider : SchedulerProvider) : BaseViewModel<TagUpdateNavigator>(dataManager, schedulerProvider) {
    val hasTags: ObservableField<Boolean> = ObservableField()
    val items: ObservableList<Vistable> = ObservableArrayList()
    val tags: ObservableList<TagEntity> = ObservableArrayList()
    val itemsLiveData: MutableLiveData<List<Vistable>> = MutableLiveData()
    val tagsLiveData: MutableLiveData<List<Vistable>> = MutableLiveData()


    /**
     * hasTags holds false rather than null until a click changes it.
     */
    init {
        hasTags.set(false)
    }

    val onItemClickListener = object : VistableOnclickListener {
        override fun clickVistable(vistable: Vistable, position: Int) {
        }

        override fun clickItemVistable(vistable: Vistable, view: View, position: Int) {
            when (vistable) {
                is TagUpdateItemVistable -> {
                    items.removeAt(position)
                    // Runs after the removal so the count covers only the rows that moved up. With
                    // 5 rows and position 1, 4 remain and rows 1 to 3 are redrawn.
                    navigator.notifyItemRangeChanged(position, items.size - position)
                    // hasTags follows the remaining count, going false once the last row is
                    // removed.
                    if (items.size>0){
                        hasTags.set(true)
                    }else{
                        hasTags.set(false)
                    }
                }
            }

        }
    }



}
