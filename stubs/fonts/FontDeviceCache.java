/* Stands in for Compose UI's AndroidFontResolveInterceptor: adds the device's font weight adjustment. */
package fonts;

public final class FontDeviceCache {
    public final int fontWeightAdjustment;

    public FontDeviceCache(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    /** weight + adjustment, kept within 1..1000; no change when the adjustment is 0 or undefined. */
    public int interceptFontWeight(int fontWeight) {
        if (fontWeightAdjustment == 0 || fontWeightAdjustment == Integer.MAX_VALUE) {
            return fontWeight;
        }
        return Math.max(1, Math.min(1000, fontWeight + fontWeightAdjustment));
    }
}
