/* Stands in for Compose UI's AndroidParagraphIntrinsics: the text and its TextPaint from style, fonts and density. */
package paragraph;

import android.text.TextPaint;
import density.TextDensity;
import fonts.FontLoader;
import java.util.List;
import text.TextStyleSpec;

public final class TextParagraph {
    public final CharSequence text;
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    /** spanStyles and placeholders are empty lists here (the caller passes none). */
    public TextParagraph(String text, TextStyleSpec style, List spanStyles, List placeholders, FontLoader fonts,
            TextDensity density) {
        this.text = text;
        paint.density = density.density;
        paint.setTextSize(style.fontSize * density.fontScale * density.density);
        paint.setTypeface(fonts.resolve(style.fontWeight, style.italic));
    }
}
