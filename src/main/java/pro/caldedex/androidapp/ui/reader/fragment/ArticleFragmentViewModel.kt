/*
 * Holds the state and actions of the reader screen for one article page: the open card (engineId),
 * the mark and article ids, the reading position, and the typography settings. Requests go through
 * dataManager on the io scheduler or Dispatchers.IO, and results come back to the navigator or to
 * popup callbacks. The lists marks and markIds are shared. loadMarks fills marks and records in
 * markIds which marks were already handed to the navigator. deleteMark drops an id from markIds
 * and updateMark empties marks. initData and loadEngineArticle set the ids that saving progress
 * and creating marks read, so they run first.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import android.view.View
import androidx.lifecycle.viewModelScope
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.ShareDetailBean
import com.caldedex.data.bean.UpdateMarkDataBean
import com.caldedex.data.bean.webview.CreateMarkBean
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
import pro.caldedex.androidapp.data.ContinueReading
import pro.caldedex.androidapp.data.SearchEngineReadLineUpdateEvent
import pro.caldedex.androidapp.data.WebMark
import pro.caldedex.androidapp.data.webMark
import pro.caldedex.androidapp.ui.home.ShareExportEnginePopup
import pro.caldedex.androidapp.ui.home.share.ShareEnginePopup
import unnamed.EventBus
import unnamed.Logger
import unnamed.ReaderSettings
import unnamed.ToastUtils

class ArticleFragmentViewModel(
  dataManager: DataManager,
  schedulerProvider: SchedulerProvider
) : BaseViewModel<ArticleFragmentNavigator>(dataManager, schedulerProvider) {

  companion object {
    /**
     * Resolved on the first getFontsDirectory call, this creates a fonts folder under the app's
     * external files directory. It throws when that directory is unavailable. A failed initializer
     * is not cached by Kotlin's lazy, so the next call tries again.
     */
    private val fontDirLazy = lazy {
      (App.activityRef.getExternalFilesDir(null)
        ?: throw IllegalAccessException("访问 Android/data/pro.caldedex.androidapp 失败")).let {
        val file = File(it, "fonts")
        if (!file.exists()) {
          file.mkdirs()
        }
        file.absolutePath
      }
    }

    @JvmStatic
    fun getFontsDirectory(): String {
      return fontDirLazy.value
    }
  }

  var markId: String? = null

  var articleId: String? = null

  var scrollY: Int = 0

  var totalY: Int = 0

  var readProgress: Int = 0

  /**
   * Text to add to a mark's note the next time loadMark succeeds; each finished load or failed
   * create clears it.
   */
  var pendingMessage: String? = null

  /**
   * The open card; loadMarks and saveReadProgress do nothing while it is null, and createMark
   * sends it as engineID.
   */
  var engineId: String? = null

  var markSource: String? = null

  val pendingParams = mutableMapOf<String, Any?>()

  private var darkMode: Boolean = false

  private var themeMode: Int = -1

  /**
   * Both settings are read once here, so later changes are not seen by getReaderDark or
   * getBackground on this instance.
   */
  init {
    darkMode = dataManager.getReaderDark()
    themeMode = dataManager.getThemeMode()
  }

  /**
   * The last list loadMarks read for engineId; getMarks hands out this same object, so callers see
   * later clears and refills.
   */
  private val marks: ArrayList<Mark> = arrayListOf()

  /**
   * Ids already sent to navigator.onRefresh; it grows across loadMarks calls and shrinks when a
   * delete succeeds.
   */
  private val markIds: ArrayList<String> = arrayListOf()

  /**
   * Reads the mark and shows the update popup with pendingMessage merged into its note; the merge
   * changes only the in-memory mark.
   */
  fun loadMark(markId: String) {
    compositeDisposable.add(dataManager.queryMarkById(markId)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe({ mark: Mark? ->
        mark ?: return@subscribe
        pendingMessage?.let {
          if (mark.noteText.isNullOrEmpty()) {
            mark.noteText = it
          } else {
            // For example, a note "a" and a message "b" become "a", a blank line, then "b".
            mark.noteText = "${mark.noteText}\n\n$it"
          }
        }
        pendingMessage = null
        navigator!!.showMarkUpdatePopup(mark)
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
        navigator!!.showShareMarkPopup(engine)
      }, { Logger.logError(it.message) }))
  }

  /**
   * The view's tag is the font key; a missing or non-String tag falls back to "SystemDefault", and
   * a key absent from fontMap gives null.
   */
  fun getFontForView(view: View): FontBean? {
    return AppConstants.fontMap[view.tag as? String ?: "SystemDefault"]
  }

  /**
   * Replaces marks with the card's stored list, read on Dispatchers.IO from the first emission.
   * With refresh, only marks whose ids are not yet in markIds go to onRefresh, and then those ids
   * are recorded. For example, markIds {a} and a list [a, b] send [b] and leave {a, b}. With
   * refresh false, only marks changes.
   */
  fun loadMarks(refresh: Boolean = true) {
    viewModelScope.launch {
      val id = engineId ?: return@launch
      val marks = withContext(Dispatchers.IO) {
        dataManager.getMarkListByEngineId(id).blockingFirst()
      }
        this@ArticleFragmentViewModel.marks.clear()
        this@ArticleFragmentViewModel.marks.addAll(marks)
        if (refresh) {
          // only marks that have not been handed to the navigator yet
          this@ArticleFragmentViewModel.marks
            .filter { mark: Mark ->
            markIds.none {
              it == mark.markID
            }
          }.let {
            // No new marks means no onRefresh call and nothing added to markIds.
            if (it.isEmpty()) {
              return@let
            }
            navigator?.onRefresh(it.map { mark -> mark.webMark })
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

  /**
   * The stored string is parsed and clamped to 11..41, and a missing or unparsable value gives 17.
   * For example, "50" gives 41 and "8" gives 11. The setter stores any string, so the clamp on
   * read is the only bound.
   */
  fun getFontSize(): Int {
    val fontSize = dataManager.getWebviewFontSize()?.toIntOrNull() ?: 17
    return maxOf(minOf(fontSize, 41), 11)
  }

  fun setFontSize(value: String) {
    dataManager.setWebviewFontSize(value)
  }

  /**
   * Same pattern: default 1.6, clamped to 1.0..2.5, so "3" reads as 2.5.
   */
  fun getLineHeight(): Float {
    val lineHeight = dataManager.getWebviewLineHeight()?.toFloatOrNull() ?: 1.6f
    return maxOf(minOf(lineHeight, 2.5f), 1.0f)
  }

  /**
   * Same pattern: default 22, clamped to 10..66.
   */
  fun getMargin(): Int {
    val margin = dataManager.getWebviewMargin()?.toIntOrNull() ?: 22
    return maxOf(minOf(margin, 66), 10)
  }

  /**
   * Unlike the other setters, this one also updates the in-memory ReaderSettings, so the new
   * family applies without a reread.
   */
  fun setFontFamily(value: String) {
    ReaderSettings.fontFamily = value
    dataManager.setWebviewFontFamily(value)
  }

  fun setLineHeight(value: String) {
    dataManager.setWebviewLineHeight(value)
  }

  fun setMargin(value: String) {
    dataManager.setWebviewMargin(value)
  }

  /**
   * Reads markId and articleId again on Dispatchers.IO. When articleId no longer matches, it
   * stores the read values and asks the fragment to reload; the reload happens only when the
   * navigator is an ArticleFragment.
   */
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
        (navigator as? ArticleFragment)?.reloadContent()
      }
    }
  }

  /**
   * viewModelScope runs on Dispatchers.Main.immediate, so a call from the main thread sets both
   * ids before it returns.
   */
  fun loadEngineArticle(engineId: String, markId: String) {
    viewModelScope.launch {
      this@ArticleFragmentViewModel.markId = markId
      this@ArticleFragmentViewModel.engineId = engineId
    }
  }

  /**
   * Builds the create request from the page's WebMark. sourceType is always 0, and ratio and url
   * are sent only when positive or non-blank. On code 200 with a non-null UpdateMarkDataBean,
   * onCreateComplete runs in viewModelScope. Any other code shows the status message and clears
   * pendingMessage.
   */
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
    // A colorType of 0 or less uses the reader's current color, so a mark with colorType 0 takes
    // ReaderSettings.markColorType.
    params["colorType"] = if (mark.colorType > 0) mark.colorType else ReaderSettings.markColorType
    if (mark.ratio > 0f) {
      params["ratio"] = mark.ratio
    }
    if (!mark.url.isNullOrBlank()) {
      params["url"] = mark.url
    }
    compositeDisposable.add(dataManager.markCreate(params)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe({ data ->
        data ?: return@subscribe
        when (data.code) {
          200 -> {
            val markData = data.data as UpdateMarkDataBean? ?: return@subscribe
            viewModelScope.launch {
              onCreateComplete.invoke(markData)
            }
          }
          else -> {
            pendingMessage = null
            ToastUtils.showError(Status.getExpMsg(data.code))
          }
        }
      }, {
        pendingMessage = null
        Logger.logError(it.message)
      }))
  }

  /**
   * A null or blank id returns without a request. The id travels as its own argument, next to an
   * empty parameter map.
   */
  fun deleteMark(markId: String?) {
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
            // The result is observed on io, so the removal from markIds is moved onto
            // viewModelScope.
            viewModelScope.launch {
              markIds.remove(markId)
            }
          }
          else -> {
            ToastUtils.show(navigator!!.getActivityContext(), R.string.mark_delete_failed)
          }
        }
      }, {
        ToastUtils.show(navigator!!.getActivityContext(), R.string.mark_delete_failed)
        Logger.logError(it.message)
      }))
  }

  /**
   * Reads the stored mark first so that any null argument keeps its stored value. For example,
   * updateMark(id, "n", null, null) sends "n" with the stored colorType and sourceType.
   */
  fun updateMark(markId: String, noteText: String?, colorType: Int?, sourceType: Int?) {
    var currentMark: Mark? = null
    compositeDisposable.add(dataManager.queryMarkById(markId)
      .flatMap { mark: Mark ->
        currentMark = mark
        val args = hashMapOf<String, Any?>().apply {
          put("markID", markId)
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
            // On success, the server's returned mark is written to the local database.
            val updated = data.data as Mark? ?: return@subscribe
            val mark = currentMark ?: return@subscribe
            // The local copy takes the server's mark (this runs on the io scheduler).
            dataManager.dbMarkUpdate(updated)
            // The toast shows only when a sourceType was passed and it differs from the stored
            // one.
            sourceType?.let {
              if (it != mark.sourceType) {
                ToastUtils.show(navigator!!.getActivityContext(), R.string.ast_35)
              }
            }
            // Emptying marks makes the next loadMarks read fresh data, not the pre-update list.
            viewModelScope.launch {
              marks.clear()
            }
          }
          else -> {
            ToastUtils.showError(Status.getExpMsg(data.code))
          }
        }
      }, { Logger.logError(it.message) }))
  }

  /**
   * Without engineId, nothing is saved. Only scrollY goes to the server; totalY rides along in the
   * event posted after a successful save.
   */
  fun saveReadProgress(scrollY: Int, totalY: Int) {
    val id = engineId
    if (id.isNullOrBlank()) {
      return
    }
    // The card the reader leaves is the one the read tab offers to continue.
    ContinueReading.saveTemp(id)
    compositeDisposable.add(dataManager.saveReadLine(id, scrollY)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe(
        { EventBus.post(SearchEngineReadLineUpdateEvent(engineId!!, scrollY, totalY)) },
        {
          Logger.logError(it.message)
        },
      ))
    // The fields change right away, whether or not the request later succeeds.
    this.scrollY = scrollY
    this.totalY = totalY
  }

  // ---- the article page the fragment shows (ArticleFragment's calls) ----

  /** The article page's address (the card's saved article under ARTICLE_PREF_URL). */
  var url: String? = null

  var title: String? = null

  /** The card's type, handed to the page with its marks. */
  var type: Int = 0

  /** The mark the reader was opened on; the page scrolls to it once its script is ready. */
  var initMarkId: String? = null

  /** A highlight made from the selection is shared (or drawn as an image) once it is saved. */
  var toShare: Boolean = false

  var toTextToImage: Boolean = false

  /**
   * readLine becomes scrollY, which getReadLine returns for the page's first scroll; engineId and
   * articleId are left untouched.
   */
  fun initData(url: String?, title: String?, type: Int, markId: String?, readLine: Int) {
    this.url = url
    this.title = title
    this.type = type
    this.initMarkId = markId
    this.scrollY = readLine
  }

  /** The page is the user's own article: it is asked for with the user's token. */
  fun getHeaders(): Map<String, String> = mapOf("Authorization" to (dataManager.token ?: ""))

  fun getReaderDark(): Boolean = darkMode

  /** The reader background the page is drawn on: the light or dark one the reader settings hold. */
  fun getBackground(): Int =
    if (darkMode) ReaderSettings.readerBackgroundDark else ReaderSettings.readerBackgroundLight

  /** The saved read line, where the page scrolls to once it has finished loading. */
  fun getReadLine(): Int = scrollY

  /**
   * The page reports only its read line, so the last known totalY is reused.
   */
  fun saveReadLine(readLine: Int) {
    saveReadProgress(readLine, totalY)
  }

  /**
   * The same save as saveReadLine, under the name the fragment calls on teardown.
   */
  fun saveReadLineWhenDestroy(readLine: Int) {
    saveReadProgress(readLine, totalY)
  }

  fun saveFontFamily(value: String) = setFontFamily(value)

  fun saveFontSize(value: String) = setFontSize(value)

  fun saveMargin(value: String) = setMargin(value)

  fun saveLineHeight(value: String) = setLineHeight(value)

  /** The stored marks, refreshed after a mark is made, changed or removed elsewhere. */
  fun loadMarkList() = loadMarks(false)

  /** The marks under a tap on the page, with their cards, for the mark picker. */
  fun getMarkList(ids: List<String>): List<MarkWithSearchEngine> = dataManager.queryMarkList(ids)

  fun getMarkById(markId: String) = loadMark(markId)

  fun getMarkWithSearchEngineById(markId: String) = loadMarkWithEngine(markId)

  fun markDelete(markId: String?) = deleteMark(markId)

  /**
   * Only the note is sent; a null fullNote keeps the stored note, and color and source stay as
   * stored.
   */
  fun markUpdate(mark: Mark, fullNote: String?) = updateMark(mark.markID, fullNote, null, null)

  /**
   * Saves the highlight the page made ([bean]'s mark, under the page's local id). Once the server
   * has it, the page gets its server id, the mark is stored locally and [onCreated] gets the id.
   * A note written with it ([fullNote]) is saved to the new mark.
   */
  @JvmOverloads
  fun markCreate(bean: CreateMarkBean, fullNote: String?, onCreated: ((String) -> Unit)? = null) {
    // Without a mark in the bean, nothing is sent and onCreated never runs.
    val localMark = bean.mark ?: return
    // Kept so the page can swap its local id for the server's once the mark is saved.
    val localId = localMark.markID
    createMark(localMark.webMark) { data ->
      viewModelScope.launch {
        // The block given to updateMarkData tells the page to replace localId with mark.markID,
        // and it runs onCreated last.
        updateMarkData(data as UpdateMarkDataBean, this@ArticleFragmentViewModel) { mark ->
          navigator?.createNext(localId, mark.markID)
          // The note is saved as a second request, through updateMark, and only when it is
          // non-empty.
          if (!fullNote.isNullOrEmpty()) {
            updateMark(mark.markID, fullNote, null, null)
          }
          onCreated?.invoke(mark.markID)
        }
      }
    }
  }

  /**
   * Writes the list to the local database only; nothing is sent to the server.
   */
  fun updateMarkList(marks: List<Mark>) {
    dataManager.dbMarkUpdateList(marks)
  }

  /**
   * The public page of a card (engineId) or a highlight (markId); the other id is passed empty.
   * The callback gets null when the request fails, so the popup can hide its spinner.
   */
  fun getShareDetail(engineId: String, markId: String, callback: ShareEnginePopup.ShareCallback) {
    // Empty ids are left out of the request, so engineId "e1" with markId "" sends only engineId.
    // A failure code shows a toast and passes null, a null result passes null with no toast, and
    // an error logs and passes null.
    val params = HashMap<String, Any>()
    if (engineId.isNotEmpty()) {
      params["engineId"] = engineId
    }
    if (markId.isNotEmpty()) {
      params["markId"] = markId
    }
    compositeDisposable.add(dataManager.getShareDetail(params)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe({ result: ResponseData<ShareDetailBean>? ->
        if (result != null && result.code == Status.success) {
          callback.callback(result.data)
        } else {
          result?.let { ToastUtils.showError(Status.getExpMsg(it.code)) }
          callback.callback(null)
        }
      }, {
        Logger.logError(it.message)
        callback.callback(null)
      }))
  }

  /** The card's highlights, for the share popup's list. */
  fun queryMarkList(engineId: String, callback: ShareEnginePopup.MarkCallback) {
    // A failed read is only logged, so the callback is not called.
    compositeDisposable.add(dataManager.getMarkListByEngineId(engineId)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe({ marks: List<Mark> -> callback.callback(marks) }, { Logger.logError(it.message) }))
  }

  /**
   * Turns a card's or highlight's public page on or off (open), or whether it shows the other
   * information (showOtherInfo); a null value is not sent.
   */
  fun openShare(
    engineId: String?,
    markId: String?,
    open: Boolean?,
    showOtherInfo: Boolean?,
    callback: ShareEnginePopup.ShareCallback
  ) {
    // Empty ids and null flags are left out. For example, open true with showOtherInfo null sends
    // the id and open only. Results are handled as in getShareDetail.
    val params = HashMap<String, Any>()
    if (!engineId.isNullOrEmpty()) {
      params["engineId"] = engineId
    }
    if (!markId.isNullOrEmpty()) {
      params["markId"] = markId
    }
    open?.let { params["open"] = it }
    showOtherInfo?.let { params["showOtherInfo"] = it }
    compositeDisposable.add(dataManager.postShareOperate(params)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe({ result: ResponseData<ShareDetailBean>? ->
        if (result != null && result.code == Status.success) {
          callback.callback(result.data)
        } else {
          result?.let { ToastUtils.showError(Status.getExpMsg(it.code)) }
          callback.callback(null)
        }
      }, {
        Logger.logError(it.message)
        callback.callback(null)
      }))
  }

  /** The cards' article text in the given format (html or md), for the export popup's text mode. */
  fun shareExportEngineText(
    engineIds: String?,
    format: String?,
    snap: Boolean,
    callback: ShareExportEnginePopup.ExportCallback
  ) {
    // All three values are sent as given, including nulls.
    val params = HashMap<String, Any?>()
    params["engineIds"] = engineIds
    params["type"] = format
    params["snap"] = snap
    compositeDisposable.add(dataManager.getSearchEnginesExportText(params)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe({ result: ResponseData<String>? -> deliverExport(result, callback) },
        { Logger.logError(it.message) }))
  }

  /** The highlights of a card (engineId) or the given marks (markIds) as text in the given format. */
  fun shareExportMarkText(
    engineId: String?,
    markIds: String?,
    format: String?,
    callback: ShareExportEnginePopup.ExportCallback
  ) {
    // Only non-empty ids are sent, and the format is always sent.
    val params = HashMap<String, Any?>()
    if (!engineId.isNullOrEmpty()) {
      params["engineId"] = engineId
    }
    if (!markIds.isNullOrEmpty()) {
      params["markIds"] = markIds
    }
    params["type"] = format
    compositeDisposable.add(dataManager.getMarkExportText(params)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe({ result: ResponseData<String>? -> deliverExport(result, callback) },
        { Logger.logError(it.message) }))
  }

  /**
   * The callback runs only on success. A failure code shows a toast, while a null result or a
   * request error (logged by the callers) leaves the export popup without any call.
   */
  private fun deliverExport(result: ResponseData<String>?, callback: ShareExportEnginePopup.ExportCallback) {
    if (result != null && result.code == Status.success) {
      callback.callback(result.data)
    } else {
      result?.let { ToastUtils.showError(Status.getExpMsg(it.code)) }
    }
  }
}
