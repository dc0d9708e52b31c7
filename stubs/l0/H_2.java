/* Stands in for Compose UI's ContentScale (recorded by name). */
package l0;

public final class H_2 {
    public final String name;

    public H_2(String name) {
        this.name = name;
    }
}
