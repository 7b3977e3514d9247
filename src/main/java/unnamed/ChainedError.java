/*
 * An Error that carries a message and the Throwable that caused it.
 */
package unnamed;

public final class ChainedError extends Error {
   public ChainedError(String message, Throwable cause) {
      super(message, cause);
   }
}
