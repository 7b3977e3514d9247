/*
 * Reacts to event-bus items for the reader screen. When the lifecycle gate passes and an item's
 * event class is ArchiveUpdateEvent, it shows that archive and then refreshes it through the
 * activity's reader view model.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.ArchiveUpdateEvent
import unnamed.EventBus
import unnamed.FlowCollector
import unnamed.ViewUtils

internal class ArchiveUpdateCollector(
  private val checkState: Boolean,
  private val owner: LifecycleOwner,
  private val minState: Lifecycle.State,
  private val activity: ReaderActivity,
) : FlowCollector<EventBus.MarkItem?> {

  override suspend fun emit(value: EventBus.MarkItem?) {
    // With checkState false every item passes. Otherwise the owner must be at least in minState,
    // or the item is dropped. Null items are also skipped.
    if (!checkState || owner.lifecycle.currentState.isAtLeast(minState)) {
      value?.let {
        if (ViewUtils.isInstance(it.eventClass, ArchiveUpdateEvent::class.java)) {
          // This cast depends on the class check above succeeding.
          val archiveUpdateEvent = it.payload as ArchiveUpdateEvent
          activity.readerViewModel.showContent(archiveUpdateEvent.name)
          activity.readerViewModel.refreshArchive(archiveUpdateEvent.name)
        }
      }
    }
  }
}
