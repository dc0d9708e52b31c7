package N2;

import app.clip.Clip;

import kotlin.jvm.functions.Function1;

/** Key of a clip row in the lazy list (kind 6): the clip id, which never equals "options". */
public final class h_2 implements Function1 {
    public h_2(int kind) {
    }

    @Override
    public final Object invoke(Object clip) {
        return ((Clip) clip).clipId;
    }
}
