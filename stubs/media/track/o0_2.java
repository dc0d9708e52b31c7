// Stands in for media3's Transformer.Builder: b is the video MIME type, h the listener set, a() is build().
package media.track;

import android.content.Context;

public final class o0_2 {
    private final Context context;
    public String b;
    public final p0.Listeners h = new p0.Listeners();

    public o0_2(Context context) {
        this.context = context;
    }

    public p0 a() {
        return new p0(context, h);
    }
}
