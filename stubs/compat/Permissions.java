// Stands in for androidx.core.content.ContextCompat.checkSelfPermission: 0 (PERMISSION_GRANTED) or -1.
package compat;

import android.content.Context;

public final class Permissions {
    public static int check(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
