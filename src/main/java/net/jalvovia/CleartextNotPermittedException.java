package net.jalvovia;

import java.io.IOException;

/** Thrown when cleartext HTTP traffic is not permitted; its type is always 1. */
public final class CleartextNotPermittedException extends DataSourceException {

  public CleartextNotPermittedException(String message, IOException cause, int reason) {
    super(message, cause, reason);
  }
}
