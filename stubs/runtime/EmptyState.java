/* Stands in for Compose runtime's Composer.Empty: what rememberedValue() gives for an empty slot. */
package runtime;

public final class EmptyState {
    public static final SentinelMarker SENTINEL = E.l_2.a;
}
