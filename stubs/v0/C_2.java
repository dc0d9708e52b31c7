/* The obfuscated spelling of text.TextStyleSpec (Compose's TextStyle). */
package v0;

public final class C_2 extends text.TextStyleSpec {
    public C_2(float fontSize, int fontWeight) {
        super(fontSize, fontWeight, false);
    }
}
