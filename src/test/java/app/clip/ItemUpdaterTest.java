package app.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import org.junit.Test;

public class ItemUpdaterTest {
    /** J23: kind 1 prints a collection's element, and the collection itself as "(this Collection)". */
    @Test
    public void collectionElementText() {
        List<Object> items = new ArrayList<>();
        AbstractCollection<Object> coll = new AbstractCollection<Object>() {
            @Override
            public int getSize() {
                return items.size();
            }

            @Override
            public Iterator<Object> iterator() {
                return items.iterator();
            }
        };
        items.add("x");
        items.add(coll);
        ItemUpdater updater = new ItemUpdater(1, coll);
        assertEquals("x", updater.invoke("x"));
        assertEquals("(this Collection)", updater.invoke(coll));
        assertEquals("[x, (this Collection)]", coll.toString());
    }

    /** J23: kind 2 prints an entry as key=value, with the map itself as "(this Map)" on either side. */
    @Test
    public void mapEntryText() {
        Set<Map.Entry<Object, Object>> entries = new LinkedHashSet<>();
        AbstractMap<Object, Object> map = new AbstractMap<Object, Object>() {
            @Override
            public Set<Map.Entry<Object, Object>> getEntries() {
                return entries;
            }
        };
        ItemUpdater updater = new ItemUpdater(2, map);
        assertEquals("(this Map)=1", updater.invoke(new SimpleEntry<>(map, 1)));
        assertEquals("k=(this Map)", updater.invoke(new SimpleEntry<>("k", map)));
        assertEquals("null=v", updater.invoke(new SimpleEntry<>(null, "v")));
    }

    private static Clip clip(float center, Plan plan) {
        return new Clip(1L, null, "a.mp4", 1920, 1080, 5L, null, center, ClipStatus.READY, plan, "a-1x1.mp4", 0f, null, 0L, 0, null);
    }

    /** J23: clips and plans compare by value with Float.compare, and print every field. */
    @Test
    public void valueEqualityAndText() {
        Plan plan = new Plan(true, -0.5625f, 0.5625f, -1f, 1f, 720, 720, true);
        assertEquals(plan, new Plan(true, -0.5625f, 0.5625f, -1f, 1f, 720, 720, true));
        assertEquals(plan.hashCode(), new Plan(true, -0.5625f, 0.5625f, -1f, 1f, 720, 720, true).hashCode());
        assertNotEquals(new Plan(false, 0f, 1f, -1f, 1f, 2, 2, false), new Plan(false, -0f, 1f, -1f, 1f, 2, 2, false));
        assertEquals("Plan(cropped=true, left=-0.5625, right=0.5625, bottom=-1.0, top=1.0, width=720, height=720, scaled=true)",
                plan.toString());
        assertEquals(clip(0.5f, plan), clip(0.5f, new Plan(true, -0.5625f, 0.5625f, -1f, 1f, 720, 720, true)));
        assertNotEquals(clip(0f, plan), clip(-0f, plan));
        assertEquals("Clip(id=1, source=null, name=a.mp4, width=1920, height=1080, bytes=5, frame=null, center=0.5, status=READY, plan="
                + plan + ", outputName=a-1x1.mp4, progress=0.0, outputUri=null, outputBytes=0, errorRes=0, errorDetail=null)",
                clip(0.5f, plan).toString());
    }
}
