/*
 * Forwards each log call to one sink, adding the level and verbose flag fixed at construction.
 * Every overload pads its missing argument slots with null, so all calls reach the same
 * six-argument write.
 */
package unnamed;

public final class LogDispatcher {
    public final LogSink sink;
    public final int level;
    public final boolean verbose, trace;

    /**
     * All fields are final, so the level and verbose flag given here apply to every later call on
     * this instance.
     */
    public LogDispatcher(LogSink sink, int level, boolean verbose, boolean trace) {
        this.sink = sink;
        this.level = level;
        this.verbose = verbose;
        this.trace = trace;
    }

    public final void log(String fmt, Object arg0, Object arg1, Object arg2) {
        sink.write(level, verbose, fmt, arg0, arg1, arg2);
    }

    public final void log(String fmt, Object arg0, Object arg1) {
        sink.write(level, verbose, fmt, arg0, arg1, null);
    }

    public final void log(String fmt, Object arg0) {
        sink.write(level, verbose, fmt, arg0, null, null);
    }

    public final void log(String fmt) {
        sink.write(level, verbose, fmt, null, null, null);
    }
}
