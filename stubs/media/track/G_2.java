// Stands in for media3's Effects: audio processors and video effects; c is Effects.EMPTY.
package media.track;

import java.util.Collections;
import java.util.List;

public final class G_2 {
    public static final G_2 c = new G_2(Collections.emptyList(), Collections.emptyList());
    public final List<Object> videoEffects;

    public G_2(List<Object> audioProcessors, List<Object> videoEffects) {
        this.videoEffects = videoEffects;
    }
}
