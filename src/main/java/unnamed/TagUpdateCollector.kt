/*
 * Collects event-bus messages and, when a TagUpdateEvent message arrives while the lifecycle
 * condition holds, calls url() on the fragment's tag-add view model. Other message classes and
 * null values are ignored.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.TagUpdateEvent

public class TagUpdateCollector(checkState: Boolean,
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
      val message = value as EventBus.Bus?;
      // With checkState false the lifecycle is ignored. Otherwise the owner's current state must
      // be at least minState: RESUMED passes a STARTED minimum, but CREATED does not.
      if ((!this.checkState || this.lifecycleOwner.lifecycle.currentState
            .isAtLeast(this.minState))
         && message != null
         && message.clazz == TagUpdateEvent::class.java) {
         val event = message.event as TagUpdateEvent;
         this.fragment.getTagAddViewModel().url();
      }
   }
}
