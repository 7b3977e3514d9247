/*
 * Finalizes the view model's AI search result when the search flow fails: the answer is rebuilt
 * from any references, the result is serialized into the pending history entry and saved off the
 * main thread, then onDone runs.
 */
package pro.caldedex.androidapp.ui.home.container

import pro.caldedex.androidapp.ui.home.HomeViewModel
import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class HomeSearchErrorHandler(
    private val viewModel: HomeViewModel,
    private val onDone: () -> Unit,
) {

    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        viewModel.searchAIResult.apply {
            isLoading = true
            // Each reference becomes one line; null references give an empty answer.
            answer = references.orEmpty().joinToString("\n")
            // Without references, fall back to the original content and a non-null empty list
            if (isAnswerMode && references.isNullOrEmpty()) {
                content = originalContent
                references = listOf()
            }
            isLoading = false
        }

        viewModel.searchHistory?.apply {
            extra = JsonTools.bean2Json(viewModel.searchAIResult)
            createTime = System.currentTimeMillis()
            // Saving runs on the IO dispatcher; onDone waits until it returns.
            withContext(Dispatchers.IO) {
                saveSearchHistory(this@apply)
            }
        }
        onDone()
    }
}
