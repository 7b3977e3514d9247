/*
 * Saves and archives entries through the data manager on the io scheduler, then updates the list
 * and selection on the ui scheduler. Each subscription is added to compositeDisposable, and errors
 * are only printed.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import unnamed.AisearchItem
import unnamed.Navigator

class CollectFragmentViewModel : BaseViewModel<Navigator>() {
    public var needsReload: Boolean = false

    fun saveAisearch2(aisearch: Aisearch) {
        compositeDisposable.add(
            dataManager
                .insertLocalAisearch(aisearch)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // Find the item to replace
                    val index = getItemList().indexOfFirst { it is AisearchItem && it.aisearch.idStr == aisearch.idStr }
                    // A negative index means no listed item has this idStr, so the list is left as
                    // it is, but the selection is still reset.
                    if (index >= 0) {
                        // Replace the content
                        (getItemList()[index] as AisearchItem).aisearch = aisearch
                        // Trigger partial refresh of this position
                        navigator?.navigateToPosition(index)
                    }
                    resetSelection()
                }, { it.printStackTrace() })
        )
    }


    fun archiveGroup(group: GroupBean) {
        compositeDisposable.add(
            dataManager.archiveLocalGroup(group)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
               // Unlike saveAisearch2, archiving changes no list item here and passes recovery =
               // true to resetSelection.
               resetSelection(recovery = true)
                }, {
                    it.printStackTrace()
                })
        )
    }


}
