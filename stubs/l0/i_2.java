/* Stands in for Compose UI's ContentScale constants: b is Crop. */
package l0;

public final class i_2 {
    public static final H_2 b = new H_2("Crop");
}
