package unnamed;

import kotlin.coroutines.Continuation;

public interface Timer2 {
    long advance(long time, int offset);

    long elapsed(long from, long to, int offset);

    Object sampleAt(long time, long interval, Continuation continuation);

    /**
     * Delegates to the static schedule, so the result does not depend on this timer or its
     * arguments.
     */
    default Object scheduleAt(long instant, Continuation continuation) {
        return schedule(this, instant, continuation);
    }

    // The arguments are not used; the result comes from the shared default instance only.
    static Object schedule(Timer2 timer2, long instant, Continuation continuation) {
        return Schedules.complete(Schedules.DEFAULT.current());
    }
}
