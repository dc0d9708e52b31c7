/* Stands in for Compose UI's AndroidParagraph: lays the text out in a StaticLayout at Constraints.maxWidth. */
package text;

import android.text.StaticLayout;
import android.text.TextUtils;
import paragraph.TextParagraph;

public final class TextLayoutSpec {
    public final StaticLayout layout;

    public TextLayoutSpec(TextParagraph paragraph, int maxLines, boolean ellipsis, long constraints) {
        int width = G0.a_2.h(constraints);
        layout = StaticLayout.Builder.obtain(paragraph.text, 0, paragraph.text.length(), paragraph.paint, width)
                .setMaxLines(maxLines)
                .setEllipsize(ellipsis ? TextUtils.TruncateAt.END : null)
                .build();
    }
}
