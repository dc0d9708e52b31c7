/* Stands in for Compose foundation's Arrangement.spacedBy(dp). */
package arrange;

public final class SpacedBy extends ArrangementSpec {
    public final float space;

    public SpacedBy(float space) {
        super("spacedBy " + space + "dp");
        this.space = space;
    }
}
