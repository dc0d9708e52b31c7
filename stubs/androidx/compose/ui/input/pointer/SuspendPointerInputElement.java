/*
 * Stands in for Compose UI's pointerInput(key1, key2, block) element: keeps the suspend handler; runDrag plays
 * one drag on a node that carries it.
 */
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import modifier.ModifierChain;
import modifier.Modifiers;
import node.UiNode;

public final class SuspendPointerInputElement implements Q.l_2 {
    public final Function2 handler;

    /** mask 4: the keys array was left out (only the two keys). */
    public SuspendPointerInputElement(Object key1, Object key2, Function2 handler, int mask) {
        this.handler = handler;
    }

    /** The handler of the first pointer-input element in a modifier chain, or null. */
    public static Function2 handlerOf(Object chain) {
        for (ModifierChain e : Modifiers.elements(chain)) {
            if (e instanceof SuspendPointerInputElement) {
                return ((SuspendPointerInputElement) e).handler;
            }
        }
        return null;
    }

    /**
     * Runs node's handler with a PointerInputScope of the node's px size whose drag helpers deliver one drag of
     * fraction x (long side - short side) px along the longer side. True when a helper delivered it.
     */
    public static boolean runDrag(UiNode node, float fraction) {
        if (!(node.pointerHandler instanceof Function2)) {
            return false;
        }
        int w = Math.round(node.width);
        int h = Math.round(node.height);
        h0.u_2 scope = new h0.u_2(w, h, fraction * (Math.max(w, h) - Math.min(w, h)));
        ((Function2) node.pointerHandler).invoke(scope, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        return scope.delivered;
    }
}
