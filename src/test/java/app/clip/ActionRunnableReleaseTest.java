/*
 * Builds a session from two sample queues, one of them with DRM fields set, runs the kind 7
 * release twice, and checks what was released and cleared.
 */
package app.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import session.Session;
import session.ViewItem;

/** The default kind releases each sample queue's data, its DRM reference once, and the extractor. */
public class ActionRunnableReleaseTest {
    @Test
    public void defaultKindReleasesQueuesAndExtractor() {
        List<Object> log = new ArrayList<>();
        ViewItem plain = new ViewItem();
        plain.queue(new byte[] {1, 2}, 40_000);
        ViewItem drm = new ViewItem();
        drm.queue(new byte[] {3}, 10_000);
        drm.upstreamFormat = "video/avc";
        // h is set to log::add, so every value passed through it lands in the log next to the
        // extractor callback's entry.
        drm.h = log::add;
        drm.e = "dispatcher";
        drm.g = "format";
        Session session = new Session(plain, drm);
        session.n.g = () -> log.add("extractor");
        session.n.h = "input";
        ActionRunnable release = new ActionRunnable(7, session);
        release.run();
        release.run();
        // Even after two runs the log must hold one "dispatcher" and one "extractor", so the
        // second run makes no further release calls.
        assertEquals(List.of("dispatcher", "extractor"), log);
        assertEquals(0, plain.samples.size() + drm.samples.size());
        // An emptied queue puts its largest timestamp back to Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, plain.largestQueuedTimestampUs);
        assertNull(drm.upstreamFormat);
        assertNull(drm.h);
        assertNull(drm.g);
        assertNull(session.n.h);
    }
}
