// Stands in for media3's ProgressHolder: e is the progress in percent.
package media.track;

public final class e0_2 {
    public int e;
}
