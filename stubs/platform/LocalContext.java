/* Stands in for Compose UI's LocalConfiguration (LOCAL_CONTEXT) and LocalContext (LOCAL_ANDROID_CONTEXT); = o0.Q_2.a/b. */
package platform;

import E.S0_2;

public final class LocalContext {
    public static final S0_2 LOCAL_CONTEXT = o0.Q_2.a;
    public static final S0_2 LOCAL_ANDROID_CONTEXT = o0.Q_2.b;
}
