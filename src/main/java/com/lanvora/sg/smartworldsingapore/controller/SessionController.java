package com.lanvora.sg.smartworldsingapore.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lanvora.sg.smartworldsingapore.activities.LoginScreenActivity;
import com.lanvora.sg.smartworldsingapore.model.ApplicationGlobalVariablesVO;
import com.lanvora.sg.smartworldsingapore.utilities.CommonUtility;

/**
 * Keeps the session's saved data in the app's private SharedPreferences and ends a session that
 * has been idle for longer than IDLE_LIMIT_MILLIS.
 */
public class SessionController {

    private static final String SESSION_PREFERENCES = "SessionPreferences";
    private static final String KEY_USER_PIN = "UserPin";
    private static final long IDLE_LIMIT_MILLIS = 5 * 60 * 1000;
    private static final long ONE_HOUR_MILLIS = 60 * 60 * 1000;

    private final Context mContext;

    public SessionController(Context pContext) {
        mContext = pContext;
    }

    private SharedPreferences getPreferences() {
        return mContext.getSharedPreferences(SESSION_PREFERENCES, Context.MODE_PRIVATE);
    }

    // Saves the "username,PIN" string.
    public void createPin(String pUserPin) {
        getPreferences().edit().putString(KEY_USER_PIN, pUserPin).apply();
    }

    public void clearData() {
        getPreferences().edit().clear().apply();
    }

    /**
     * Ends the session when the last recorded interaction is older than the idle limit: the data
     * are cleared and the login screen replaces the current one. Otherwise now becomes the last
     * recorded interaction.
     */
    public void checkSession(ApplicationGlobalVariablesVO pApp, String pCaller) {
        double now = Double.valueOf(CommonUtility.getCurrentTimeStamp("mmssSSS"));
        long idleMillis = toMillis(now) - toMillis(pApp.getmNextInteraction());
        // The stamps wrap each hour, so a negative difference means the hour has turned.
        if (idleMillis < 0) {
            idleMillis += ONE_HOUR_MILLIS;
        }
        if (idleMillis > IDLE_LIMIT_MILLIS) {
            clearData();
            Activity currentActivity = pApp.getmCurrentActivity();
            currentActivity.startActivity(new Intent(currentActivity, LoginScreenActivity.class));
            currentActivity.finish();
        } else {
            pApp.setmNextInteraction(now);
        }
    }

    // An "mmssSSS" stamp holds minutes x 100000 + seconds x 1000 + milliseconds.
    private static long toMillis(double pStamp) {
        long stamp = (long) pStamp;
        return (stamp / 100000) * 60 * 1000 + stamp % 100000;
    }
}
