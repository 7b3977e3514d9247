package pro.caldedex.androidapp.ui.reader.fragment

import android.view.View
import androidx.lifecycle.viewModelScope
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.UpdateMarkDataBean
import com.caldedex.data.bean.webview.FontBean
import com.caldedex.data.entity.Mark
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.SearchEngineReadLineUpdateEvent
import pro.caldedex.androidapp.data.WebMark
import pro.caldedex.androidapp.data.getWebMark
import unnamed.EventBus
import unnamed.AppToast
import unnamed.ArticleActionListener
import unnamed.ErrorToaster
import unnamed.Logger
import unnamed.ReaderArticleFragment
import unnamed.ReaderSettings
import unnamed.UiSchedulers

class ArticleFragmentViewModel(
  dataManager: DataManager,
  schedulerProvider: SchedulerProvider
) : BaseViewModel<ArticleActionListener>(dataManager, schedulerProvider) {

  companion object {
    /**
     * Resolved once, on first use, and cached for the process. Throws IllegalAccessException when
     * external storage is unavailable. Otherwise creates the "fonts" subdirectory if needed and
     * returns its absolute path.
     */
    private val fontDirLazy = lazy {
      (App.getActivityRef().getExternalFilesDir(null)
        ?: throw IllegalAccessException("访问 Android/data/pro.caldedex.androidapp 失败")).let {
        val file = File(it, "fonts")
        if (!file.exists()) {
          file.mkdirs()
        }
        file.absolutePath
      }
    }

    fun getFontsDirectory(): String {
      return fontDirLazy.value
    }
  }

  var markId: String? = null

  var articleId: String? = null

  var scrollY: Int = 0

  var totalY: Int = 0

  var readProgress: Int = 0

  var pendingMessage: String? = null

  var engineId: String? = null

  var markSource: String? = null

  val pendingParams = mutableMapOf<String, Any?>()

  private var darkMode: Boolean = false

  private var themeMode: Int = -1

  init {
    darkMode = dataManager.getReaderDark()
    themeMode = dataManager.getThemeMode()
  }

  private val marks: ArrayList<Mark> = arrayListOf()

  private val markIds: ArrayList<String> = arrayListOf()

  fun loadMark(markId: String) {
    compositeDisposable.add(dataManager.queryMarkById(markId)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe({ mark: Mark? ->
        mark ?: return@subscribe
        // A pending message is appended after any existing note, separated by a blank line. It
        // becomes the whole note when the note is empty.
        pendingMessage?.let {
          if (mark.noteText.isNullOrEmpty()) {
            mark.noteText = it
          } else {
            mark.noteText = "${mark.noteText}\n\n$it"
          }
        }
        // Cleared on success and on error, so the same message is never appended twice.
        pendingMessage = null
        navigator!!.onMarkSelected(mark)
      }, {
        pendingMessage = null
        Logger.logError(it.message)
      }))
  }

  fun loadMarkWithEngine(markId: String) {
    compositeDisposable.add(dataManager.getMarkWithSearchEngineById(markId)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe({ engine: MarkWithSearchEngine ->
        navigator!!.onSearchResult(engine)
      }, { Logger.logError(it.message) }))
  }

  fun getFontForView(view: View): FontBean? {
    // A view with no String tag falls back to the "SystemDefault" key. Returns null when the key
    // has no entry in the map.
    return AppConstants.fontMap[view.tag as? String ?: "SystemDefault"]
  }

  fun loadMarks(refresh: Boolean = true) {
    viewModelScope.launch {
      val marks = withContext(Dispatchers.IO) {
        dataManager.queryMarks(articleId)
      }
        this@ArticleFragmentViewModel.marks.clear()
        this@ArticleFragmentViewModel.marks.addAll(marks)
        // Only marks whose IDs are not yet in markIds are passed on. Recording them afterwards
        // means a later load sends only newly added marks.
        if (refresh) {
          // only marks that have not been handed to the navigator yet
          this@ArticleFragmentViewModel.marks
            .filter { mark: Mark ->
            markIds.none {
              it == mark.markID
            }
          }.let {
            // With no new marks, onRefresh is not called at all.
            if (it.isEmpty()) {
              return@let
            }
            navigator?.onRefresh(it.map { getWebMark(it ) })
            markIds.addAll(it.map { it.markID })
          }
        }
    }
  }

  fun getMarks(): ArrayList<Mark> {
    return marks
  }

  fun getMarkIds(): ArrayList<String> {
    return markIds
  }

  fun getFontSize(): Int {
    // Unset or unparsable values fall back to 17, and the result is clamped to 11..41. For
    // example, "50" gives 41 and "abc" gives 17.
    val fontSize = dataManager.getWebviewFontSize()?.toIntOrNull() ?: 17
    return maxOf(minOf(fontSize, 41), 11)
  }

  fun setFontSize(value: String) {
    dataManager.setWebviewFontSize(value)
  }

  fun getLineHeight(): Float {
    // Defaults to 1.6 and is clamped to 1.0..2.5. For example, "3" gives 2.5.
    val lineHeight = dataManager.getWebviewLineHeight()?.toFloatOrNull() ?: 1.6f
    return maxOf(minOf(lineHeight, 2.5f), 1.0f)
  }

  fun getMargin(): Int {
    // Defaults to 22 and is clamped to 10..66. For example, "5" gives 10.
    val margin = dataManager.getWebviewMargin()?.toIntOrNull() ?: 22
    return maxOf(minOf(margin, 66), 10)
  }

  fun setFontFamily(value: String) {
    ReaderSettings.setFontFamily(value)
    dataManager.setWebviewFontFamily(value)
  }

  fun setLineHeight(value: String) {
    dataManager.setWebviewLineHeight(value)
  }

  fun setMargin(value: String) {
    dataManager.setWebviewMargin(value)
  }

  fun onArticleReady() {
    viewModelScope.launch {
      var newMarkId = markId
      var newArticleId = articleId
      withContext(Dispatchers.IO) {
        newMarkId = markId
        newArticleId = articleId
      }
      if (newArticleId != articleId) {
        markId = newMarkId
        articleId = newArticleId
        (navigator as? ReaderArticleFragment)?.reloadContent()
      }
    }
  }

  fun loadEngineArticle(engineId: String, markId: String) {
    viewModelScope.launch {
      this@ArticleFragmentViewModel.markId = markId
      this@ArticleFragmentViewModel.engineId = engineId
    }
  }

  fun createMark(mark: WebMark, onCreateComplete: (Any?) -> Unit) {
    val params = hashMapOf<String, Any?>()
    params["engineID"] = engineId
    params["startParentTagName"] = mark.startParentTagName
    params["startTextOffset"] = mark.startTextOffset
    params["startParentIndex"] = mark.startParentIndex
    params["endParentTagName"] = mark.endParentTagName
    params["endTextOffset"] = mark.endTextOffset
    params["endParentIndex"] = mark.endParentIndex
    params["text"] = mark.text
    params["type"] = mark.type
    params["index"] = mark.seq
    params["sourceType"] = 0
    // A colorType of zero or below means the mark has none, so the reader's current mark color is
    // used.
    params["colorType"] = if (mark.colorType > 0) mark.colorType else ReaderSettings.getMarkColorType()
    // ratio and url are only sent when they carry a value.
    if (mark.ratio > 0f) {
      params["ratio"] = mark.ratio
    }
    if (!mark.url.isNullOrBlank()) {
      params["url"] = mark.url
    }
    compositeDisposable.add(dataManager.markCreate(params)
      .subscribeOn(schedulerProvider.io())
      .observeOn(UiSchedulers.mainThread())
      .subscribe({ data ->
        data ?: return@subscribe
        when (data.code) {
          200 -> {
            val data1 = data.data as UpdateMarkDataBean? ?: return@subscribe
            // Runs through viewModelScope, so the callback is not invoked once the ViewModel has
            // been cleared.
            viewModelScope.launch {
              onCreateComplete.invoke(data1)
            }
          }
          else -> {
            pendingMessage = null
            ErrorToaster.showError(Status.getExpMsg(data.code))
          }
        }
      }, {
        pendingMessage = null
        Logger.logError(it.message)
      }))
  }

  fun deleteMark(markId: String?) {
    // A null or blank ID sends no request.
    if (markId.isNullOrBlank()) {
      return
    }
    val params = hashMapOf<String, Any?>()
    compositeDisposable.add(dataManager.markDelete(params, markId)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.io())
      .subscribe({ data ->
        data ?: return@subscribe
        when (data.code) {
          200 -> {
            data.data as UpdateMarkDataBean? ?: return@subscribe
            // The subscription observes on the IO scheduler. markIds is therefore changed inside
            // viewModelScope, which runs on the main thread.
            viewModelScope.launch {
              markIds.remove(markId)
            }
          }
          else -> {
            AppToast.show(navigator!!.getContext(), R.string.mark_delete_failed)
          }
        }
      }, {
        AppToast.show(navigator!!.getContext(), R.string.mark_delete_failed)
        Logger.logError(it.message)
      }))
  }

  fun updateMark(markId: String, noteText: String?, colorType: Int?, sourceType: Int?) {
    var currentMark: Mark? = null
    compositeDisposable.add(dataManager.queryMarkById(markId)
      .flatMap { mark: Mark ->
        currentMark = mark
        val args = hashMapOf<String, Any?>().apply {
          put("markID", markId)
          // A null argument keeps the stored value, so only the fields passed in are changed.
          put("noteText", noteText ?: currentMark!!.noteText)
          put("colorType", colorType ?: currentMark!!.colorType)
          put("sourceType", sourceType ?: currentMark!!.sourceType)
        }
        dataManager.markUpdate(args)
      }
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.io())
      .subscribe({ data ->
        data ?: return@subscribe
        when (data.code) {
          200 -> {
            data.data as Mark? ?: return@subscribe
            val mark = currentMark ?: return@subscribe
            sourceType?.let {
              // The tip is shown only when the source type actually changes.
              if (it != mark.sourceType) {
                AppToast.showTip(navigator!!.getContext(), R.string.ast_35)
              }
            }
            viewModelScope.launch {
              // The cached list is cleared so the next loadMarks call refills it from storage.
              marks.clear()
            }
          }
          else -> {
            ErrorToaster.showError(Status.getExpMsg(data.code))
          }
        }
      }, { Logger.logError(it.message) }))
  }

  fun saveReadProgress(scrollY: Int, totalY: Int) {
    // Read progress is only saved when an engine ID is set.
    val id = engineId
    if (id.isNullOrBlank()) {
      return
    }
    compositeDisposable.add(dataManager.saveReadLine(id, scrollY, totalY)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe(
        { EventBus.post(SearchEngineReadLineUpdateEvent(engineId!!, scrollY, totalY)) },
        {
          Logger.logError(it.message)
        },
      ))
    // Stored locally as soon as the request is issued, whatever the result of the save.
    this.scrollY = scrollY
    this.totalY = totalY
  }
}
