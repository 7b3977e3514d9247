/*
 * Immutable outcome of a certificate check, holding a success flag, an int code, an optional
 * message and an optional cause. Static factories fill in fixed codes for common cases, getSuccess
 * hands out one shared success instance, and log only looks at failures.
 */
package unnamed;

import android.util.Log;

public class CertificateResult
{
    /**
     * getSuccess returns this one object, so every caller of getSuccess gets the same reference.
     */
    public static final CertificateResult SUCCESS = new CertificateResult(true, 3, 1, null, null);
    public final boolean success;
    public final int code;
    public final String message;
    public final Throwable throwable;

    /**
     * secondaryCode is accepted but never stored, so only code reaches the fields.
     */
    public CertificateResult(boolean success, int code, int secondaryCode, String message, Throwable throwable)
    {
        super();
        this.success = success;
        this.code = code;
        this.message = message;
        this.throwable = throwable;
    }

    // Ignores its arguments and always builds a plain failure.
    public CertificateResult(boolean success, int code, int secondaryCode, String message, Throwable throwable, ConstructorMarker marker)
    {
        this(false, 1, 5, null, null);
    }

    public static CertificateResult create(final int code, int secondaryCode, String message, Throwable throwable)
    {
        final CertificateResult result = new CertificateResult(false, code, secondaryCode, message, throwable);
        return result;
    }

    public static CertificateResult success(final int code)
    {
        final CertificateResult result = new CertificateResult(true, code, 1, null, null);
        return result;
    }

    /**
     * Failures made here get code 1, as the marker constructor's do, but keep the caller's message
     * and cause.
     */
    public static CertificateResult failure(String message, Throwable throwable)
    {
        final CertificateResult result = new CertificateResult(false, 1, 5, message, throwable);
        return result;
    }

    public static CertificateResult failure(String message)
    {
        final CertificateResult result = new CertificateResult(false, 1, 5, message, null);
        return result;
    }

    public static CertificateResult getSuccess()
    {
        return CertificateResult.SUCCESS;
    }

    // Only reads the message for failures when debug logging is enabled; nothing is written.
    public final void log()
    {
        // Level 3 equals Log.DEBUG, so this passes only when debug output is loggable for this
        // tag.
        if(!success && Log.isLoggable("GoogleCertificatesRslt", 3)){
            if(throwable != null){
                getMessage();
                return;
            }
            getMessage();
        }
    }

    public String getMessage()
    {
        return this.message;
    }
}
