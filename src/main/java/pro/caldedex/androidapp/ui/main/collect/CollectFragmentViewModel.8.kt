package pro.caldedex.androidapp.ui.main.collect

import android.app.Application
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import unnamed.CollectFragmentNavigator
import io.reactivex.Observable

class CollectFragmentViewModel(
    application: Application
) : BaseViewModel<CollectFragmentNavigator>(application) {
    var moveInProgress: Boolean = false

    // 删除多个标签
    fun deleteTags(list: List<Tag>) {
        // The subscription is held in compositeDisposable, so it lives only as long as that
        // container. On error the list is refreshed so that any tags left undeleted are shown.
        compositeDisposable.add(
            Observable.fromIterable(list)
                .flatMap { tag: Tag ->
                    dataManager.deleteLocalTag(tag)
                }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnComplete {
                    // Set before refreshList() so that the refresh it triggers already sees the
                    // flag as true.
                    dataManager.canRefreshList = true
                    // The safe call skips the refresh when no navigator is attached, but
                    // canRefreshList stays true.
                    getNavigator()?.refreshList()
                }.subscribe({ }, {
                    dataManager.canRefreshList = true
                    getNavigator()?.refreshList()
                })
        )
    }
}
