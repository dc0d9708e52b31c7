/*
 * Checks the crop plans from MediaUtils.computeCropBounds, text layout sizing from a style and the
 * device settings, and the ellipsis offsets for lines that overhang. Plans are compared whole, so
 * each NDC edge, the output size and both flags must match.
 */
package app.media;

import static app.clip.SizeLimit.*;
import static org.junit.Assert.*;

import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import app.clip.Plan;
import app.clip.SizeLimit;
import density.TextDensity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import text.TextLayoutSpec;
import text.TextStyleSpec;

@RunWith(RobolectricTestRunner.class)
public class CropAndTextTest {
    /**
     * s asks for a square crop, l caps the size, and c places the crop within the spare space.
     */
    static Plan crop(int w, int h, boolean s, SizeLimit l, float c) {
        return MediaUtils.computeCropBounds(w, h, s, l, c);
    }

    /** Plan(cropped, left, right, bottom, top, w, h, scaled). */
    @Test
    public void cropPlans() {
        // For 1920 x 1080 the square is 1080 wide, leaving 840 px spare. Centre 0.25 starts the
        // square 210 px in, so left is -1 + 2 x 210 / 1920 = -0.78125 and right adds 2 x 1080 /
        // 1920 = 1.125, giving 0.34375.
        assertEquals(new Plan(true, -0.78125f, 0.34375f, -1, 1, 1080, 1080, false), crop(1920, 1080, true, ORIGINAL, 0.25f));
        // portrait: down from top = 1; the limit scales the square
        assertEquals(new Plan(true, -1, 1, -0.34375f, 0.78125f, 720, 720, true), crop(1080, 1920, true, P720, 0.25f));
        // centre clamped to 1
        assertEquals(new Plan(true, -0.125f, 1, -1, 1, 1080, 1080, false), crop(1920, 1080, true, ORIGINAL, 7));
        // short side capped; 666.7 rounds to even 666
        assertEquals(new Plan(false, -1, 1, -1, 1, 666, 480, true), crop(1000, 720, false, P480, 0.5f));
    }

    /** Nothing to do gives null. */
    @Test
    public void cropNotNeeded() {
        // Null means there is nothing to do: no square and no limit, a source that is already
        // square, a limit no smaller than the short side, or a zero width.
        assertNull(crop(1920, 1080, false, ORIGINAL, 0.5f));
        assertNull(crop(1080, 1080, true, ORIGINAL, 0.5f));
        assertNull(crop(1920, 1080, false, P1080, 0.5f));
        assertNull(crop(0, 1080, true, P480, 0.5f));
    }

    /** maxWidth, size in px, weight + adjustment (legacy Typeface keeps weight as style). */
    @Test
    public void textLayout() {
        var ctx = RuntimeEnvironment.getApplication();
        // The font weight adjustment of 300 is added to the style's weight of 400, giving 700.
        ctx.getResources().getConfiguration().fontWeightAdjustment = 300;
        TextLayoutSpec t = MediaUtils.createTextLayoutSpec("hi there", new TextStyleSpec(10, 400, false),
                G0.a_2.a(200, 50), new TextDensity(2, 1.5f), MediaUtils.createDeviceSettings(ctx), 2);
        assertEquals(200, t.layout.getWidth());
        // Size 10 with the density values 2 and 1.5 gives 10 x 2 x 1.5 = 30 px.
        assertEquals(30, t.layout.getPaint().getTextSize(), 0);
        assertEquals(700, t.layout.getPaint().getTypeface().getStyle());
    }

    /** 100 wide, over past each side, ellipsis at x 50. */
    static Layout line(int dir, Layout.Alignment a, int count, float over) {
        // Only the overridden metrics matter: the line reaches over units past each edge, and its
        // ellipsis starts at x 50.
        return new StaticLayout("ab", new TextPaint(), 100, a, 1, 0, false) {
            @Override public int getEllipsisCount(int l) { return count; }
            @Override public int getParagraphDirection(int l) { return dir; }
            @Override public float getLineLeft(int l) { return -over; }
            @Override public float getLineRight(int l) { return 100 + over; }
            @Override public float getPrimaryHorizontal(int o) { return 50; }
        };
    }

    /** Ellipsis 10 wide: 40/30, -40/-30, and each 0 branch. */
    @Test
    public void ellipsisOffsets() {
        // Every string measures 10 wide, so the ellipsis width is fixed at 10.
        Paint p = new Paint() { @Override public float measureText(String s) { return 10; } };
        Layout.Alignment n = Layout.Alignment.ALIGN_NORMAL, c = Layout.Alignment.ALIGN_CENTER;
        assertEquals(40, MediaUtils.computeEllipsisOffsetLeft(line(1, n, 1, 20), 0, p), 0);
        assertEquals(30, MediaUtils.computeEllipsisOffsetLeft(line(1, c, 1, 20), 0, p), 0);
        assertEquals(-40, MediaUtils.computeEllipsisOffsetRight(line(-1, n, 1, 20), 0, p), 0);
        assertEquals(-30, MediaUtils.computeEllipsisOffsetRight(line(-1, c, 1, 20), 0, p), 0);
        // i = 0 has no ellipsis, i = 1 has the opposite paragraph direction, and i = 2 has no
        // overhang; each must give 0 on both sides.
        for (int i = 0; i < 3; i++) { // no ellipsis, wrong direction, no overhang
            assertEquals(0, MediaUtils.computeEllipsisOffsetLeft(line(i == 1 ? -1 : 1, n, i == 0 ? 0 : 1, i == 2 ? 0 : 20), 0, p), 0);
            assertEquals(0, MediaUtils.computeEllipsisOffsetRight(line(i == 1 ? 1 : -1, n, i == 0 ? 0 : 1, i == 2 ? 0 : 20), 0, p), 0);
        }
    }
}
