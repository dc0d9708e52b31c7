/* Stands in for Compose runtime's Composer.Companion: EMPTY is the same object as EmptyState.SENTINEL and E.l_2.a. */
package runtime;

public final class ComposerDefaults {
    public static final SentinelMarker EMPTY = E.l_2.a;
}
