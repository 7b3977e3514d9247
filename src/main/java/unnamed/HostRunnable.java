/*
 * Defers a call to host.dispatch with the stored callback and Events.create until the runnable is
 * run.
 */
package unnamed;

public final class HostRunnable implements Runnable {
  public final CoroutineContext2 callback;
  public final ClickCallback host;

  public HostRunnable(CoroutineContext2 callback, ClickCallback host) {
    this.callback = callback;
    this.host = host;
  }

  @Override
  public void run() {
    host.dispatch(callback, Events.create);
  }
}
