/*
 * Declares a logger that accepts plain text messages at info and warning levels.
 */
package unnamed;

public interface Logger2 {

  void logInfo(String message);
  void logWarn(String message);
}
