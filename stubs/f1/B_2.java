// Stands in for media3's Util: u() is msToUs (C.TIME_UNSET and Long.MIN_VALUE pass unchanged).
package f1;

public final class B_2 {
    public static long u(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
