/*
 * Holds one group bean and, when invoked inside a coroutine, updates it through the view model's
 * data manager.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.entity.GroupBean

internal class GroupUpdateCoroutine(
    private val model: CollectFragmentViewModel,
    private val bean: GroupBean
) {
    suspend operator fun invoke() {
        model.dataManager.dbGroupUpdate(bean)
    }
}
