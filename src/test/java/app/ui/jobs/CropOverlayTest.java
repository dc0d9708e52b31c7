/*
 * Composes ClipProgressBar for a 200 × 400 portrait clip and finds its Canvas node. It then checks
 * the drawn shades and square, and what a drag reports through the callback into centre. The mdpi
 * qualifier makes 1 dp one pixel, so the sizes in the dump read directly as dp.
 */
package app.ui.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import app.clip.Clip;
import app.clip.ClipStatus;
import app.media.MediaUtils;
import kotlin.Unit;
import node.UiNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import runtime.Composer;

/** A portrait card's crop overlay composed through the Compose stand-in: what it draws and what a drag does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp-mdpi")
public class CropOverlayTest {
    /**
     * Starts at -1, outside the 0 to 1 range, so a callback that never fires is visible.
     */
    private final float[] centre = {-1};

    /** The overlay canvas of a 200 x 400 clip: 260 dp x 0.5 caps it at 130 x 260 px. */
    private UiNode portraitCanvas(boolean draggable) {
        Clip clip = new Clip(7L, null, "tall.mp4", 200, 400, 0L, null, 0.5f, ClipStatus.READY, null, "", 0f, null, 0L,
                0, null);
        UiNode root = new E.p_2().compose((c, changed) -> {
            MediaUtils.ClipProgressBar(clip, true, draggable, v -> {
                centre[0] = (Float) v;
                return Unit.INSTANCE;
            }, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        return find(root);
    }

    /**
     * Depth-first search for the first Canvas node; returns null if the tree has none.
     */
    private static UiNode find(UiNode node) {
        if ("Canvas".equals(node.kind)) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = find(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void verticalDragMovesTheSquareDownAndStopsAtTheEnd() {
        UiNode canvas = portraitCanvas(true);
        // The square's side is the 130 px width, leaving 130 px of travel; at 0.5 each shade is 65
        // px, and the outline is inset 1 px with a 2 px stroke.
        assertEquals("130x260 px: rect #9E000000 (0,0 130x65); rect #9E000000 (0,195 130x65); "
                + "rect #FFFFFFFF (1,66 128x128) stroke 2", canvas.detail);
        // A quarter of the 130 px travel from 0.5.
        assertTrue(SuspendPointerInputElement.runDrag(canvas, 0.25f));
        assertEquals(0.75f, centre[0], 1e-4f);
        // Twice the travel would overshoot, so the centre is clamped at 1.
        assertTrue(SuspendPointerInputElement.runDrag(canvas, 2f));
        assertEquals(1f, centre[0], 0f);
    }

    @Test
    public void overlayThatMayNotBeDraggedTakesNoDrag() {
        UiNode canvas = portraitCanvas(false);
        // Without drag no pointer handler is attached, so runDrag returns false and centre keeps
        // -1.
        assertNull(canvas.pointerHandler);
        assertFalse(SuspendPointerInputElement.runDrag(canvas, 0.25f));
        assertEquals(-1f, centre[0], 0f);
    }
}
