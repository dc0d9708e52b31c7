package net.jalvovia;

import java.io.IOException;

/**
 * An {@link IOException} from reading data, with a reason code (1004 runtime check, 2000 unspecified,
 * 2001 connection failed, 2002 timeout, 2004 bad HTTP status, 2005 file not found, 2006 no permission,
 * 2007 cleartext not permitted, 2008 read position out of range).
 */
public class NetworkIOException extends IOException {

  /** The reason code. */
  public final int reason;

  public NetworkIOException(int reason) {
    this.reason = reason;
  }

  public NetworkIOException(Throwable cause, int reason) {
    super(cause);
    this.reason = reason;
  }

  public NetworkIOException(String message, Throwable cause, int reason) {
    super(message, cause);
    this.reason = reason;
  }
}
