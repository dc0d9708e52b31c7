package net.jalvovia;

/**
 * A {@link NetworkIOException} built from a message, a cause and an error code.
 */
public final class WrappedException extends NetworkIOException {

  /**
   * All three arguments go to the superclass unchanged.
   */
  public WrappedException(String message, Exception cause, int reason) {
    super(message, cause, reason);
  }
}
