/*
 * Suspending helper that passes one mark to the view model's data manager.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import com.caldedex.data.entity.Mark

suspend fun createMark(viewModel: ArticleFragmentViewModel, mark: Mark) {
    viewModel.dataManager.dbMarkCreate(mark)

}
