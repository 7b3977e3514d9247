/*
 * Callback contract reporting either a successful result value or a failure Throwable.
 */
package unnamed;

public interface ErrorCallback2 {
   void onSuccess(Object value);

   void onError(Throwable error);
}
