package net.jalvovia;

import app.clip.TextUtils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

/**
 * An {@link IOException} raised while reading data, carrying an error code and a type.
 */
public class DataSourceException extends NetworkIOException {

  /** The type given on construction; 1 where none is given. */
  public final int errorCode;

  /**
   * Default form: reason 2008 goes to the superclass and the stored type is 1.
   */
  public DataSourceException() {
    super(2008);
    this.errorCode = 1;
  }

  /**
   * The superclass gets the remapped value, while errorCode keeps the raw argument; for (2000, 1)
   * the superclass gets 2001 and errorCode stays 1.
   */
  public DataSourceException(IOException cause, int reason, int type) {
    super(cause, remapErrorCode(reason, type));
    this.errorCode = type;
  }

  /**
   * The stored type is always 1; the superclass gets 2001 when reason is 2000, otherwise
   * reason itself.
   */
  public DataSourceException(String message, IOException cause, int reason) {
    super(message, cause, remapErrorCode(reason, 1));
    this.errorCode = 1;
  }

  /**
   * No range check: any value other than the pair (2000, 1) passes through unchanged.
   */
  public static int remapErrorCode(int reason, int type) {
    // Code 2000 together with type 1 becomes 2001; any other code is kept.
    return reason == 2000
        && type == 1
        ? 2001
        : reason;
  }

  /**
   * Creates a `DataSourceException` for an `IOException`, choosing the error code from the kind of
   * the exception and its message.
   *
   * @param httpOrFileException The exception to wrap.
   * @param type The type stored in the created exception.
   */
  public static DataSourceException fromIOException(IOException httpOrFileException, int type) {
    // 2001 is the fallback when the exception matches none of the cases below.
    int errorCode = 2001;
    String message = httpOrFileException.getMessage();
    if (httpOrFileException instanceof SocketTimeoutException) {
      errorCode = 2002;
    } else if (httpOrFileException instanceof InterruptedIOException) {
      errorCode = 1004;
    } else if (message != null && TextUtils.lower(message).matches("cleartext.*not permitted.*")) {
      errorCode = 2007;
    }
    // Only this case returns the subclass; every other case returns a plain DataSourceException.
    if (errorCode == 2007) {
      return new CleartextNotPermittedException(
          "Cleartext HTTP traffic not permitted. See https://developer.android.com/guide"
              + "/topics/media/issues/cleartext-not-permitted",
          httpOrFileException,
          errorCode);
    }
    return new DataSourceException(httpOrFileException, errorCode, type);
  }
}
