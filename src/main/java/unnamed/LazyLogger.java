/*
 * Turns a class's name into a java.util.logging Logger, created only on the first request and then
 * shared across threads.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {

    public final Lock lock = new Lock();

    public final String name;

    /**
     * Volatile, so the unlocked read in getLogger sees a logger set by another thread.
     */
    public volatile Logger logger;

    public LazyLogger(Class clazz) {
        this.name = clazz.getName();
    }

    // Creates the logger on first use, with double-checked locking.
    public final Logger getLogger() {
        if(logger != null) return logger;

        synchronized (lock) {
            // Checking again under the lock keeps two threads that both saw null from each
            // assigning a logger.
            if(logger == null) logger = Logger.getLogger(name);
            return logger;
        }
    }
}
