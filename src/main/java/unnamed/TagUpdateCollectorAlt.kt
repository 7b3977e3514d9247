/*
 * Reacts to event-bus messages whose clazz is TagUpdateEvent by calling url() on the fragment's
 * tag-add view model, but only while the lifecycle gate passes.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.TagUpdateEvent

public class TagUpdateCollectorAlt(checkState: Boolean,
      lifecycleOwner: LifecycleOwner,
      minState: Lifecycle.State,
      fragment: TagAddFragment) : FlowCollector<Any?> {
   private val checkState: Boolean
   private val fragment: TagAddFragment
   private val lifecycleOwner: LifecycleOwner
   private val minState: Lifecycle.State

   init {
      this.checkState = checkState;
      this.lifecycleOwner = lifecycleOwner;
      this.minState = minState;
      this.fragment = fragment;
   }

   public override suspend fun emit(value: Any?) {
      // A null value is ignored, but a non-null value that is not an EventBus.Bus makes this cast
      // throw.
      val message = value as EventBus.Bus?;
      // The current lifecycle state must reach minState only when checkState is true.
      if ((!this.checkState || this.lifecycleOwner.lifecycle.currentState
            .isAtLeast(this.minState))
         && message != null
         && message.clazz == TagUpdateEvent::class.java) {
         val event = message.event as TagUpdateEvent;
         this.fragment.getTagAddViewModel().url();
      }
   }
}
