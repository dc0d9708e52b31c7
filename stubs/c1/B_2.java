// Stands in for media3's MediaLibraryInfo: a() is registerModule(name).
package c1;

import java.util.LinkedHashSet;
import java.util.Set;

public final class B_2 {
    private static final Set<String> registeredModules = new LinkedHashSet<>();

    public static synchronized void a(String name) {
        registeredModules.add(name);
    }
}
