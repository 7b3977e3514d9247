package unnamed;

/** 
 * Skips filling the stack trace.
 * 
 * @see java.lang.Throwable#fillInStackTrace() 
 */
public final class LightweightException extends Throwable {

    public LightweightException(String message) {
        super(message);    
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
