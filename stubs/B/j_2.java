package B;

import material.ComposeHelpers;

/** The obfuscated spelling of material.ComposeHelpers, with its short member names. */
public class j_2 extends ComposeHelpers {
    public static String g(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static void k(int hash, E.p_2 composer, int value, n0.h_2 setter) {
        updateCompoundKey(hash, composer, value, setter);
    }
}
