/*
 * Backs a reader screen by sending group creation, article saving, engine-count refresh and engine
 * deletion requests through dataManager. Each request runs on the io scheduler, and its result
 * goes to a matching success or failure handler on the ui scheduler. Every subscription is added
 * to compositeDisposable. The save, delete and save-needed methods read the held search engine
 * with !!, so setSearchEngine must run before them. Theme state is kept in themeMode and
 * savedState.
 */
package pro.caldedex.androidapp.ui.reader

import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.utils.JsonTools
import unnamed.ReaderNavigator

class ReaderViewModel(@JvmField val savedState: SavedStateHandle) : BaseViewModel<ReaderNavigator>() {

    /**
     * 新建分组
     */
    fun addGroup(folderName: String) {
        // The request body holds only the folder name, under the "groupName" key.
        val map: MutableMap<String, Any?> = HashMap()
        map["groupName"] = folderName
        compositeDisposable.add(dataManager.postGroupNew(map)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ data ->
                onGroupAdded(this, data)
            }) { error: Throwable ->
                onGroupAddFailed(this, error)
            }
        )
    }

    /**
     * 保存网页内容
     */
    fun saveWebContent(html: String) {
        val map: MutableMap<String, Any?> = HashMap()
        // The engine's userSearchEngineID selects which record the HTML is saved against; a null
        // engine throws here.
        map["id"] = this.getSearchEngine()!!.userSearchEngineID
        map["webContent"] = html
        compositeDisposable.add(dataManager.searchengineArticleSave(map)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ data ->
                onWebContentSaved(this, data)
            }) { error: Throwable ->
                onWebContentSaveFailed(this, error)
            }
        )
    }

    /**
     * 更新搜索引擎数量
     */
    fun refreshEngineNum() {
        compositeDisposable.add(
            dataManager.updateEngineNum()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ flag: Boolean ->
                    onEngineNumUpdated(
                        flag
                    )
                }) { error: Throwable ->
                    onEngineNumUpdateFailed(
                        error
                    )
                }
        )
    }

    /**
     * 删除搜索引擎
     */
    fun deleteSearchEngine() {
        val map: MutableMap<String, Any?> = HashMap()
        val searchEngineIdBeans = ArrayList<SearchEngineIdBean>()
        // The delete request takes a list, so the single current engine is wrapped as a one-item
        // list and sent as a JSON string under "searchEngines".
        searchEngineIdBeans.add(SearchEngineIdBean(this.getSearchEngine()!!.userSearchEngineID))
        // 直接从 searchEngineIdBeans 转换成字符串
        map["searchEngines"] = JsonTools.bean2Json(searchEngineIdBeans)
        compositeDisposable.add(dataManager.postSearchEngineDelete(map)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ data ->
                onSearchEngineDeleted(this, data)
            }) { t: Throwable ->
                onSearchEngineDeleteFailed(
                    this,
                    t
                )
            }
        )

    }

    /**
     * Returns true only when all three conditions hold: the engine is in the black or white list,
     * it has no article name (null or empty), and it is finished. If any one fails, it returns
     * false.
     */
    fun isArticleSaveNeeded(): Boolean {
        if (getSearchEngine()!!.isInBlackOrWhiteList
            && TextUtils.isEmpty(this.getSearchEngine()!!.articleName)
            && getSearchEngine()!!.isFinished
        ) {
            return true
        }
        return false
    }

    fun setChangeThemeManual(manual: Boolean) {
        // Stored under "change_theme_manual" in the SavedStateHandle so that it survives process
        // recreation.
        savedState.set<Boolean>("change_theme_manual", manual)
    }
    
    fun isThemeModeChanged(): Boolean {
        // Compares the locally held themeMode, which stays 0 until assigned, with the mode
        // dataManager reports; any difference counts as a change.
        return themeMode != dataManager.getThemeMode()
    }
    
    @JvmField
    var themeMode = 0

    @JvmField
    var searchEngine: SearchEngine? = null
    
    fun setSearchEngine(searchEngine: SearchEngine) {
        this.searchEngine = searchEngine
    }

}
