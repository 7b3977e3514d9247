/*
 * Builds a tag-move request from one adapter row and sends it through the data manager. The moved
 * item's tag ID is the source, and the row above decides the target parent and the prior brother.
 * The result and any error go to shared handlers.
 */
package pro.caldedex.androidapp.ui.main.tag

import com.caldedex.framework.base.BaseViewModel
import unnamed.TagGroupItem
import unnamed.TagNavigator

class TagFragmentViewModel : BaseViewModel<TagNavigator>() {


    fun moveTag2(adapterPosition: Int) {
        // The row must be in range and must be a TagGroupItem, or the cast throws.
        val tagGroupItem = items[adapterPosition] as TagGroupItem
        val item = tagGroupItem.searchEngineItem
        val entry = hashMapOf(
                "sourceTagId" to item.data.tag.tagID
        )
        val pos = item.position

        if (pos > 0) {

            // A positive position means parentItem is read without a null check.
            entry["targetParentId"] = item.parentItem.data.tag.tagID
            val prePost = items[adapterPosition - 1]
            val preItem = if (prePost is TagGroupItem) prePost else null
            if (preItem != null) {
                val preTagItem = preItem.searchEngineItem
                // If the row above is the parent itself, its parentId differs, so no prior brother
                // is sent.
                if (item.parentId == preTagItem.parentId) {
                    entry.put("targetPriorBrotherId", (preTagItem.data.tag.tagID))
                }
            }

        } else {
            // Row zero sends only the source ID.
            if (adapterPosition > 0) {
                val prePost = items[adapterPosition - 1]
                val preItem = if (prePost is TagGroupItem) prePost else null
                if (preItem != null) {
                    // A child row above belongs to an earlier top-level tag, which is the prior
                    // brother.
                    var preTagItem = preItem.searchEngineItem
                    // Walks up from the row above until it reaches the item's parentId or a root.
                    while (preTagItem.parentId != item.parentId && preTagItem.parentItem != null) preTagItem = preTagItem.parentItem
                    entry.put("targetPriorBrotherId", preTagItem.data.tag.tagID)
                }
            }
        }

        // Results are observed on ui, so the callbacks run on the main thread; select mode ends
        // after both success and error.
        val disposable = dataManager
                .tagMoveAnother(entry)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { disposable -> enableSelectMode(this@TagFragmentViewModel, disposable) }
                .doFinally { disableSelectMode(this@TagFragmentViewModel) }
                .subscribe({
                    onCreateTagsResult(this@TagFragmentViewModel, entry, it)
                }, {
                    onRequestError(this@TagFragmentViewModel, it)
                })

        // Tracked with the view model's other subscriptions.
        compositeDisposable.add(disposable)
    }


}
