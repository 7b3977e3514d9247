/*
 * Suspending block returning the result of the font DAO's getAll on the shared database.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class FontListLoadLambda : suspend (CoroutineScope) -> Any? {
	override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
		return AppDatabaseHolder.getDatabase().fontDao().getAll()
	}
}
