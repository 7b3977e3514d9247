/*
 * Provides one shared ErrorLogger whose every level method forwards to ErrorLogger.DefaultImpls
 * with itself as the receiver, so its output is whatever those defaults do.
 */
package unnamed;

public final class LogBridge implements ErrorLogger {

    /**
     * The class has no fields of its own, so this one object can be used everywhere a logger is
     * needed.
     */
    public static final LogBridge INSTANCE = new LogBridge();

    @Override
    public void debug(String str) {
        ErrorLogger.DefaultImpls.debug(this, str);
    }

    @Override
    public void verbose(String str) {
        ErrorLogger.DefaultImpls.verbose(this, str);
    }

    @Override
    public void error(String str, Throwable th) {
        ErrorLogger.DefaultImpls.error(this, str, th);
    }

    @Override
    public void info(String str) {
        ErrorLogger.DefaultImpls.info(this, str);
    }

    @Override
    public void warn(String str, Throwable th) {
        ErrorLogger.DefaultImpls.warn(this, str, th);
    }

    @Override
    public void fatal(String str, Throwable th) {
        ErrorLogger.DefaultImpls.fatal(this, str, th);
    }

    @Override
    public void trace(String str) {
        ErrorLogger.DefaultImpls.trace(this, str);
    }
}
