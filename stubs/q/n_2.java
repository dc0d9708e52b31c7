/* The obfuscated spelling of arrange.BoxLayout. */
package q;

public final class n_2 extends arrange.BoxLayout {
    public static l0.E_2 e(Q.d_2 alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }
}
