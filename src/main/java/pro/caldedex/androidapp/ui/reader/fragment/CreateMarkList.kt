/*
 * Suspending helper that passes a whole mark list to the data manager in one call.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import com.caldedex.data.entity.Mark

suspend fun createMarkList(viewModel: ArticleFragmentViewModel, markList: List<Mark>) {
    viewModel.dataManager.dbMarkListCreate(markList)
}
