/*
 * Runs queued tasks on a once-per-second timer. start creates one Timer whose task calls dispatch,
 * which adds one to ticks and makes a pass over the queue; add also makes an immediate pass. Each
 * pass runs every task whose delay has been reached, then removes it if isFinished holds. The
 * concurrent queue lets cancel remove entries during that pass without an exception.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Scheduler {
    public static final Scheduler INSTANCE = new Scheduler();
    public Timer timer;
    public ConcurrentLinkedQueue<Task> tasks = new ConcurrentLinkedQueue<>();
    public long ticks = 0L;

    public static Scheduler getInstance() {
	return INSTANCE;
    }

    public static void dispatch(Scheduler instance) {
	instance.tick();
    }

    /**
     * Synchronized on the scheduler, like runTasks, so a timer tick and a pass started by add
     * never overlap.
     */
    public final synchronized void tick() {
	this.ticks += 1L;
	runTasks();
    }

    public void cancel(Task task) {
	if (task == null) {
	    return;
	}
	this.tasks.remove(task);
    }

    public final void runTask(Task task) {
	Task.reschedule(task, this.ticks);
    }

    public final synchronized void runTasks() {
	for (Task t1 : tasks) {
	    runTask(t1);
	    if (Task.isFinished(t1, this.ticks)) {
		cancel(t1);
	    }
	}
    }

    public boolean contains(String name) {
	for (Task t1 : tasks) {
	    // Two null names match each other, but a null never matches a non-null name.
	    if (((name == null) && (t1.name == null)) || ((name != null) && ((t1.name != null) && t1.name.equals(name)))) {
		return true;
	    }
	}
	return false;
    }

    public final synchronized void start() {
	// Later calls return early, so only one timer is created; its first tick fires at once, then
	// one every 1000 ms.
	if (this.timer != null) {
	    return;
	}

	this.timer = new Timer();
	this.timer.schedule(new TimerTask() {

	    @Override
	    public void run() {
		Scheduler.dispatch(Scheduler.this);
	    }
	}, 0L, 1000L);
    }

    public void add(Task task) {
	if (task == null) {
	    return;
	}
	this.tasks.add(task);
	runTasks();
    }

    public static class Task {
	public static int nextId = 1;
	public static int count;
	public long delay;
	public final int id;
	public final String name;
	public final int priority;
	public final int interval;
	public final Runnable action;

	public Task(String name, int priority, Runnable runnable) {
	    this.id = nextId;
	    this.name = name;
	    this.priority = priority;
	    this.interval = 0;
	    this.action = runnable;
	}

	public Task(String name, int priority, int interval, Runnable runnable) {
	    this.id = nextId;
	    this.name = name;
	    this.priority = priority;
	    this.interval = interval;
	    this.action = runnable;
	}

	public static void reschedule(Task t1, long ticks) {
	    t1.run(ticks);
	}

	public static boolean isFinished(Task task, long ticks) {
	    return task.isFinished(ticks);
	}

	public final boolean isDue(long ticks) {
	    // A new task starts with delay 0, so it is due on the first pass.
	    return ticks >= this.delay;
	}

	// A due task whose priority equals count is not rescheduled and can be dropped
	public final boolean isFinished(long ticks) {
	    return isDue(ticks) && this.priority == count;
	}

	public final void run(long ticks) {
	    if (!isDue(ticks)) {
		return;
	    }

	    Runnable action = this.action;
	    if (action != null) {
		action.run();
	    }

	    int priority = this.priority;
	    if (priority == count) {
		this.delay = 0L;
	    } else if (priority == nextId) {
		this.delay = ticks + this.interval;
	    }
	}
    }

}
