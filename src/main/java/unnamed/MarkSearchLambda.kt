/*
 * Suspend call that fetches the held mark, with its search engine, by its ID.
 */
package unnamed

import com.caldedex.data.entity.Mark

class MarkSearchLambda(private val mark: Mark) {
    suspend operator fun invoke(scope: xa1) =
        AppDb.dbProvider().markDao().getMarkWithSearchEngineById(mark.markID)
}
