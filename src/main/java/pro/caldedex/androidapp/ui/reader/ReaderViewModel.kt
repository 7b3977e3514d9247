package pro.caldedex.androidapp.ui.reader

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.caldedex.data.bean.ArticleReviewData
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import unnamed.ActionItem2
import unnamed.ReaderNavigator

class ReaderViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ReaderNavigator>(dataManager, schedulerProvider) {

    companion object

    var article: ArticleReviewData? = null
    private var isLoading = false
    private var isRefreshing = false
    private var isPendingMove = false
    private var items: MutableList<Any?> = ArrayList()
    private var pendingItems: MutableList<Any?>? = null
    private var group: GroupBean? = null
    //归档到单独的分组
    private var searchEngine: SearchEngine? = null
    private val savedState = savedStateHandle

    private val loadingState = MutableLiveData(false)
    var liveData = MutableLiveData<MutableList<Any?>>(ArrayList())
    private var themeMode = -1

    /**
     * The empty Result is created on first access only, and that same object is returned every
     * time after.
     */
    private val lazyState = lazy {
        SearchEngine.Result(
            null,
            0,
            0,
            null,
            null,
            null,
            null
        )
    }

    var readerDark: Boolean = false
    private var clickListener: VistableOnclickListener? = null

    init {
        // Both settings are read once when the model is built, so a later change in dataManager
        // does not reach this instance.
        readerDark = dataManager.readerDark
        themeMode = dataManager.themeMode
        clickListener = object : VistableOnclickListener {
            // Clicks on a child view inside an item are deliberately ignored.
            override fun clickItemVistable(vistable: Vistable?, view: View?, position: Int) {
                //ignore
            }

            // Only ActionItem2 clicks reach the navigator; any other type, or a null item, is
            // dropped without effect.
            override fun clickVistable(vistable: Vistable?, position: Int) {
                if (vistable is ActionItem2) navigator.openAction(vistable.action)
            }
        }
    }
}
