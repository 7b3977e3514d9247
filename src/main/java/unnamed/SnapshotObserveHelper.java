/*
 * Runs a block under snapshot read observation for a modifier node. It creates a ReadinessWatcher
 * once per node, stores it on the node and reuses it afterwards. The owner must also be a Task for
 * that cast to succeed.
 */
package unnamed;

public abstract class SnapshotObserveHelper {
   public static final void observe(androidx.compose.ui.Modifier.Node owner, h03 block) {
      ReadinessWatcher watcher = owner.D0();
      if (watcher == null) {
         watcher = new ReadinessWatcher((Task) owner);
         owner.V0(watcher);
      }

      OwnerAccess.ofOwner(owner).getSnapshotObserver().observeReads(watcher, ReadinessWatcher.Companion.getObserver(), block);
   }
}
