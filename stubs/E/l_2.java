/* The obfuscated spelling of Compose runtime's Composer.Companion: a is Composer.Empty (= runtime.EmptyState.SENTINEL). */
package E;

public final class l_2 {
    public static final Y_2 a = new Y_2();
}
