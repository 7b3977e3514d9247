package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.LifecycleOwner
import com.caldedex.framework.base.BaseViewModel
import unnamed.MainNavigator
import unnamed.StateStore
import unnamed.TaskScopes
import unnamed.TextSender
import unnamed.launchTask

class MainViewModel : BaseViewModel<MainNavigator>(), LifecycleOwner {

    @JvmField
    val store: StateStore

    @JvmField
    var count: Int = 0

    fun updateEngineNum() {
        val compositeDisposable = compositeDisposable
        // The request runs on the io scheduler, and its callbacks are delivered on the ui
        // scheduler.
        val request = dataManager.updateEngineNum()
                .workOn(schedulerProvider.io())
                .deliverOn(schedulerProvider.ui())
        compositeDisposable.track(request.listen(
                { engineNumUpdated(it) },
                { engineNumUpdateFailed(it) }))
    }

    fun launchTextTask() {
        // Each call builds a fresh scope, so repeated calls run their send sequences side by side
        // rather than queuing.
        TaskScopes.create().launchTask {
            sendEmptyTexts()
        }
    }

    fun loadUserInfo(onComplete: () -> Unit) {
        val compositeDisposable = compositeDisposable
        val request = dataManager.userInfo()
                .workOn(schedulerProvider.io())
                .deliverOn(schedulerProvider.ui())
                .doOnFinish { onComplete() }
        // On success, both this view model and the result go to userInfoLoaded.
        compositeDisposable.track(request.listen(
                { userInfoLoaded(this, it) },
                { userInfoLoadFailed(it) }))
    }

    // Sends an empty text four times, one after another.
    suspend fun sendEmptyTexts() {
        TextSender.send("")
        TextSender.send("")
        TextSender.send("")
        TextSender.send("")
    }
}
