/* The obfuscated spelling of runtime.SentinelMarker (the type of Composer.Empty). */
package E;

public final class Y_2 extends runtime.SentinelMarker {
}
