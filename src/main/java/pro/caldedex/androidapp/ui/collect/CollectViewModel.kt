/*
 * Turns shared text, cut text, images or files into candidate cards, saves the card the user picks
 * as a new entry in the inbox group, and then lets the user edit that saved entry. Incoming
 * content fills collectData and is pushed through liveData. A card click removes cards of other
 * types, starts a progress loop on mHandler and calls addCollectContent. That method runs a
 * per-type chain (web info lookup, or permission, token and upload) that ends in addEngne.
 * insertLocalEngine then stores the result in curSearchEngine, which the tag, star, move and
 * update methods need; they return early while it is null. Each request runs on the io scheduler,
 * delivers on the ui scheduler and is held in compositeDisposable; a 200 code leads to a local
 * database write followed by a LiveEventManager broadcast.
 */
package pro.caldedex.androidapp.ui.collect

import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.box.notification.ShowNotificationUtils
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.bean.WebInfo
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import com.caldedex.framework.utils.JsonTools
import com.hjq.toast.ToastUtils
import io.reactivex.functions.Consumer
import java.net.MalformedURLException
import java.net.URL
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.callback.CheckPermissionCallBack
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.CollectContentBean
import pro.caldedex.androidapp.eventbus.LiveEventManager
import pro.caldedex.androidapp.recycler.viewmodel.CollectContentViewModel
import pro.caldedex.androidapp.utils.DataUtils
import com.blankj.utilcode.util.LogUtils
import pro.caldedex.androidapp.utils.QiNiuUtils
import pro.caldedex.androidapp.utils.TimeUtil
import pro.caldedex.androidapp.utils.UserProUtils

class CollectViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<CollectNavigator>(dataManager, schedulerProvider) {

    /**
     * Assigned in this class only by insertLocalEngine after a save succeeds. updateEditTag,
     * starEngine and moveEngine read it and do nothing while it is null.
     */
    var curSearchEngine: SearchEngine? = null
    /**
     * The candidate cards shown to the user. The handler, the click path and updateEditwStatus act
     * only when exactly one card is left.
     */
    var collectData: ObservableList<Vistable> = ObservableArrayList()

