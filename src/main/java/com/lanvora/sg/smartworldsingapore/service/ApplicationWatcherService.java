/*
 * Runs as a started, unbound service that does no work while running and serves to notice when the
 * app's task is removed from recents. At that point it clears the session through
 * SessionController and then stops itself.
 */
package com.lanvora.sg.smartworldsingapore.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.lanvora.sg.smartworldsingapore.controller.SessionController;

public class ApplicationWatcherService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("AppWatcherService", "Service Started");
        // The system will not recreate this service after killing it, so it runs only when started
        // again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AppWatcherService", "Service Destroyed");
    }

    // Clears the session when the app is swiped away from recent tasks.
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.e("AppWatcherService", "END");
        new SessionController(getApplicationContext()).clearData();
        // Stops the service once the session is cleared, since nothing else ends it.
        stopSelf();
    }
}
