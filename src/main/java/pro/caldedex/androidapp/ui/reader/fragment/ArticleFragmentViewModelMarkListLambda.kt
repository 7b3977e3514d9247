/*
 * Suspend callable loading marks for the model's markSource.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import unnamed.AppDatabase

internal class ArticleFragmentViewModelMarkListLambda(private val model: ArticleFragmentViewModel)
{
    /**
     * markSource is read per call; null throws.
     */
    suspend operator fun invoke(it: Any?) = AppDatabase.getInstance().getMarkDao().getMarkListByEngineId(
        model.markSource!!
    )
}
