package N2;

import app.clip.Clip;

import kotlin.jvm.functions.Function0;

/** Progress provider of a working card's bar (kind 1): the clip's progress. */
public final class g_2 implements Function0 {
    public final Object clip;

    public g_2(int kind, Object clip) {
        this.clip = clip;
    }

    @Override
    public final Object invoke() {
        return ((Clip) clip).progress;
    }
}
