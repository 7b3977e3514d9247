/*
 * Holds two Value references fixed at construction, returned unchanged by getFirst and getSecond.
 */
package unnamed;

public final class TwoSlotHolder {
   public final Value first;
   public final Value second;

   public TwoSlotHolder(Value v1, Value v2) {
      this.first = v1;
      this.second = v2;
   }

   public final Value getFirst() {
      return this.first;
   }

   public final Value getSecond() {
      return this.second;
   }
}
