package net.jalvovia;

import widgets.Strings;

import java.util.Map;

/**
 * Thrown when a response code indicates failure.
 */
public final class InvalidResponseCodeException extends DataSourceException {

  /** The response code that gave rise to the exception. */
  public final int responseCode;

  /**
   * headerFields is not stored. The message is "Response code: " followed by the code, with type
   * 2004.
   */
  public InvalidResponseCodeException(
      int responseCode, NetworkIOException cause, Map headerFields) {
    super(Strings.concatInt("Response code: ", responseCode), cause, 2004);
    this.responseCode = responseCode;
  }
}
