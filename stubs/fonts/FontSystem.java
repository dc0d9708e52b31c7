/* Stands in for Compose UI's font-weight-adjustment lookup (API 31+). */
package fonts;

public final class FontSystem {
    public static final FontSystem INSTANCE = new FontSystem();

    public int resolveDefault(android.content.Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
