/*
 * Runs one of three actions picked by kind, casting obj to the type that branch needs. Kind 0 ends
 * pending work on obj's own looper and reports progress. Kind 1 replays a stored motion event as a
 * move. Any other kind releases a session's items. CancellationHandler posts kind 0 on the main
 * looper.
 */
package app.clip;

import android.os.Looper;
import android.view.MotionEvent;

import media.track.e0_2;
import media.track.p0;
import media.track.u0_2;

import o0.t_2;

import session.Session;
import session.ViewItem;

/** Runs one of several actions on the given object, selected by kind. */
public final class ActionRunnable implements Runnable {
    /**
     * Any value other than 0 or 1 runs the session branch, and obj must match the kind or the cast
     * throws.
     */
    public final int kind;
    public final Object obj;

    public ActionRunnable(int kind, Object obj) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                p0 o = (p0) obj;
                if (Looper.myLooper() != o.l) {
                    throw new IllegalStateException("Transformer is accessed on the wrong thread.");
                }
                u0_2 internal = o.s;
                if (internal == null) {
                    o.d();
                } else {
                    try {
                        internal.d();
                    } finally {
                        // Runs even if internal.d() throws: it clears o.s and, when o.b() holds,
                        // reports holder.e if c returned 2, else -1.
                        e0_2 holder = new e0_2();
                        int state = o.c(holder);
                        o.s = null;
                        if (o.b()) {
                            int progress = state == 2 ? holder.e : -1;
                            o.x.e(progress);
                        }
                    }
                    // Reached only when internal.d() returned normally.
                    o.d();
                }
            }
            case 1 -> {
                t_2 o = (t_2) obj;
                // Drops pending posts of this runnable first.
                o.removeCallbacks(this);
                MotionEvent event = o.p0;
                if (event != null) {
                    boolean mouse = event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
                    int action = event.getActionMasked();
                    // Mouse events stop after hover-exit or up, and touch events after up. For
                    // example, mouse HOVER_ENTER is resent as HOVER_MOVE, and touch DOWN as MOVE.
                    boolean resend = mouse
                            ? (action != MotionEvent.ACTION_HOVER_EXIT) && (action != MotionEvent.ACTION_UP)
                            : action != MotionEvent.ACTION_UP;
                    if (resend) {
                        int newAction = (action != MotionEvent.ACTION_HOVER_MOVE) && (action != MotionEvent.ACTION_HOVER_ENTER)
                                ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_HOVER_MOVE;
                        o.E(event, newAction, o.q0, false);
                    }
                }
            }
            default -> {
                Session o = (Session) obj;
                for (ViewItem item : o.u) {
                    item.k(true);
                    if (item.h != null) {
                        item.h.f(item.e);
                        item.h = null;
                        item.g = null;
                    }
                }
                if (o.n.g != null) {
                    o.n.g.a();
                    o.n.g = null;
                }
                o.n.h = null;
            }
        }
    }
}
