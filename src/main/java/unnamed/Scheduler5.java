/*
 * Takes runnables to run, with or without a preceding delay.
 */
package unnamed;

public interface Scheduler5 {
    void post(Runnable runnable);

    void postDelayed(long delay, Runnable runnable);
}
