package unnamed;

public final class ThreadBoundHolder2 {
   /**
    * Shared instance built without calling ThreadBinding.bind.
    */
   public static final ThreadBoundHolder2 INSTANCE = new ThreadBoundHolder2(false);
   public volatile Thread owner;
   public volatile ThreadBoundHolder2 cached;

   // Creates a holder that is not bound to any thread.
   public ThreadBoundHolder2(boolean marker) {
   }

   public ThreadBoundHolder2() {
      // The constructing thread is passed to ThreadBinding.bind.
      Thread currentThread = Thread.currentThread();
      ThreadBinding.bind(this, currentThread);
   }
}
