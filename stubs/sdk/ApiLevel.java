package sdk;

/** Stands in for Kotlin's reflective read of the Android SDK level (PlatformImplementations). */
public final class ApiLevel {
    /** Build.VERSION.SDK_INT, or null off a device or when it is not positive. */
    public static final Integer SDK_INT = read();

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer && (Integer) value > 0 ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
