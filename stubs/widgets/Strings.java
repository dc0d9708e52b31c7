// Stands in for R8's string-concatenation outline: concatInt(s, i) is s + i, the same outline as
// material.ComposeHelpers.concat.
package widgets;

public final class Strings {
    public static String concatInt(String s, int i) {
        return material.ComposeHelpers.concat(s, i);
    }
}
