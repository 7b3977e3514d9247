/*
 * Adds a tag and moves a group through reactive chains that run on the io scheduler, deliver on
 * the ui scheduler and keep their subscriptions in compositeDisposable. A tag with a name but no
 * ID is first created via dataManager.tagNew and then handed to TagMover; success refreshes
 * collects, posts a SyncEvent and shows a toast.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.SyncEvent
import unnamed.Navigator
import unnamed.EventBus
import unnamed.ErrorMessageResolver
import unnamed.Observable
import unnamed.ToastUtils

class CollectFragmentViewModel : BaseViewModel<Navigator> {

    var flag = false

    fun addTag(tag: Tag) {
        compositeDisposable.add(
            Observable.just(tag)
                .flatMap {
                    // A tag without an ID but with a name is created on the server first
                    if (it.tagID.isNullOrBlank() && !it.name.isNullOrBlank()) {
                        val params = hashMapOf<String, Any>()
                        // The non-null assertion holds because the condition above already
                        // rejected a null or blank name.
                        params["linkedName"] = it.name!!
                        // Mapping the response to a Tag keeps both branches emitting the same type
                        // for TagMover.
                        dataManager.tagNew(params).map { response -> response.toTag() }
                    } else {
                        Observable.just(it)
                    }
                }
                .flatMap(TagMover(tag, this))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (it.isSuccess) {
                        refreshCollects()
                        EventBus.post(SyncEvent())
                        ToastUtils.showToast(navigator!!.context, R.string.tag_add_success)
                    } else {
                        // On failure the result code is turned into a user message, and nothing is
                        // refreshed.
                        ToastUtils.showToast(navigator!!.context, ErrorMessageResolver.resolve(it.code))
                    }
                }, ThrowableTracer)
        )
    }

    fun moveGroup(bean: GroupBean) {
        compositeDisposable.add(
            dataManager.moveLocalGroup(bean, dataManager.inboxId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    refreshGroups()
                }, ThrowableReporter)
        )
    }
}
