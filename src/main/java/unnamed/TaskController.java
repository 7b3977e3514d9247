/*
 * Runs a TaskRequest and reports a result or exception to a Callback, and also offers cancellation
 * and cache control.
 */
package unnamed;

public interface TaskController {

  void execute(TaskRequest taskRequest, Callback callback);

  void cancel();

  CacheType getCacheType();

  void clearCache();

  Class getRequestClass();

  interface Callback {
    void onSuccess(Object result);

    void onError(Exception e);
  }
}
