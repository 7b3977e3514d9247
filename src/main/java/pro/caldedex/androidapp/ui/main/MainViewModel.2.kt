/*
 * Switches one search engine's isRead flag to match useDefault, running the load, remote update
 * and store steps on the IO dispatcher in sequence. A failed update leaves the engine untouched
 * and can show the returned message as a toast. A successful one stores the engine, posts an
 * update event for its ID and can show a confirmation toast.
 */
package pro.caldedex.androidapp.ui.main

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.SearchEnginesUpdateEvent
import pro.caldedex.androidapp.data.State
import unnamed.AppEventBus
import unnamed.ContextNavigator
import unnamed.showDefaultTextToast
import unnamed.showResToast

internal class MainViewModel() : TopicListViewModel() {

	class EngineSyncTask(
		private val useDefault: Boolean,
		private val showToast: Boolean,
		private val viewModel: MainViewModel,
		private val engineId: String
	) {
		suspend fun invoke() {
			val dispatcher = Dispatchers.IO
			val engine = withContext(dispatcher, SearchEngineByIdLoader(engineId))

			// When the flag already matches, nothing is updated, stored, posted or shown.
			if (engine.isRead == useDefault) return

			val updated = withContext(dispatcher, SearchEngineUpdater(viewModel, engine, useDefault))
			val result: State = updated.value

			if (!result.success) {
				if (showToast) {
					// Falls back to the navigator's context when no activity is current
					val activity: Activity = App.getInstance().getActivityReference()?.get() as Activity?
						?: (viewModel.navigator!! as ContextNavigator).context
					activity.showDefaultTextToast(result.message)
				}
				return
			}

			// The flag changes only after a successful update, and the engine is stored before the
			// event is posted.
			engine.isRead = useDefault
			withContext(dispatcher, SearchEngineStore(engine))

			AppEventBus.post(SearchEnginesUpdateEvent(listOf(engine.userSearchEngineID)))

			if (showToast) {
				val activity: Activity = App.getInstance().getActivityReference()?.get() as Activity?
					?: (viewModel.navigator!! as ContextNavigator).context
				// useDefault true shows the save tip; false shows the cancel tip.
				activity.showResToast(if (useDefault) R.string.neuron_engine_save_tip else R.string.neuron_engine_cancel_save_tip)
			}
		}
	}
}
