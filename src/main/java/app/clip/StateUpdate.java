/*
 * A Function1 that writes a fixed float into a copy of a Clip, with kind choosing the target. Kind
 * 0 changes one float field, and only on clips whose isComplete() is true; other clips come back
 * unchanged. Any other kind sets a different float field unconditionally. Both branches act only
 * through the returned value, which suits the repeatable updater that ItemQueue.updateItem takes.
 */
package app.clip;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdate implements Function1 {
    public final int kind;
    public final float value;

    /**
     * Takes value before kind, the reverse of the field order.
     */
    public StateUpdate(float value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Clip clip = (Clip) obj;
                Intrinsics.checkNotNullParameter(clip, "it");
                return clip.isComplete()
                        ? Clip.copy(clip, null, 0, 0, 0L, null, this.value, null, null, null, 0.0f, null, 0L, 0, null, 65407)
                        : clip;
            }
            default: {
                Clip clip = (Clip) obj;
                Intrinsics.checkNotNullParameter(clip, "it");
                return Clip.copy(clip, null, 0, 0, 0L, null, 0.0f, null, null, null, this.value, null, 0L, 0, null, 63487);
            }
        }
    }
}
