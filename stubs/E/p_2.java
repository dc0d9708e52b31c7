/* The obfuscated spelling of runtime.Composer (ComposerImpl): every composer is made as this class, which adds the short names. */
package E;

import node.NodeFactory;
import runtime.Composer;
import runtime.LocalKey;

public class p_2 extends Composer {
    /** inserting */
    public boolean O_3 = true;
    /** compoundKeyHash */
    public int P_3;

    @Override
    protected void sync() {
        // O_3 and P_3 change only when sync runs, while ComposerImpl's inserting and
        // compoundKeyHash are read live.
        O_3 = inserting;
        P_3 = compoundKeyHash;
    }

    public boolean x() {
        return isSkipping();
    }

    public void L() {
        skipToGroupEnd();
    }

    public void Q(int key) {
        startReplaceableGroup(key);
    }

    public void p(boolean isNode) {
        endNode(isNode);
    }

    public Object G() {
        return rememberedValue();
    }

    public void Z(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public void T() {
        startNode();
    }

    public n0_2 m() {
        return (n0_2) currentLocalMap();
    }

    public void l(NodeFactory factory) {
        createNode(factory);
    }

    public void c0() {
        useNode();
    }

    public Object k(LocalKey key) {
        return consume(key);
    }
}
