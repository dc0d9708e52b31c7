/* Stands in for Compose UI's PointerInputScope: its px size (IntSize, see d1.b_2) and the one drag runDrag plays. */
package h0;

public final class u_2 {
    private final long size;
    final float drag;
    public boolean delivered;

    public u_2(int width, int height, float drag) {
        this.size = d1.b_2.b(width, height);
        this.drag = drag;
    }

    public long getSize() {
        return size;
    }

    /** Hands the drag to onDrag(change, delta) when it runs along the asked axis; the gesture then ends. */
    public void deliver(boolean horizontal, kotlin.jvm.functions.Function2 onDrag) {
        int w = d1.b_2.width(size);
        int h = d1.b_2.height(size);
        if (!delivered && w != h && (w > h) == horizontal) {
            delivered = true;
            onDrag.invoke(new m_2(), drag);
        }
    }
}
