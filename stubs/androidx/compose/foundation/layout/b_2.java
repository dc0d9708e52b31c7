/* The obfuscated spelling of PaddingKt (Compose's padding modifiers). */
package androidx.compose.foundation.layout;

public final class b_2 extends PaddingKt {
}
