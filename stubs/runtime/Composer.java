/*
 * Stands in for Compose runtime's Composer (ComposerImpl). It never skips; each composition builds a fresh tree of
 * node.UiNode; remembered values and changed() keys live in a slot memory keyed by group path, so they survive
 * recomposition; a group that leaves the composition forgets its slots. Objects are made as E.p_2 (the obfuscated
 * spelling, which adds the short names).
 */
package runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;

public class Composer {
    /**
     * A remembered value told when its slot is dropped or overwritten (RememberObserver.onForgotten), after the
     * composition pass, in the reverse order of the pass.
     */
    public interface Forgettable {
        void onForgotten();
    }

    /** One open group: its path, its slots and where the next slot read or write goes. */
    private static final class Frame {
        final String path;
        final ArrayList<Object> slots;
        final HashMap<Object, Integer> seen = new HashMap<>();
        int cursor;
        boolean read;
        UiNode node;

        Frame(String path, ArrayList<Object> slots) {
            this.path = path;
            this.slots = slots;
        }
    }

    /** Stays true: every pass creates its nodes anew. */
    public boolean inserting = true;
    public int compoundKeyHash;

    private HashMap<String, ArrayList<Object>> previous = new HashMap<>();
    private HashMap<String, ArrayList<Object>> slots = new HashMap<>();
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ArrayList<Forgettable> forgotten = new ArrayList<>();
    private final ArrayList<Runnable> effects = new ArrayList<>();
    private UiNode node;
    LocalMap locals;
    LocalMap rootLocals = new E.n0_2(new HashMap<>());
    volatile Thread composingThread;

    protected Composer() {
    }

    /** Composes content from the root into a new tree and forgets the slots of groups that were not visited. */
    public UiNode compose(Function2 content) {
        UiNode root = new UiNode("Root");
        node = root;
        locals = rootLocals;
        stack.clear();
        slots = new HashMap<>();
        composingThread = Thread.currentThread();
        try {
            stack.add(new Frame("", take("")));
            content.invoke(this, 0);
            if (stack.size() != 1) {
                throw new IllegalStateException("unbalanced groups: " + stack.get(stack.size() - 1).path);
            }
        } finally {
            composingThread = null;
        }
        HashMap<String, ArrayList<Object>> dropped = previous;
        previous = slots;
        for (ArrayList<Object> list : dropped.values()) {
            for (Object o : list) {
                if (o instanceof Forgettable) {
                    forgotten.add((Forgettable) o);
                }
            }
        }
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).onForgotten();
        }
        forgotten.clear();
        effects.forEach(Runnable::run);
        effects.clear();
        return root;
    }

    /** Runs effect after this composition pass, once the forgotten values have been told. */
    public void afterPass(Runnable effect) {
        effects.add(effect);
    }

    /** The slots a group had in the last composition (or new ones), kept for the next. */
    private ArrayList<Object> take(String path) {
        ArrayList<Object> list = previous.remove(path);
        list = list == null ? new ArrayList<>() : list;
        slots.put(path, list);
        return list;
    }

    /** Lets E.p_2 mirror inserting and compoundKeyHash in its short-named fields. */
    protected void sync() {
    }

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private void start(Object key) {
        Frame parent = top();
        parent.read = false;
        int n = parent.seen.merge(key, 1, Integer::sum) - 1;
        String path = parent.path + "/" + key + (n == 0 ? "" : "#" + n);
        stack.add(new Frame(path, take(path)));
        compoundKeyHash = path.hashCode();
        sync();
    }

    private void end() {
        Frame f = stack.remove(stack.size() - 1);
        if (f.node != null) {
            node = f.node.parent;
        }
        compoundKeyHash = top().path.hashCode();
        sync();
    }

    public Composer startRestartGroup(int key) {
        start(key);
        return this;
    }

    public ScopeUpdate endRestartGroup() {
        end();
        return new ScopeUpdate();
    }

    public void startReplaceableGroup(int key) {
        start(key);
    }

    public void startGroup(int key) {
        start(key);
    }

    /** Opens a group keyed by an object (an item key), so its slots follow the key rather than the position. */
    public void startMovableGroup(Object key) {
        start(key);
    }

    /** Closes the innermost group; a node group also makes the node's parent current again. */
    public void endNode(boolean isNode) {
        end();
    }

    public void endGroup(boolean isNode) {
        end();
    }

    public void startNode() {
        start("node");
    }

    public void createNode(NodeFactory factory) {
        attach(factory.create());
    }

    private void attach(UiNode n) {
        n.parent = node;
        node.children.add(n);
        node = n;
        top().node = n;
    }

    public void useNode() {
        createNode(NodeOps.CONSTRUCTOR);
    }

    /** Adds a child of the current node and makes it current; closed by endNode(true). */
    public UiNode beginNode(String kind) {
        startNode();
        attach(new UiNode(kind));
        return node;
    }

    /** Applies a node setter to the current node (Composer.apply). */
    public void apply(Object value, NodeSetter setter) {
        setter.apply(node, value);
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean shouldExecute() {
        return false;
    }

    /** Keeps the slots of the current group's subgroups (never reached, since nothing skips). */
    public void skipToGroupEnd() {
        String prefix = top().path + "/";
        for (Iterator<Map.Entry<String, ArrayList<Object>>> it = previous.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ArrayList<Object>> e = it.next();
            if (e.getKey().startsWith(prefix)) {
                slots.put(e.getKey(), e.getValue());
                it.remove();
            }
        }
    }

    public Object rememberedValue() {
        Frame f = top();
        Object v = f.cursor < f.slots.size() ? f.slots.get(f.cursor) : EmptyState.SENTINEL;
        f.cursor++;
        f.read = true;
        return v;
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    /** Writes the slot just read, or the next one when no read is pending. */
    public void updateRememberedValue(Object value) {
        Frame f = top();
        int i = f.read ? f.cursor - 1 : f.cursor++;
        f.read = false;
        while (f.slots.size() <= i) {
            f.slots.add(EmptyState.SENTINEL);
        }
        Object old = f.slots.set(i, value);
        if (old != value && old instanceof Forgettable) {
            forgotten.add((Forgettable) old);
        }
    }

    public void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) {
            top().read = false;
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changedLong(long value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) {
            top().read = false;
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public Object consume(LocalKey key) {
        return locals.get(key);
    }

    public LocalMap currentLocalMap() {
        return locals;
    }
}
