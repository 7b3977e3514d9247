/*
 * Saves one search engine from the wrapped source, then each of its marks with an engine-mark link
 * row, then its summary, through the shared database holder's DAOs. Before each save, a record's
 * stamp fields are filled from its time text using one fixed pattern. The coroutine entry points
 * build a fresh instance on the same source and run the body directly.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.SearchEngineMarkCrossRef
import pro.caldedex.androidapp.utils.TimeUtil

// Stores a loaded search engine together with its marks and summary in the local database.
class SearchEngineSyncContinuation(
	private val source: ResultWrapper2,
	completion: Continuation<*>?
) : SuspendLambda(2, completion),
	Function2<Any?, Any?, Any?> {

	/**
	 * The new instance is bound to the same source, and the value argument is ignored.
	 */
	override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
		SearchEngineSyncContinuation(source, completion)

	override fun invokeSuspend(o: Any): Any? {
		val engine = source.loadEngine() as SearchEngine
		engine.updateTimeStamp = TimeUtil.dataToTimestamp(
			engine.updateTime,
			"yyyy-MM-dd'T'HH:mm:ss:SSSZ"
		)
		engine.createTimeStamp = TimeUtil.dataToTimestamp(
			engine.createTime,
			"yyyy-MM-dd'T'HH:mm:ss:SSSZ"
		)
		AppDatabaseHolder.database.searchEngineDao().saveEngine(engine)
		// Null marks skip the loop, and each link row is saved before its mark.
		engine.marks?.asIterable()?.forEach {
			it.updateTimeStamp = TimeUtil.dataToTimestamp(
				it.updateTime,
				"yyyy-MM-dd'T'HH:mm:ss:SSSZ"
			)
			it.createTimeStamp = TimeUtil.dataToTimestamp(
				it.createTime,
				"yyyy-MM-dd'T'HH:mm:ss:SSSZ"
			)
			AppDatabaseHolder.database.searchEngineMarkDao()
				.saveCrossRef(SearchEngineMarkCrossRef(it.engineID, it.markID))
			AppDatabaseHolder.database.markDao().saveMark(it)
		}
		// This is null when the engine has no summary, and it is the run's result.
		var local = engine.summary?.let {
			AppDatabaseHolder.database.summaryDao()
				.saveSummary(it)
		}

		return local
	}
	fun invoke(p1: CoroutineScope, p2: Continuation<*>?) =
		(create(p1, p2) as SearchEngineSyncContinuation).invokeSuspend(Unit);



	override fun invoke(p1: Any?, p2: Any?) = invoke(p1 as CoroutineScope, p2 as Continuation<*>?)
}
