// Stands in for media3's Transformer (androidx.media3.transformer.Transformer): e() hands the export to
// TransformerInternal (u0_2), which does the work with JCodec on a worker thread; c() reads its progress;
// ActionRunnable kind 0 is cancel(), with d() its tail. Listener and ListenerSet are its nested pieces.
package media.track;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

public final class p0 {
    /** Transformer.Listener: called on the looper the transformer was built on. */
    public interface Listener {
        void onCompleted();

        void onError(Exception error);
    }

    /** ListenerSet of the builder; a() is add(). */
    public static final class Listeners extends CopyOnWriteArrayList<Listener> {
        public void a(Listener listener) {
            add(listener);
        }
    }

    /** EditingMetricsCollector: e() is onExportCancelled(progress percentage, or -1). */
    public static final class Metrics {
        public int cancelledAt = Integer.MIN_VALUE;

        public void e(int progress) {
            cancelledAt = progress;
        }
    }

    /** The application looper. */
    public final Looper l;
    /** TransformerInternal while an export runs, else null. */
    public u0_2 s;
    public final Metrics x = new Metrics();
    final Context context;
    final Listeners listeners;
    private String outputPath;
    boolean completed;

    p0(Context context, Listeners listeners) {
        Looper looper = Looper.myLooper();
        this.l = looper != null ? looper : Looper.getMainLooper();
        this.context = context;
        this.listeners = listeners;
    }

    /** canCollectEditingMetrics(). */
    public boolean b() {
        return Build.VERSION.SDK_INT >= 35;
    }

    /** getProgress(holder): 2 (available) with holder.e set while an export runs, 0 (not started) otherwise. */
    public int c(e0_2 holder) {
        u0_2 internal = s;
        if (internal == null) {
            return 0;
        }
        holder.e = internal.progress;
        return 2;
    }

    /** Tail of cancel(): the output of an export that did not complete is removed. */
    public void d() {
        if (!completed && outputPath != null) {
            new File(outputPath).delete();
        }
    }

    /** start(composition, path). */
    public void e(Composition composition, String path) {
        outputPath = path;
        s = new u0_2(this, composition, path);
        s.start();
    }
}
