package pro.caldedex.androidapp.ui.main.mark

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

/**
 * Fields here are bound from layouts; observableItems notifies data-binding observers on every
 * change, while items is a plain list whose changes nobody observes.
 */
class MarkFragmentViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<Any>(dataManager, schedulerProvider) {

    var observableField = ObservableField<Any>()

    var observableItems: ObservableList<Any> = ObservableArrayList<Any>()

    var liveData = MutableLiveData<Any>()

    var items = mutableListOf<Any>()

    var clickListener: VistableOnclickListener = object : VistableOnclickListener {
        override fun clickVistable(v: Vistable, position: Int) {

        }

        override fun clickItemVistable(v: Vistable, item: View, position: Int) {

        }
    }

}
