/*
 * Stands in for ComponentActivity.setContent and Compose UI's AndroidComposeView host: owns the composition of an
 * activity's content, shows the root view o0.t_2, recomposes from the root (one pass per batch of state writes, on
 * the main looper) and offers the start console a text dump of the node tree, click and drag.
 */
package runtime;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.ArrayList;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import node.UiNode;

public final class ScreenHost {
    private static volatile ScreenHost current;

    private final Function2 content;
    private final Composer composer = new E.p_2();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean pending;
    public final o0.t_2 view;
    public UiNode root;

    private ScreenHost(Activity activity, Function2 content) {
        this.content = content;
        this.view = new o0.t_2(activity);
        composer.rootLocals = composer.rootLocals.with(o0.Q_2.b, activity)
                .with(o0.Q_2.a, activity.getResources().getConfiguration());
    }

    /** Sets the activity's content view to the root view and composes content (a composable Function2). */
    public static ScreenHost setContent(Activity activity, Function2 content) {
        ScreenHost host = new ScreenHost(activity, content);
        current = host;
        activity.setContentView(host.view);
        host.compose();
        return host;
    }

    public static ScreenHost current() {
        return current;
    }

    /** A state changed: schedules one recomposition, unless the write comes from the composition itself. */
    public static void invalidate() {
        ScreenHost host = current;
        if (host != null && host.composer.composingThread != Thread.currentThread() && !host.pending) {
            host.pending = true;
            host.main.post(() -> {
                if (host.pending) {
                    host.compose();
                }
            });
        }
    }

    private void compose() {
        pending = false;
        root = composer.compose(content);
    }

    /** The tree, one node a line: kind, "text", [flags], detail; a pending recomposition runs first. */
    public String dump() {
        if (pending) {
            compose();
        }
        StringBuilder sb = new StringBuilder();
        for (UiNode child : root.children) {
            dump(child, 0, sb);
        }
        return sb.toString();
    }

    private static void dump(UiNode n, int depth, StringBuilder sb) {
        sb.append("  ".repeat(depth)).append(n.kind);
        if (n.text != null) {
            sb.append(" \"").append(n.text).append('"');
        }
        ArrayList<String> flags = new ArrayList<>();
        if (n.enabled != null) {
            flags.add(n.enabled ? "enabled" : "disabled");
        }
        if (n.checked != null) {
            flags.add(n.checked ? "checked" : "unchecked");
        }
        if (n.selected != null) {
            flags.add(n.selected ? "selected" : "unselected");
        }
        if (n.progress != null) {
            flags.add(String.format("progress %.0f%%", n.progress * 100));
        }
        if (!flags.isEmpty()) {
            sb.append(" [").append(String.join(", ", flags)).append(']');
        }
        if (n.detail != null) {
            sb.append(' ').append(n.detail);
        }
        sb.append('\n');
        for (UiNode child : n.children) {
            dump(child, depth + 1, sb);
        }
    }

    /**
     * Clicks the first enabled node with onClick/onChange whose own text contains text, else whose subtree text does;
     * onChange gets !checked. False when none matches.
     */
    public boolean click(String text) {
        if (pending) {
            compose();
        }
        UiNode n = first(root, m -> clickable(m) && textOf(m, false).contains(text));
        n = n != null ? n : first(root, m -> clickable(m) && textOf(m, true).contains(text));
        if (n == null) {
            return false;
        }
        if (n.onClick != null) {
            ((Function0) n.onClick).invoke();
        } else {
            ((Function1) n.onChange).invoke(!Boolean.TRUE.equals(n.checked));
        }
        return true;
    }

    private static boolean clickable(UiNode n) {
        return (n.onClick != null || n.onChange != null) && !Boolean.FALSE.equals(n.enabled);
    }

    /** The first node in pre-order that passes test. */
    private static UiNode first(UiNode n, Predicate<UiNode> test) {
        if (test.test(n)) {
            return n;
        }
        for (UiNode child : n.children) {
            UiNode found = first(child, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String textOf(UiNode n, boolean deep) {
        StringBuilder sb = new StringBuilder(n.text == null ? "" : n.text);
        if (deep) {
            for (UiNode child : n.children) {
                sb.append('\n').append(textOf(child, true));
            }
        }
        return sb.toString();
    }

    /** Drags the first pointer-input node inside the first card (kind containing "Card") whose text contains cardText. */
    public boolean drag(String cardText, float fraction) {
        if (pending) {
            compose();
        }
        UiNode card = first(root, m -> m.kind.contains("Card") && textOf(m, true).contains(cardText));
        UiNode target = card == null ? null : first(card, m -> m.pointerHandler != null);
        return target != null && SuspendPointerInputElement.runDrag(target, fraction);
    }
}
