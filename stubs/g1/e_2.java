// Stands in for media3's decoder Buffer: b is its flags.
package g1;

public abstract class e_2 {
    public int b;
}
