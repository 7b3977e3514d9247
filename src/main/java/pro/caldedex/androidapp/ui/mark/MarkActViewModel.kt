/*
 * Holds the state of the mark list screen for one engine id. setEngineId stores the id and loads
 * its marks through dataManager; the load drops AI marks, sorts the rest by mark index and wraps
 * each one in a MarkViewModel row in items. Row clicks go to the navigator, and a click on the
 * image view posts a ReaderScrollToMark event and then finishes the screen. updateMark and
 * deleteMark send a request, and on success they write the local database and post an event on an
 * io thread while patching items on the ui thread. Every subscription is added to
 * compositeDisposable.
 */
package pro.caldedex.androidapp.ui.mark

import pro.caldedex.androidapp.utils.ResourceUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.entity.Mark
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.MarkDeleteEvent
import pro.caldedex.androidapp.data.MarkUpdateEvent
import pro.caldedex.androidapp.data.ReaderScrollToMark
import unnamed.EventBus
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel
import unnamed.Logger
import io.reactivex.functions.Consumer
import unnamed.ToastUtils

/**
 * 标注的ViewModel
 */

class MarkActViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<MarkNavigator>(dataManager, schedulerProvider) {

    /**
     * Null until setMarkList runs. A row click passes this whole sorted list to the navigator, not
     * just the clicked row.
     */
    var sortedMarks: List<MarkWithSearchEngine>? = null
    /**
     * Read only by loadMarks, which runs only from setEngineId after the id is assigned.
     */
    lateinit var engineID: String

    /**
     * Set to true for a null or empty result and to false once rows are shown.
     */
    val empty = ObservableField<Boolean>()       // 占位符开关
    val titleText = ObservableField<String>()

    val items: ObservableList<Vistable> = ObservableArrayList()
    /**
     * Holds the same list instance as items, not a copy, so later edits to items show through it.
     */
    val resultLiveData = MutableLiveData<List<Vistable>>()
    var itemClickListener: VistableOnclickListener? = null

    init {
        titleText.set(ResourceUtils.getString(R.string.mark))

        itemClickListener = object : VistableOnclickListener {

            override fun clickVistable(vistable: Vistable, type: Int) {
                if(vistable is MarkViewModel) {
                    navigator.showMarkDetailCard(sortedMarks, type)
                }
            }

            override fun clickItemVistable(vistable: Vistable?, view: View, type: Int) {
                if(vistable is MarkViewModel) {
                    when(view.id) {
                        // Only the image view id is handled. Clicks on other views in the row do
                        // nothing here.
                        R.id.mImageView -> {
                            EventBus.post(ReaderScrollToMark(vistable.mark.markID))
                            navigator.finishAct()
                        }
                    }
                }
            }

        }
    }

    private fun loadMarks() {
        val id = engineID
        // A blank id issues no request and leaves empty and items unchanged.
        if (id.isBlank()) {
            return
        }

        compositeDisposable.add(dataManager.getMarkList(id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer<List<MarkWithSearchEngine>?> {
                    // A null result sets the placeholder but keeps any rows already in items.
                    if (it == null) {
                        empty.set(true)
                        return@Consumer
                    }

                    // 过滤掉 AI 标注
                    setMarkList(it.filter { item -> !item.mark.isAIMark })
                }, Consumer<Throwable> {
                    // A failure only ends loading and logs the message. empty and items keep their
                    // values.
                    navigator.finishLoading()
                    Logger.log(it.message)
                }))
    }

    /**
     * 排序后显示标注列表
     */
    fun setMarkList(list: List<MarkWithSearchEngine>) {
        // sortedWith is stable, so marks with equal index keep their incoming order. For example,
        // indices 3, 1, 2 come out as 1, 2, 3.
        sortedMarks = list.sortedWith(MarkComparator())

        sortedMarks?.let {
            items.clear()
            // An empty list sets the placeholder; the adapter is told of the cleared rows too.
            if (it.isEmpty()) {
                empty.set(true)
            } else {
                empty.set(false)
                it.forEach {
                    items.add(MarkViewModel(it, itemClickListener))
                }
            }
            resultLiveData.value = items
        }
    }

    /**
     * 设置引擎并加载其标注
     */
    fun setEngineId(id: String) {
        engineID = id
        loadMarks()
    }

