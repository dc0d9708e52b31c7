// Stands in for media3's MediaItem (as MediaItem.fromUri builds it); the export reads its local configuration.
package c1;

public final class A_2 {
    public final x_2 localConfiguration;

    public A_2(String mediaId, u_2 clipping, x_2 localConfiguration, w_2 live, D_2 metadata, y_2 request) {
        this.localConfiguration = localConfiguration;
    }
}
