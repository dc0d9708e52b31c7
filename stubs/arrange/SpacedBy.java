/* Stands in for Compose foundation's Arrangement.spacedBy(dp). */
package arrange;

public final class SpacedBy extends ArrangementSpec {
    public SpacedBy(float space) {
        super("spacedBy " + space + "dp");
    }
}
