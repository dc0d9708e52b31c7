/* Stands in for Compose UI's AndroidCompositionLocals: a = LocalConfiguration, b = LocalContext (ScreenHost provides both). */
package o0;

import E.S0_2;

public final class Q_2 {
    public static final S0_2 a = new S0_2(null);
    public static final S0_2 b = new S0_2(null);
}
