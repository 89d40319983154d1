/*
 * Clears saved session data through a new SessionController on every broadcast this receiver gets;
 * the intent and its action are never checked.
 */
package com.lanvora.sg.smartworldsingapore.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanvora.sg.smartworldsingapore.controller.SessionController;

public class ShutdownReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        new SessionController(context).clearData();
    }
}
