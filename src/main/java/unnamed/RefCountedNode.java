package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Linked node that packs a retain count into the upper 16 bits of its state and a release count
 * into the lower 16 bits.
 */
public abstract class RefCountedNode extends ReferenceBase implements Releasable {
  /** Retain count in the upper 16 bits, release count in the lower 16 bits. */
  private volatile int cleanedAndPointers;
  public static final AtomicIntegerFieldUpdater
      cleanedAndPointersUpdater =
          AtomicIntegerFieldUpdater.newUpdater(RefCountedNode.class, "cleanedAndPointers");
  public final long nativePtr;

  public RefCountedNode(long nativePtr, RefCountedNode parent, int initialPointers) {
    super(parent);
    this.nativePtr = nativePtr;
    // Release bits start at zero; e.g. initialPointers 2 gives state 0x20000.
    cleanedAndPointers = initialPointers << 16;
  }

  public final boolean tryRetain() {
    while (true) {
      int oldState = cleanedAndPointersUpdater.get(this);
      // A node already at zeroState with no cleanup running cannot be retained again.
      if (oldState == zeroState() && !isCleaning()) {
        return false;
      }

      int newState = oldState + (1 << 16);
      // Retries because another thread may change the state between the read and the swap.
      if (cleanedAndPointersUpdater.compareAndSet(this, oldState, newState)) {
        return true;
      }
    }
  }

  public final boolean tryRelease() {
    int newState =
        cleanedAndPointersUpdater.addAndGet(this, -65536);
    return newState == zeroState() && !isCleaning();
  }

  @Override
  public boolean isDestroyed() {
    return cleanedAndPointersUpdater.get(this) == zeroState() && !isCleaning();
  }

  public final void release() {
    // Counts one release in the lower bits; only the call landing exactly on zeroState disposes.
    int newState = cleanedAndPointersUpdater.incrementAndGet(this);
    if (newState == zeroState()) {
      dispose();
    }
  }

  public abstract int zeroState();

  public abstract void cleanup(int param, Throwable throwable, pa1 context);
}
