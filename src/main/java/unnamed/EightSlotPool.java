/*
 * Hands SlotPoolBase the context and an array of eight distinct EmptySlot objects, one per slot.
 */
package unnamed;

public final class EightSlotPool extends SlotPoolBase {
  public EightSlotPool(PoolContext ctx) {
    super(ctx, createSlots());
  }

  /**
   * Static because it runs as a super constructor argument, before any instance exists.
   */
  private static Iterator2[] createSlots() {
    Iterator2[] s = new Iterator2[8];
    for (int i = 0; i < 8; i++) s[i] = new EmptySlot();
    return s;
  }
}
