package com.freedomfighter.mp4remixer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import app.clip.ItemQueue;
import app.remix.pipeline.RemixStepLambda;
import app.remix.pipeline.Remixer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Remixes the QUEUED clips in the foreground, with an ongoing notification.
 * The worker runs on the main thread (the transformer's looper); the CANCEL action cancels it.
 */
public final class RemixService extends Service {
    public static final int FLAG_NONE = 0;
    private static final String ACTION_CANCEL = "com.freedomfighter.mp4remixer.CANCEL";
    private static final String CHANNEL = "remix";
    private CoroutineScope scope;
    private Job worker;

    @Override
    public void onCreate() {
        super.onCreate();
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL, getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_LOW));
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_CANCEL.equals(intent.getAction())) {
            if (worker != null && worker.isActive()) {
                worker.cancel(null);
            } else {
                stopSelf();
            }
            return START_NOT_STICKY;
        }
        // A service started with startForegroundService must go foreground at once, even with nothing queued.
        startForeground(1, notification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        if (worker == null || !worker.isActive()) {
            ItemQueue.loadingState.setValue(true);
            RemixStepLambda step = new RemixStepLambda(new Remixer(this));
            // Started undispatched, so the worker's cleanup runs even when it is cancelled at once.
            worker = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (s, continuation) -> step.invoke((Continuation) continuation));
        }
        return START_NOT_STICKY;
    }

    /** Called by the worker when it ends: the queue is no longer busy and the service stops. */
    public void finish() {
        ItemQueue.loadingState.setValue(false);
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    private Notification notification() {
        return new Notification.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setOngoing(true)
                .build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
