/*
 * Raises the archiving flag, fetches cards on the IO context, then publishes the list and clears
 * the flag in one state update.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun SummaryDetailViewModel.loadCardsAndUpdate() {
        stateUpdate { state ->
            state.copy(archiving = true)
        }
        // The fetch runs off the caller's context and receives this view model.
        val cardsWrapper = withContext(ioContext()) {
            structureViewModel.fetchCards(this@loadCardsAndUpdate)
        }
        val cardsList = cardsWrapper.value
        // Clear the in-progress flag together with publishing the loaded list
        stateUpdate { state ->
            state.copy(archiving = false, list = cardsList)
        }
    }
