/*
 * Logging contract for debug, warning and error messages, some with a Throwable.
 */
package animation;

public interface Logger {
  void debug(String message);

  void error(String message, Throwable exception);

  void warning(String message);

  void warningWithCause(String message, Throwable th);
}
