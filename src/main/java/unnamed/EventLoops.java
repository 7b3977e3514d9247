/*
 * Each dispatcher() call returns a new BlockingThreadLoop bound to the calling thread.
 */
package unnamed;

public abstract class EventLoops {
	public static final LoopDispatcher dispatcher() {
		return new BlockingThreadLoop(Thread.currentThread());
	}
}
