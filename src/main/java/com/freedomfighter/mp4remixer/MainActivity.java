package com.freedomfighter.mp4remixer;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.clip.ItemQueue;
import app.clip.SizeLimit;

import launcher.ActivityLauncher;

import runtime.ScreenHost;

import ui.actions.ComposeContent;
import ui.actions.UriListConsumer;

/** The main screen. Picked videos go to the queue; the notification permission's answer is not used. */
public final class MainActivity extends ComponentActivity {
    /** Set once per process by the Start action when it asks for the notification permission. */
    public static boolean permissionRequested;
    public final ActivityLauncher pickMedia = registerForActivityResult(new UriListConsumer(this, 0));
    public final ActivityLauncher pickVideo = registerForActivityResult(new UriListConsumer(this, 1));
    public final ActivityLauncher notificationPermission = registerForActivityResult(granted -> { });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved settings are loaded once per process, so a new activity keeps the live state. A stored
        // limit whose constant was renamed is ignored.
        if (!ItemQueue.loaded) {
            ItemQueue.loaded = true;
            SharedPreferences prefs = getSharedPreferences("settings", 0);
            ItemQueue.squareState.setValue(prefs.getBoolean("square", true));
            String limit = prefs.getString("limit", null);
            for (SizeLimit option : SizeLimit.values()) {
                if (option.name().equals(limit)) {
                    ItemQueue.modeState.setValue(option);
                }
            }
        }
        ScreenHost.setContent(this, new ComposeContent(1, this));
    }
}
