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
import pro.caldedex.androidapp.recycler.viewmodel.MarkEngineViewModel
import unnamed.Logger

/**
 * Fields here are bound from layouts; observableItems notifies data-binding observers on every
 * change, while items is a plain list whose changes nobody observes. subtitleCount is the number of
 * highlights shown on the tab's "all highlights" row; liveData carries the cards with highlights.
 */
class MarkFragmentViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<Any>(dataManager, schedulerProvider) {

    var subtitleCount = ObservableField<Int>()

    var observableItems: ObservableList<Any> = ObservableArrayList<Any>()

    var liveData = MutableLiveData<MutableList<Vistable>>()

    var items = mutableListOf<Vistable>()

    var clickListener: VistableOnclickListener = object : VistableOnclickListener {
        override fun clickVistable(v: Vistable, position: Int) {

        }

        override fun clickItemVistable(v: Vistable, item: View, position: Int) {

        }
    }

    fun getLiveEngineData(): MutableLiveData<MutableList<Vistable>> = liveData

    /**
     * Reloads the cards that have highlights, most recently highlighted first, and the number of
     * highlights.
     */
    fun initData() {
        compositeDisposable.add(
            dataManager.recentMarkSearchEngine
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ engines ->
                    items.clear()
                    engines.forEach { items.add(MarkEngineViewModel(it, clickListener)) }
                    liveData.value = items
                }, { e -> Logger.logError(e.message) })
        )
        compositeDisposable.add(
            dataManager.allMarkList
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ marks -> subtitleCount.set(marks.size) }, { e -> Logger.logError(e.message) })
        )
    }

}
