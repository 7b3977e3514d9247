/*
 * Mutable holder pairing a fixed Owner with a value and three numeric tallies.
 */
package unnamed;

public final class OwnedCounter {
   public final Owner owner;
   public Object value;
   public int count;
   public long total;
   public int size;

   public OwnedCounter(Owner owner) {
      this.owner = owner;
   }
}
