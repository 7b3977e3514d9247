package pro.caldedex.androidapp.ui.contentshare

import com.caldedex.data.bean.ShareDetailBean
import com.hjq.toast.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.common.viewmodel.CaldedexViewModel
import pro.caldedex.androidapp.db.Font
import pro.caldedex.androidapp.db.getDbCaldedex
import pro.caldedex.androidapp.db.registry.GlobalConfigRegistry
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.utils.defaultFont
import com.blankj.utilcode.util.LogUtils

class ContentShareViewModel(caldedexState: ContentShareState) : CaldedexViewModel<ContentShareState>(caldedexState) {

    private val repo = ContentShareRepo()

    internal val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Disposing pending requests here keeps their callbacks from calling setState after the
        // ViewModel is cleared.
        compositeDisposable.clear()
    }

    companion object {
        private const val TAG = "RecycleBinViewModel"
    }

    /**
     * 页面数据初始化
     */
    fun initData(initIndex: Int) {
        viewModelScope.launch {
            // The stored share font is read off the main thread; when no font is saved under the
            // share key, the default font is used.
            val font = withContext(Dispatchers.IO) {
                getDbCaldedex().fontDao().getByKey(GlobalConfigRegistry.shareFontKey) ?: defaultFont
            }

            val list = repo.templates
            // An out-of-range index falls back to the first template, so initIndex 5 with three
            // templates selects index 0.
            list[if (initIndex>=0&&initIndex<list.size) initIndex else 0].selected = true
            setState {
                copy(
                    list = list,
                    selectTemplate = list.firstOrNull { it.selected },
                    fontVo = font,
                )
            }
        }
    }

    fun getMark(markId: String) {
        compositeDisposable.add(
            CaldedexDataManager.instance.getMarkWithSearchEngineById(markId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null mark leaves the current state unchanged.
                    if (it == null) return@subscribe
                    setState { copy(markWithSearchEngine = it) }
                }, {
                    LogUtils.e(it.message)
                })
        )
    }

    fun checkTemplate(id: Int) {
        setState {
            copy(
                list = list.map {
                    // id is set again on each copy so the new list keeps the old template ids.
                    it.copy(selected = it.id == id)
                        .apply { this.id = it.id }
                },
                selectTemplate = list.firstOrNull { it.id == id }
            )
        }
    }

    fun setFont(font: Font) {
        setState {
            copy(
                fontVo = font
            )
        }
    }

    fun openShare(markId: String, open: Boolean) {
        withState {
            // With an existing share detail, only the open flag changes locally and the known URL
            // is kept, so no request is sent.
            if (it.shareDetail != null){
                val shareDetail = ShareDetailBean().apply {
                    this.open = open
                    url = it.shareDetail?.url
                }
                setState { copy(shareDetail = shareDetail) }
            } else {
                val map = mapOf<String, Any>(
                    "markId" to markId,
                    "open" to open,
                    "showOtherInfo" to open
                )
                compositeDisposable.add(
                    CaldedexDataManager.instance.postShareOperate(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                if (it == null) return@subscribe
                                if (200 == it.code) {
                                    val shareDetail: ShareDetailBean? = it.data
                                    // A successful response without data leaves the state
                                    // unchanged.
                                    if (shareDetail == null) return@subscribe
                                    setState { copy(shareDetail = shareDetail) }
                                } else {
                                    // On failure, drop the share detail
                                    setState { copy(shareDetail = null) }

                                    if (-3020 == it.code) {
                                        ToastUtils.show(it.message)
                                    } else {
                                        ToastUtils.show(it.message)
                                    }
                                }
                            },
                            {
                                LogUtils.e(it.message)
                            }
                        )
                )
            }
        }
    }

}
