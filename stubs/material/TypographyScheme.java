/* Stands in for Material3's Typography (the styles the screens read; sizes in sp). */
package material;

public class TypographyScheme {
    public final text.TextStyleSpec headline = new v0.C_2(24, 400);
    public final text.TextStyleSpec body = new v0.C_2(14, 400);
    public final text.TextStyleSpec title = new v0.C_2(16, 500);
    public final text.TextStyleSpec caption = new v0.C_2(12, 400);
}
