package suppress;

import java.lang.reflect.Method;

/** Stands in for Kotlin's reflective handle on Throwable.addSuppressed (PlatformImplementations). */
public final class SuppressedMethod {
    /** Throwable.addSuppressed(Throwable), or null where it does not exist. */
    public static final Method METHOD = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
