package N2;

import app.clip.Clip;

import kotlin.jvm.functions.Function0;

/** Progress provider of a working card's bar (kind 1): the clip's progress. */
public final class g_2 implements Function0 {
    public final Object job;

    public g_2(int kind, Object job) {
        this.job = job;
    }

    @Override
    public final Object invoke() {
        return ((Clip) job).progress;
    }
}
