/* The obfuscated spelling of runtime.ComposerOps: J is updateNode (Updater.set). */
package E;

import node.NodeSetter;
import runtime.Composer;
import runtime.ComposerOps;

public final class d_2 {
    public static void J(Composer composer, NodeSetter setter, Object value) {
        ComposerOps.updateNode(composer, setter, value);
    }
}
