/*
 * Decides whether to retry, from either a retry context or an exception.
 */
package unnamed;

public interface RetryPolicy {
    boolean shouldRetry(RetryContext context);
    boolean shouldRetry(Exception e);
}
