/*
 * Pairs a pending list with an applied list in final public fields; only pending has a getter.
 */
package unnamed;

import java.util.List;

public final class PendingSnapshot {
   public final List pending;
   public final List applied;

   public PendingSnapshot(List pending, List applied) {
      this.pending = pending;
      this.applied = applied;
   }

   public List getPending() {
      return this.pending;
   }
}
