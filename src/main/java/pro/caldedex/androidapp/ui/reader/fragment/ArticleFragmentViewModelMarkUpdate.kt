/*
 * Saves the Mark carried by an ObjectHolder through the view model's data manager; a holder value
 * that is not a Mark fails the cast.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import com.caldedex.data.entity.Mark
import unnamed.ObjectHolder

suspend fun updateMarkRecord(model: ArticleFragmentViewModel, markHolder: ObjectHolder) {
    model.dataManager.dbMarkUpdate(markHolder.value as Mark)
}
