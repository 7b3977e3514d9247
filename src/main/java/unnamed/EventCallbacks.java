/*
 * Declares callbacks for task start and finish, callback changes, and function calls.
 */
package unnamed;

public interface EventCallbacks {

    void onTaskStarted(Task2 task);

    void onCallbackAdded(Callback5 callback);

    void onCallbackRemoved(Callback5 callback);

    void onFunctionCalled(FunctionCall function);

    void onTaskFinished(Task2 task);
}
