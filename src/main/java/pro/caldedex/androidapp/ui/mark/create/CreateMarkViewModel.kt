package pro.caldedex.androidapp.ui.mark.create

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.LogUtils
import com.caldedex.data.bean.webview.MarkDataType
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.utils.ResourceUtils
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent
import unnamed.EventBus
import unnamed.ReaderSettings
import unnamed.ToastUtils

/**
 * The note of a highlight: CreateMarkActivity edits it, and saving creates the highlight with its
 * note (mark/new) or updates the note of an existing one (mark/update), stored locally as well.
 */
class CreateMarkViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<CreateMarkNavigator>(dataManager, schedulerProvider) {

    private var engineId: String? = null
    private var markId: String? = null
    @JvmField
    var noteOrigin: Int = 1
    private var markDataType: MarkDataType? = null

    // The highlighted text, shown above the note.
    val contentField = ObservableField<String>()

    // The note being written; the clear button shows while it has text.
    val noteField = ObservableField<String>()
    val enabledField = ObservableField(false)

    // The note the editor starts with (the binding puts it into the editor).
    fun getContentText(): String? = noteField.get()

    // The label of the toolbar's save button.
    fun getCancelText(): String? = ResourceUtils.getString(R.string.reader_mark_save)

    fun setEngineId(id: String?) {
        engineId = id
    }

    fun setMarkId(id: String?) {
        markId = id
    }

    fun setText(text: String?) {
        contentField.set(text)
    }

    fun setNoteText(text: String?) {
        noteField.set(text)
        enabledField.set(!text.isNullOrEmpty())
    }

    fun setNoteOrigin(origin: Int) {
        noteOrigin = origin
    }

    fun setMarkDataType(type: MarkDataType?) {
        markDataType = type
    }

    fun clearInput() {
        setNoteText("")
    }

    /**
     * A new highlight takes its text from the passed mark data; an existing one is read from the
     * local store so its note can be edited.
     */
    fun fetchMarkData() {
        val type = markDataType
        if (type != null) {
            if (contentField.get().isNullOrEmpty()) contentField.set(type.text)
            return
        }
        val id = markId ?: return
        compositeDisposable.add(
            dataManager.queryMarkById(id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ mark ->
                    contentField.set(mark.text)
                    setNoteText(mark.noteText)
                }, { LogUtils.e(it.message) })
        )
    }

    fun saveMark(note: String) {
        navigator?.showLoading()
        val id = markId
        if (id != null) {
            updateNote(id, note)
        } else {
            createMark(note)
        }
    }

    private fun updateNote(id: String, note: String) {
        val params = hashMapOf<String, Any?>()
        params["markID"] = id
        params["noteText"] = note
        compositeDisposable.add(
            dataManager.markUpdate(params)
                .subscribeOn(schedulerProvider.io())
                // The local copy is written on the io thread, before the screen hears of it.
                .map { data ->
                    if (data.code == Status.success) data.data?.let { mark -> dataManager.dbMarkUpdate(mark) }
                    data
                }
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    navigator?.finishLoading()
                    if (data.code == Status.success) {
                        EventBus.post(SearchEngineUpdateEvent())
                        navigator?.next()
                    } else {
                        ToastUtils.showError(Status.getExpMsg(data.code))
                    }
                }, {
                    navigator?.finishLoading()
                    ToastUtils.showError(it.message ?: "")
                    LogUtils.e(it.message)
                })
        )
    }

    private fun createMark(note: String) {
        val type = markDataType
        val params = hashMapOf<String, Any?>()
        params["engineID"] = engineId
        params["text"] = type?.text ?: contentField.get()
        params["noteText"] = note
        if (type != null) {
            params["startParentTagName"] = type.startMeta?.parentTagName
            params["startTextOffset"] = type.startMeta?.textOffset
            params["startParentIndex"] = type.startMeta?.parentIndex
            params["endParentTagName"] = type.endMeta?.parentTagName
            params["endTextOffset"] = type.endMeta?.textOffset
            params["endParentIndex"] = type.endMeta?.parentIndex
            params["type"] = type.type
            params["index"] = type.index
            if (type.ratio > 0f) params["ratio"] = type.ratio
            if (!type.url.isNullOrBlank()) params["url"] = type.url
        }
        params["sourceType"] = 0
        // A mark without its own colour takes the reader's current mark colour.
        params["colorType"] = if (type != null && type.colorType > 0) type.colorType else ReaderSettings.markColorType
        compositeDisposable.add(
            dataManager.markCreate(params)
                .subscribeOn(schedulerProvider.io())
                // The local copy is written on the io thread, before the screen hears of it.
                .map { data ->
                    if (data.code == Status.success) data.data?.mark?.let { mark -> dataManager.dbMarkCreate(mark) }
                    data
                }
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    navigator?.finishLoading()
                    if (data.code == Status.success) {
                        data.data?.mark?.let { mark -> markId = mark.markID }
                        EventBus.post(SearchEngineUpdateEvent())
                        navigator?.next()
                    } else {
                        ToastUtils.showError(Status.getExpMsg(data.code))
                    }
                }, {
                    navigator?.finishLoading()
                    ToastUtils.showError(it.message ?: "")
                    LogUtils.e(it.message)
                })
        )
    }
}
