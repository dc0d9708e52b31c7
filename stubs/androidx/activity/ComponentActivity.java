// Stands in for androidx.activity.ComponentActivity and its activity-result registry: each registered callback
// gets a launcher whose request code is its index; onActivityResult hands a result to the launcher that started it.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import launcher.ActivityLauncher;
import result.Consumer;

public class ComponentActivity extends Activity {
    private final ArrayList<ActivityLauncher> launchers = new ArrayList<>();

    public final ActivityLauncher registerForActivityResult(Consumer callback) {
        ActivityLauncher launcher = new ActivityLauncher(this, launchers.size(), callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 0 && requestCode < launchers.size()) {
            launchers.get(requestCode).deliver(resultCode, data);
        }
    }
}