    // what 1: advance the progress step by step, what 2: complete it
    private val mHandler: Handler = object : Handler() {
        // Message 1 raises progress by 2 and re-posts itself every 10 ms while progress is at most
        // 70. Starting from 0 that is 36 steps, stopping at 72, because 72 <= 70 fails. Message 2
        // jumps straight to 100.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // If more than one card is still listed, the message is dropped and the loop
                    // ends.
                    if (collectData.size != 1) {
                        return
                    }
                    var item: Vistable? = collectData[0]
                    if (item is CollectContentViewModel) {
                        if (item.progress <= 70) {
                            item.progress += 2
                            liveData!!.setValue(collectData)
                            sendEmptyMessageDelayed(1, 10)
                        }
                    }
                }
                // Sent by updateEditwStatus only after pending message 1 entries are removed, so
                // the loop cannot lower the bar again after it reaches 100.
                2 -> {
                    if (collectData.size != 1) {
                        return
                    }
                    var item: Vistable? = collectData[0]
                    if (item is CollectContentViewModel) {
                        item.progress = 100
                        liveData!!.setValue(collectData)
                    }
                }
            }
        }
    }
    /**
     * Always receives the same collectData instance. setValue is the main-thread LiveData setter,
     * so every caller here must run on the ui scheduler or the main looper.
     */
    var liveData: MutableLiveData<List<Vistable>>? = MutableLiveData()
    var clickListener: VistableOnclickListener = object : VistableOnclickListener {
        override fun clickItemVistable(vistable: Vistable?, view: View?, position: Int) {
        }

        // Returns early whenever TimeUtil.equalsTime() is true. Otherwise, on a card that is
        // already saved it opens the edit actions, and on an unsaved card it checks the card
        // limit, prunes the list and starts the save.
        override fun clickVistable(vistable: Vistable?, position: Int) {
            if (TimeUtil.equalsTime()) {
                return
            }
            if (vistable is CollectContentViewModel) {
                // showEdit is set to true by updateEditwStatus after the entry is stored, so a
                // second click edits the entry instead of creating another one.
                if (vistable.showEdit.get()!!) {
                    navigator!!.showCardEditAction()
                } else {
                    // When the card limit is exceeded, the pro prompt is shown and nothing is
                    // saved or removed.
                    if (UserProUtils.exceedCardNum()) {
                        UserProUtils.showSuperProView(navigator!!.context, navigator!!.context!!.getString(R.string.pro_join_collect_max))
                        return
                    }
                    // Walks backwards so each removeAt does not shift indices that are still to be
                    // visited. For example, with types 0, 1 and 2 listed, clicking the type 1 card
                    // removes the other two and leaves one card.
                    if (collectData.size > 1) {
                        for (i in collectData.size - 1 downTo 0) {
                            var item: Vistable? = collectData[i]
                            if (item is CollectContentViewModel) {
                                if (item.bean.type != vistable.bean.type) {
                                    collectData.removeAt(i)
                                }
                            }
                        }
                    }
                    // The save starts only if pruning left exactly one card; if two cards shared
                    // the clicked type, nothing is posted.
                    if (collectData.size == 1) {
                        liveData!!.setValue(collectData)
                        var item: Vistable? = collectData[0]
                        if (item is CollectContentViewModel) {
                            addCollectContent(item.bean)
                        }
                    }
                    // Sent even when no save started; in that case the handler sees a size other
                    // than 1 and stops at once.
                    mHandler.sendEmptyMessage(1)
                }
            }
        }
    }

    /**
     * Puts the inbox groupId and the card type into the request map, then branches on the type.
     * Type 0 ignores this map, because getSearchEngineWebInfo and addSiteEngne build their own.
     * Types 1 and 2 post at once. Types 3 and 6 post only after the upload. Any other type sends
     * nothing.
     */
    private fun addCollectContent(bean: CollectContentBean?) {
        var map = HashMap<String, Any>()
        map["groupId"] = dataManager.inboxId
        map["type"] = bean!!.getType()
        when (bean.getType()) {
            0 -> {
                getSearchEngineWebInfo(bean)
            }
            1 -> {
                map["title"] = bean.getShowContent()
                map["content"] = bean.getContent()
                addEngne(map)
            }
            2 -> {
                map["content"] = bean.getContent()
                addEngne(map)
            }
            3 -> {
                map["title"] = bean.getShowContent()
                // Each step runs inside the previous step's callback (permission grant, then
                // token, then upload, then addEngne), so resourceUrl is already in the map when it
                // is posted.
                navigator!!.checkPermission(object : CheckPermissionCallBack {
                    override fun onGrant() {
                        getQiniuToken(object : QiNiuUtils.QiNiuTokenCallback {
                            override fun onSuccess(token: String?) {
                                var dataList: MutableList<CollectContentBean> = mutableListOf()
                                dataList.add(bean)
                                QiNiuUtils.uploadFile(token, dataList, object : QiNiuUtils.QiNiuCallback {
                                    override fun onError(errorMsg: String?) {
                                        ToastUtils.show(errorMsg)
                                    }

                                    override fun onSuccess(picUrls: MutableList<String>) {
                                        // Only this one bean was uploaded, so the first URL in the
                                        // result is its URL.
                                        map["resourceUrl"] = picUrls.get(0)
                                        addEngne(map)
                                    }
                                })
                            }
                        })
                    }
                })
            }
            6 -> {
                map["title"] = bean.getShowContent()
                // Same permission, token and upload chain as type 3; only the type value stored in
                // the map differs.
                navigator!!.checkPermission(object : CheckPermissionCallBack {
                    override fun onGrant() {
                        getQiniuToken(object : QiNiuUtils.QiNiuTokenCallback {
                            override fun onSuccess(token: String?) {
                                var dataList: MutableList<CollectContentBean> = mutableListOf()
                                dataList.add(bean)
                                QiNiuUtils.uploadFile(token, dataList, object : QiNiuUtils.QiNiuCallback {
                                    override fun onError(errorMsg: String?) {
                                        ToastUtils.show(errorMsg)
                                    }

                                    override fun onSuccess(picUrls: MutableList<String>) {
                                        map["resourceUrl"] = picUrls.get(0)
                                        addEngne(map)
                                    }
                                })
                            }
                        })
                    }
                })

            }


        }
    }

    /**
     * 根据ID更新标签 ,更新数据库
     */
    fun updateEditTag(deleteTags: MutableList<Tag>?) {
        // Sends the tag changes for the current entry only. deleteTags comes from the caller, and
        // the added tags come from the shared dataManager.selectTagList.
        if (curSearchEngine == null) {
            return
        }
        val map: MutableMap<String, Any?> = HashMap()
        map["searchEngineIds"] = curSearchEngine!!.userSearchEngineID
        // Empty or null lists leave their key out of the map rather than sending an empty value.
        if (!deleteTags.isNullOrEmpty()) {
            map["deleteTagIds"] = DataUtils.convertTagIds(deleteTags)
        }
        val addTags: MutableList<Tag>? = dataManager.selectTagList
        if (!addTags.isNullOrEmpty()) {
            map["addTagIds"] = DataUtils.convertTagIds(addTags)
        }
        compositeDisposable.add(dataManager.postSearchEnginesUpdateTags(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer {
                    // A null response is ignored, and any code other than 200 shows a toast;
                    // neither case touches local data.
                    if (it == null) return@Consumer
                    when (it.code) {
                        200 -> {
                            updateLocalDataForTag(deleteTags, addTags)
                        }
                        else -> ToastUtils.show(Status.getExpMsg(it.code))
                    }
                }, Consumer {
                    LogUtils.e(it.message)
                }))
    }

    /**
     * Runs only after the server accepted the change. It writes the same deleted and added tags to
     * the local row for curSearchEngine.
     */
    private fun updateLocalDataForTag(deleteTags: MutableList<Tag>?, addTags: MutableList<Tag>?) {
        val list: MutableList<String> = ArrayList()
        list.add(curSearchEngine!!.userSearchEngineID)
        compositeDisposable.add(dataManager.updateSearchEngineForTag(list, deleteTags, addTags)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer {
                    // The shared selection is cleared only after the local write succeeds, so a
                    // failed write leaves the selection in place.
                    dataManager.selectTagList.clear()
                    LiveEventManager.postUpdateSearchEngine(null)
                }, Consumer {
                    LogUtils.e(it.message)
                }))
    }


    /**
     * 收藏或取消收藏
     */
    fun starEngine() {
        if (curSearchEngine == null) {
            return
        }
        val map: MutableMap<String, Any?> = HashMap()
        // Sends the opposite of the current flag. For example, false sends true, and on a 200
        // response the local flag is also set to true.
        map["starTarget"] = !curSearchEngine!!.isStarTarget
        val searchEngines: MutableList<SearchEngineIdBean> = ArrayList()
        searchEngines.add(SearchEngineIdBean(curSearchEngine!!.userSearchEngineID))
        map["searchEngines"] = JsonTools.bean2Json(searchEngines)
        compositeDisposable.add(dataManager.postSearchEngineUpdateToStarTarget(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer {
                    if (it == null) return@Consumer
                    when (it.code) {
                        200 -> {
                            // The local object is flipped only after a 200 response, so a failed
                            // request leaves the star state unchanged.
                            val star = !curSearchEngine!!.isStarTarget
                            curSearchEngine!!.isStarTarget = star
                            updateLocalDataForStar(searchEngines, star)
                        }
                        else -> ToastUtils.show(Status.getExpMsg(it.code))
                    }
                }, Consumer {
                    LogUtils.e(it.message)
                }))
    }

    /**
     * Copies each id out of the beans and marks those local rows with the new star value, then
     * tells observers that the entries changed.
     */
    private fun updateLocalDataForStar(data: MutableList<SearchEngineIdBean>, star: Boolean) {
        if (data.isNullOrEmpty()) {
            return
        }
        val list: MutableList<String> = ArrayList()
        for (engine in data) list.add(engine.userSearchEngineID!!)
        compositeDisposable.add(dataManager.updateSearchEngineForStar(list, star)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer {
                    LiveEventManager.postUpdateSearchEngine(null)
                }, Consumer {
                    LogUtils.e(it.message)
                }))
    }

    /**
     * groupId goes in uriMap, while the entry ids go JSON-encoded in the body map. On success,
     * updateLocalDataForMove stores both the group id and the group name locally.
     */
    fun moveEngine(groupId: String, groupName: String) {
        if (curSearchEngine == null) {
            return
        }
        val uriMap: MutableMap<String, String> = HashMap()
        uriMap["groupId"] = groupId
        val map: MutableMap<String, Any?> = HashMap()
        val searchEngines: MutableList<SearchEngineIdBean> = ArrayList()
        searchEngines.add(SearchEngineIdBean(curSearchEngine!!.userSearchEngineID))
        map["searchEngines"] = JsonTools.bean2Json(searchEngines)
        compositeDisposable.add(dataManager.postSearchEngineMoveToGroup(uriMap, map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer {
                    if (it == null) return@Consumer
                    when (it.code) {
                        200 -> {
                            updateLocalDataForMove(searchEngines, groupId, groupName)
                        }
                        else -> ToastUtils.show(Status.getExpMsg(it.code))
                    }
                }, Consumer {
                    LogUtils.e(it.message)
                }))
    }

    /**
     * Returns at once on an empty list. Otherwise it writes the new group to each local row and
     * then broadcasts the change.
     */
    private fun updateLocalDataForMove(data: MutableList<SearchEngineIdBean>, groupId: String, groupName: String) {
        if (data.isNullOrEmpty()) {
            return
        }
        val list: MutableList<String> = ArrayList()
        for (engine in data) list.add(engine.userSearchEngineID!!)
        compositeDisposable.add(dataManager.updateSearchEngineForMove(list, groupId, groupName)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer {
                    LiveEventManager.postUpdateSearchEngine(null)
                }, Consumer {
                    LogUtils.e(it.message)
                }))
    }

    /**
     * Creates a group on the server. On a 200 response with data, it stores the group locally and
     * moves the current entry into it.
     */
    fun createFolder(folderName: String) {
        val nameMap: MutableMap<String, Any?> = HashMap()
        nameMap["groupName"] = folderName
        compositeDisposable.add(dataManager.postGroupNew(nameMap)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer {
                    if (it == null) return@Consumer
                    when (it.code) {
                        200 -> {
                            if (it.data == null) return@Consumer
                            // insertGroup and moveEngine run as separate subscriptions, so the
                            // move does not wait for the local insert. If curSearchEngine is null,
                            // the group is still created but no move happens.
                            insertGroup(it.data!!)
                            moveEngine(it.data!!.groupId!!, it.data!!.groupName!!)
                        }
                        else -> ToastUtils.show(Status.getExpMsg(it.code))
                    }
                }, Consumer {
                    LogUtils.e(it.message)
                }))
    }

    /**
     * The success result is not used; only errors are logged.
     */
    private fun insertGroup(response: GroupBean) {
        compositeDisposable.add(dataManager.insertGroup(response)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer {}, Consumer {
                    LogUtils.e(it.message)
                }))
    }


    /**
     * 更新搜索引擎远端数据
     */
    fun updateSearchEngineInfo(engineWithExtras: SearchEngineWithExtras) {
        // Copies the editable fields of the entry into the request. content is added only when it
        // is not blank, and tagsStr only when there are tags.
        val params: MutableMap<String, Any?> = HashMap()
        params["userSearchEngineID"] = engineWithExtras.engine.userSearchEngineID
        params["groupId"] = engineWithExtras.engine.groupId
        params["title"] = engineWithExtras.engine.title
        params["description"] = engineWithExtras.engine.description
        params["starTarget"] = engineWithExtras.engine.isStarTarget
        if (!engineWithExtras.engine.content.isNullOrBlank()) {
            params["content"] = engineWithExtras.engine.content
        }
        params["cover"] = engineWithExtras.engine.cover
        if (!engineWithExtras.tagList.isNullOrEmpty()) {
            params["tagsStr"] = DataUtils.convertTagIds(engineWithExtras.tagList)
        }

        compositeDisposable.add(dataManager.postSearchEngineUpdate(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer { responseData ->
                    when (responseData.code) {
                        200 -> {
                            // The saved notice appears before the data check, so a 200 response
                            // with null data shows success but skips the local update.
                            ShowNotificationUtils.showNotification(navigator!!.context, R.string.tip_saved)
                            if (responseData.data == null) return@Consumer
                            updateLocalEngineWithTags(responseData.data!!, engineWithExtras.tagList)
                        }
                        else -> ShowNotificationUtils.showErrorNotification(navigator!!.context, R.string.tip_saved_failed)
                    }
                }, Consumer {
                    ShowNotificationUtils.showErrorNotification(navigator!!.context, R.string.tip_saved_failed)
                    LogUtils.e(it.message)
                }))
    }

    /**
     * 保存远端成功后更新本地
     */
    private fun updateLocalEngineWithTags(response: SearchEngine, engineTags: MutableList<Tag>?) {
        // The activity is finished only after the local write succeeds; if the write fails, the
        // error is logged and the screen stays open.
        compositeDisposable.add(dataManager.updateSearchEngineWithTags(response, engineTags)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer {
                    navigator!!.finishActivity()
                }, Consumer {
                    LogUtils.e(it.message)
                }))
    }

    /**
     * Requests an upload token with an empty parameter map. The callback runs only on a 200
     * response with data; otherwise the upload chain in addCollectContent stops after a toast or a
     * log line.
     */
    internal fun getQiniuToken(qiNiuTokenCallback: QiNiuUtils.QiNiuTokenCallback) {
        val map: MutableMap<String, Any> = HashMap()
        compositeDisposable.add(dataManager.qiniuToken(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer {
                    when (it.code) {
                        200 -> {
                            if (it.data == null) return@Consumer
                            qiNiuTokenCallback.onSuccess(it.data!!.token)
                        }
                        else -> ToastUtils.show(Status.getExpMsg(it.code))
                    }
                }, Consumer {
                    LogUtils.e(it.message)
                }))
    }

    /**
     * Asks the server for the page info of the card content. A non-200 code or an error still
     * saves the site with a fallback title, but a 200 response with null data saves nothing.
     */
    fun getSearchEngineWebInfo(site: CollectContentBean) {
        val params: MutableMap<String, Any?> = HashMap()
        params["url"] = site.getContent()
        params["type"] = 0
        compositeDisposable.add(dataManager.getSearchEngineWebInfo(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer { responseData ->
                    when (responseData.code) {
                        200 -> {
                            if (responseData.data == null) return@Consumer
                            addSiteEngne(responseData.data, site)
                        }
                        else -> {
                            addSiteEngne(null, site)
                            ToastUtils.show(responseData.message)
                        }
                    }
                }, Consumer {
                    addSiteEngne(null, site)
                    LogUtils.e(it.message)
                }))
    }

    /**
     * Uses the fetched title when it is not blank. Otherwise it formats collect_form_site with the
     * card host and sets needRefreshTitle. The same fallback is used when webInfo is null. The
     * description is added only when it is not blank.
     */
    fun addSiteEngne(webInfo: WebInfo?, site: CollectContentBean) {
        val map: MutableMap<String, Any> = HashMap()
        map["groupId"] = dataManager.inboxId
        map["type"] = 0
        map["targetURL"] = site.getContent()
        if (webInfo != null) {
            if (webInfo.title.isNullOrBlank()) {
                map["title"] = String.format(App.getInstance().getString(R.string.collect_form_site), site.getHost())
                map["needRefreshTitle"] = true
            } else {
                map["title"] = webInfo.title
            }
            if (!webInfo.description.isNullOrBlank()) {
                map["description"] = webInfo.description
            }
        } else {
            map["title"] = String.format(App.getInstance().getString(R.string.collect_form_site), site.getHost())
            map["needRefreshTitle"] = true
        }
        addEngne(map)
    }

    /**
     * Posts the new entry. Its createTime and updateTime strings are converted to timestamps with
     * a pattern that puts a colon before the milliseconds, and then the entry is stored locally.
     */
    fun addEngne(params: Map<String, Any?>) {
        compositeDisposable.add(dataManager.postSearchEngineNew(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer { responseData ->
                    when (responseData.code) {
                        200 -> {
                            if (responseData.data == null) return@Consumer
                            responseData.data?.createTimeStamp = TimeUtil.dataToTimestamp(responseData.data?.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                            responseData.data?.updateTimeStamp = TimeUtil.dataToTimestamp(responseData.data?.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")

                            insertLocalEngine(responseData.data!!)
                        }
                        else -> ToastUtils.show(Status.getExpMsg(responseData.code))
                    }
                }, Consumer {
                    LogUtils.e(it.message)
                }))
    }

    /**
     * Stores the response in curSearchEngine before the local write, so the edit methods can act
     * even if that write fails.
     */
    private fun insertLocalEngine(response: SearchEngine) {
        curSearchEngine = response
        compositeDisposable.add(dataManager.updateSearchEngineWithTags(response, null)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer {
                    // Only after the local write: the card is marked saved, and observers are told
                    // that the entries and the entry count changed.
                    updateEditwStatus()
                    LiveEventManager.postUpdateSearchEngine(null)
                    LiveEventManager.postEngineNumUpdate(null)
                }, Consumer {
                    LogUtils.e(it.message)
                }))
    }

    /**
     * Stops the progress loop, jumps it to 100 and marks the single card editable. showSuccess is
     * called even when the list does not hold exactly one card.
     */
    private fun updateEditwStatus() {
        if (collectData.size == 1) {
            var item: Vistable? = collectData[0]
            if (item is CollectContentViewModel) {
                mHandler.removeMessages(1)
                mHandler.sendEmptyMessage(2)
                item.showEdit.set(true)
                liveData!!.setValue(collectData)
            }
        }
        navigator!!.showSuccess()
    }


    /**
     * If URL(text) parses, there is a single type 0 card. If it throws MalformedURLException,
     * there is a type 0 card only when DataUtils.getCompleteUrl returns a non-empty value,
     * followed by a type 1 and a type 2 card for the raw text. For example, text that does not
     * parse and yields no URL gives two cards.
     */
    fun praseTextPlain(text: String) {
        collectData.clear()
        try {
            URL(text)
            collectData.add(CollectContentViewModel(CollectContentBean(0, text), clickListener))
        } catch (exception: MalformedURLException) {
            var urls: String? = DataUtils.getCompleteUrl(text)
            if (!urls.isNullOrEmpty()) {
                collectData.add(CollectContentViewModel(CollectContentBean(0, urls), clickListener))
            }
            collectData.add(CollectContentViewModel(CollectContentBean(1, text), clickListener))
            collectData.add(CollectContentViewModel(CollectContentBean(2, text), clickListener))
        }
        liveData!!.setValue(collectData)
    }

    /**
     * Always shows a single type 1 card, so one click saves it without any pruning.
     */
    fun updateCut(bool: String) {
        collectData.clear()
        collectData.add(CollectContentViewModel(CollectContentBean(1, bool), clickListener))
        liveData!!.setValue(collectData)
    }

    /**
     * A single type 3 card holding the Uri; saving it goes through the permission, token and
     * upload chain.
     */
    fun updateImage(bool: Uri) {
        collectData.clear()
        collectData.add(CollectContentViewModel(CollectContentBean(3, bool), clickListener))
        liveData!!.setValue(collectData)
    }

    /**
     * A single type 6 card holding the Uri; it is saved through the same upload chain as images.
     */
    fun updateFile(bool: Uri) {
        collectData.clear()
        collectData.add(CollectContentViewModel(CollectContentBean(6, bool), clickListener))
        liveData!!.setValue(collectData)
    }
}
