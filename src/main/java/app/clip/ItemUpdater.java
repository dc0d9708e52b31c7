/*
 * A Function1 whose behaviour is chosen by kind: 0 turns a captured MediaDetails into an updated
 * Clip, 1 renders a collection element, and any other kind renders a map entry as key=value.
 * MediaInfoLoader passes kind 0 to ItemQueue.updateItem. The captured object is cast to whatever
 * its kind expects, so a mismatched kind and object fails with ClassCastException.
 */
package app.clip;

import java.util.Map;

public final class ItemUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object captured;

    public ItemUpdater(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Clip clip = (Clip) obj;
                MediaDetails details = (MediaDetails) this.captured;
                String name = details.name;
                int width = details.width;
                Clip updated;
                // A positive width marks a successful probe, and the clip becomes READY with the
                // probed name, dimensions, size and thumbnail. A width of 0, as MediaInfoLoader
                // leaves it when the metadata read fails, makes the clip FAILED with only the name
                // carried over.
                if (width > 0) {
                    ClipStatus status = ClipStatus.READY;
                    updated = Clip.copy(clip, name, width, details.height, details.size, details.thumbnail, 0.0f, status,
                            null, null, 0.0f, null, 0L, 0, null, 65155);
                } else {
                    updated = Clip.copy(clip, name, 0, 0, 0L, null, 0.0f, ClipStatus.FAILED, null, null, 0.0f, null, 0L,
                            2131296375, null, 48891);
                }
                return updated;
            }
            case 1:
                // Guards against self-reference: an element that is the captured collection itself
                // prints as (this Collection) instead of recursing.
                return obj == (kotlin.collections.AbstractCollection) this.captured ? "(this Collection)" : String.valueOf(obj);
            default: {
                Map.Entry entry = (Map.Entry) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) this.captured;
                map.getClass();
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // The same guard for maps: a key or value that is the captured map prints as (this
                // Map), so an entry k -> map gives k=(this Map).
                StringBuilder prefix = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return prefix.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
        }
    }
}
