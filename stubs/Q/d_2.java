/* Stands in for Compose UI's two-way Alignment (recorded by name). */
package Q;

public final class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