    /**
     * 更新标注
     */
    fun updateMark(mark: Mark, noteText: String?, colorType: Int?, sourceType: Int?) {
        navigator.showLoading()

        val data: MutableMap<String, Any?> = hashMapOf()
        data["markID"] = mark.markID
        // Null arguments keep the mark's current values. For example, updateMark(mark, null, 2,
        // null) sends the old note text and source type with color type 2.
        data["noteText"] = noteText ?: mark.noteText
        data["colorType"] = colorType?.toInt() ?: mark.colorType
        data["sourceType"] = sourceType?.toInt() ?: mark.sourceType

        compositeDisposable.add(dataManager.markUpdate(data)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer {
                    navigator.finishLoading()
                    if (it == null) {
                        return@Consumer
                    }
                    when (it.code) {
                        200 -> {
                            val newMark = it.data ?: return@Consumer
                            // Server values are written onto the result of mark.clone() rather
                            // than onto mark itself.
                            val tempMark = mark.clone()
                            tempMark.noteText = newMark.noteText
                            tempMark.updateTime = newMark.updateTime
                            tempMark.colorType = newMark.colorType
                            tempMark.sourceType = newMark.sourceType
                            // The database is written on an io thread, then the event is posted.
                            schedulerProvider.io().scheduleDirect {
                                dataManager.dbMarkUpdate(tempMark)
                                EventBus.post(MarkUpdateEvent(tempMark))
                            }

                            // Only the first row whose markID matches is updated and redrawn. If
                            // no row matches, only the database and the event change.
                            for (index in 0 until items.size) {
                                val vistable = items[index]
                                if (vistable is MarkViewModel) {
                                    if (vistable.markID == tempMark.markID) {
                                        vistable.updateMark(tempMark)
                                        navigator.notifyItemChanged(index)
                                        break
                                    }
                                }
                            }
                        }
                        else -> {
                            // Any code other than 200 shows the message Status gives for that code
                            // and leaves the database and rows alone.
                            ToastUtils.showToast(Status.getExpMsg(it.code))
                        }
                    }
                }, Consumer<Throwable?> {
                    navigator.finishLoading()
                    Logger.log(it?.message)
                }))
    }

    /**
     * 删除标注
     */
    fun deleteMark(mark: Mark) {
        val markID = mark.markID
        // A null or blank id returns before any request or toast.
        if (markID == null || markID.isBlank()) {
            return
        }

        val data: MutableMap<String, Any?> = hashMapOf()
        compositeDisposable.add(dataManager.markDelete(data, markID)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer{
                    if (it == null) {
                        return@Consumer
                    }
                    if(it.code == Status.success){
                        // The success toast comes before the data check, so it shows even when
                        // data is null. In that case the database and rows stay untouched.
                        ToastUtils.showResToast(navigator.context, R.string.delete_success)
                        it.data ?: return@Consumer
                        schedulerProvider.io().scheduleDirect {
                            dataManager.dbMarkDelete(markID)
                            EventBus.post(MarkDeleteEvent(mark))
                        }

                        val position = items.indexOfFirst { any ->
                            any is MarkViewModel && any.markID == markID
                        }

                        if(position >= 0){
                            items.removeAt(position)
                            // Rows after the removed one shift up, so the range runs from position
                            // to the end of the list. For example, with 5 rows and position 1,
                            // size becomes 4 and the count is 3.
                            navigator.notifyAdapterRemoveData(position, items.size - position)
                        }

                    } else {
                        ToastUtils.showResTextToast(navigator.context, R.string.delete_error)
                    }
                }, Consumer<Throwable?> {
                    // A failed request shows the same error toast as a non-success code, then ends
                    // loading and logs the message.
                    ToastUtils.showResTextToast(navigator.context, R.string.delete_error)
                    navigator.finishLoading()
                    Logger.log(it?.message)
                }))
    }

    /**
     * 标注排序
     */
    private class MarkComparator : Comparator<MarkWithSearchEngine> {
        override fun compare(o1: MarkWithSearchEngine, o2: MarkWithSearchEngine): Int {
            // Orders marks ascending by mark.index. compareValues returns a negative, zero or
            // positive value as compareTo does.
            return compareValues(o1.mark.index, o2.mark.index)
        }
    }

}
