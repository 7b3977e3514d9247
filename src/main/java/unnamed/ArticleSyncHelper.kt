package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArticleSyncHelper {
    class MarkIdAction(private val markId: String, private val helper: ArticleSyncHelper) {
        suspend operator fun invoke() {
            val params = mapOf("markId" to markId)
            // Must be a suspending CoroutineScope lambda, since withContext takes it as its block.
            val block = MarkIdCollector(helper, params)
            // Runs the mark request off the caller's dispatcher
            withContext(Dispatchers.IO, block)
        }
    }
}
