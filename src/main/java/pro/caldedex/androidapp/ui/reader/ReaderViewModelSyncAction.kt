package pro.caldedex.androidapp.ui.reader

import kotlinx.coroutines.delay
import pro.caldedex.androidapp.data.SyncEvent
import unnamed.EventBus

class ReaderViewModelSyncAction(private val viewModel: ReaderViewModel) {
	suspend fun invoke(): Any? {
		return sync()
	}

	// Requests a sync, then reloads the reader once it had a moment to run
	suspend fun sync(): Any? {
		EventBus.post(SyncEvent())
		// Fixed one-second wait; the reload is not tied to when the sync finishes.
		delay(1000)
		viewModel.reload()
		return Unit
	}
}
