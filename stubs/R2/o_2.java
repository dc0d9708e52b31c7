// Stands in for media3's DecoderInputBuffer.InsufficientCapacityException.
package R2;

public class o_2 extends IllegalStateException {
    public o_2(String message) {
        super(message);
    }
}
