package material;

import node.NodeSetter;
import runtime.Composer;

/** Stands in for the small helpers that R8 outlined from Compose and Kotlin code (string builders, key update). */
public class ComposeHelpers {
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String rangeMessage(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    /** Stores the compound key hash in the composer's slot, then applies the node's setter with value. */
    public static void updateCompoundKey(int hash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
