package app.velocity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class VelocityTrackerTest {
    /** Two samples 10 ms and 10 units apart give 1000 units/s; a smaller maximum clamps it. */
    @Test
    public void twoSamplesGive1000UnlessClamped() {
        VelocityTracker vt = new VelocityTracker();
        vt.addMovement(0, 0f);
        vt.addMovement(10, 10f);
        assertEquals(1000f, vt.computeCurrentVelocity(5000f), 0f);
        assertEquals(300f, vt.computeCurrentVelocity(300f), 0f);
    }

    /** Samples more than 40 ms apart break the run; one sample left gives 0. */
    @Test
    public void gapEndsTheRun() {
        VelocityTracker vt = new VelocityTracker();
        vt.addMovement(0, 0f);
        vt.addMovement(50, 5f);
        assertEquals(0f, vt.computeCurrentVelocity(1e6f), 0f);
    }

    @Test
    public void nonPositiveMaximumThrowsIllegalState() {
        try {
            new VelocityTracker().computeCurrentVelocity(0f);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("maximumVelocity should be a positive value. You specified=0.0", e.getMessage());
        }
    }
}
