/*
 * Checks how fromIOException turns an exception and a type into a reason, an error code and
 * sometimes a subclass, and how remapErrorCode treats reason 2000.
 */
package net.jalvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

import org.junit.Test;

/** An IOException's kind and message choose the reason; (2000, type 1) is remapped to 2001. */
public class DataSourceExceptionTest {
    @Test
    public void fromIOExceptionChoosesTheReason() {
        // The type passed in, 2 here, comes back unchanged as errorCode for a timeout.
        DataSourceException timeout = DataSourceException.fromIOException(new SocketTimeoutException("t"), 2);
        assertEquals(2002, timeout.reason);
        assertEquals(2, timeout.errorCode);
        // SocketTimeoutException is a subclass of InterruptedIOException, so the 2002 above shows
        // the timeout case is chosen ahead of this 1004 one.
        assertEquals(1004, DataSourceException.fromIOException(new InterruptedIOException(), 3).reason);
        // A matching message turns the result into CleartextNotPermittedException with errorCode
        // 1, even though type 2 was passed.
        DataSourceException cleartext = DataSourceException.fromIOException(
                new IOException("CLEARTEXT communication to x not permitted by network security policy"), 2);
        assertTrue(cleartext instanceof CleartextNotPermittedException);
        assertEquals(2007, cleartext.reason);
        assertEquals(1, cleartext.errorCode);
        // "." does not match a line break, so this message is no cleartext case.
        assertEquals(2001, DataSourceException.fromIOException(new IOException("cleartext\nnot permitted"), 2).reason);
    }

    @Test
    public void remapErrorCodeOnlyChangesUnspecifiedOpens() {
        assertEquals(2001, DataSourceException.remapErrorCode(2000, 1));
        // The same reason with type 2 passes through as 2000.
        assertEquals(2000, DataSourceException.remapErrorCode(2000, 2));
    }
}
