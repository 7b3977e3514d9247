package unnamed;

/**
 * Utilities to resolve a Throwable from a {@link ThrowableHolder}.
 */
public abstract class ThrowableUnwrapper {

    /**
     * Resolves from the given {@link ThrowableHolder} holder the required {@link Throwable}.
     *
     * @param holder the holder
     *
     * @return the required {@link Throwable}.
     */
    public static Throwable unwrap(ThrowableHolder holder) {
        // The holder's throwable is returned as stored. A null holder throws NullPointerException.
        return holder.getThrowable();
    }

}
