/*
 * Groups a MethodInvocation with its result code, a time in milliseconds and a retry count in
 * public final fields set once by the constructor.
 */
package unnamed;

import com.google.android.gms.common.internal.MethodInvocation;

public final class InvocationRecord
{
    public final MethodInvocation methodInvocation;
    public final int resultCode;
    public final long timeMillis;
    public final int retryCount;

    public InvocationRecord(
            MethodInvocation methodInvocation,
            int resultCode,
            long timeMillis,
            int retryCount
    )
    {
        // No argument is checked, so a null invocation is stored as given.
        this.methodInvocation = methodInvocation;
        this.resultCode = resultCode;
        this.timeMillis = timeMillis;
        this.retryCount = retryCount;
    }
}
