/*
 * Abstract contract for an asynchronous task: it exposes ready, started and finished state plus a
 * result or error, and accepts success, error, completion and general listeners, optionally run on
 * a supplied Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class TaskBuilder {
   public abstract boolean isReady();

   public abstract boolean isStarted();

   public abstract boolean isFinished();

   public abstract Object getResult();

   public abstract Exception getError();

   public abstract TaskBuilder addSuccessListener(Executor executor, SuccessCallback callback);

   public abstract TaskBuilder addSuccessListener(SuccessCallback callback);

   public abstract TaskBuilder addErrorListener(Executor executor, ErrorHandler2 handler);

   public abstract TaskBuilder addErrorListener(ErrorHandler2 handler);

   public abstract TaskBuilder addCompletionListener(Executor executor, CompletionListener listener);

   public abstract TaskBuilder addCompletionListener(CompletionListener listener);

   /**
    * Unlike the other listener kinds, this one has no overload without an Executor.
    */
   public abstract TaskBuilder addCallback(Executor executor, Callback2 callback);
}
