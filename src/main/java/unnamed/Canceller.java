package unnamed;

/**
 * A task that can be cancelled.
 */
public interface Canceller {
   /**
    * Cancels the task.
    */
   void cancel();

   /**
    * Each call yields a canceller tied to one request and its listener.
    */
   interface Creator {
      /**
       * Creates a cancellable task for the given request.
       *
       * @param request  The request.
       * @param listener The listener of the request.
       * @return The cancellable.
       */
      Canceller create(RequestData request, StreamListener listener);
   }
}
