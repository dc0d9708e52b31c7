/* Stands in for Compose UI's PointerInputChange; a() consumes it. */
package h0;

public final class m_2 {
    public void a() {
    }
}
