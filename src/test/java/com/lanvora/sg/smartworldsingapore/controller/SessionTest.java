/*
 * Checks that an idle timeout, a system shutdown and removal of the app's task each clear the
 * saved PIN. A PIN is saved before each test. Each test then sets the application's
 * next-interaction stamp or fires the event, and reads the PIN back from shared preferences.
 */
package com.lanvora.sg.smartworldsingapore.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import com.lanvora.sg.smartworldsingapore.activities.LoginScreenActivity;
import com.lanvora.sg.smartworldsingapore.activities.ProfileScreenActivity;
import com.lanvora.sg.smartworldsingapore.model.ApplicationGlobalVariablesVO;
import com.lanvora.sg.smartworldsingapore.service.ApplicationWatcherService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    private final ApplicationGlobalVariablesVO app = (ApplicationGlobalVariablesVO) RuntimeEnvironment.getApplication();

    @Before
    public void savePin() {
        // Each test starts with a stored PIN, so clearing it shows as the key reading null.
        new SessionController(app).createPin("juan,123456");
    }

    private String savedPin() {
        return app.getSharedPreferences("SessionPreferences", Context.MODE_PRIVATE).getString("UserPin", null);
    }

    private static void touch(ProfileScreenActivity screen) {
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    /**
     * The stamp is the minutes, seconds and milliseconds of a past time written as digits, so
     * 12:34.567 gives 1234567.0.
     */
    private static double stampMinutesAgo(int minutes) {
        // 1000L makes the product long.
        Date then = new Date(System.currentTimeMillis() - minutes * 60 * 1000L);
        return Double.valueOf(new SimpleDateFormat("mmssSSS", Locale.US).format(then));
    }

    @Test
    public void aTouchWithinTheLimitKeepsTheScreenOpenAndMovesTheStampOn() {
        ProfileScreenActivity screen = Robolectric.buildActivity(ProfileScreenActivity.class).setup().get();
        double fourMinutesAgo = stampMinutesAgo(4);
        // Four minutes idle stays open, while the next test's six minutes ends the session, so the
        // limit lies between them.
        app.setmNextInteraction(fourMinutesAgo);

        touch(screen);

        assertFalse(screen.isFinishing());
        // The touch must replace the stamp, not just leave the screen open.
        assertNotEquals(fourMinutesAgo, app.getmNextInteraction(), 0);
        assertEquals("juan,123456", savedPin());
    }

    @Test
    public void aScreenIdlePastTheLimitEndsTheSession() {
        ProfileScreenActivity screen = Robolectric.buildActivity(ProfileScreenActivity.class).setup().get();
        app.setmNextInteraction(stampMinutesAgo(6));

        touch(screen);

        // Going past the limit starts the login screen, finishes this screen and drops the PIN.
        assertEquals(LoginScreenActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertNull(savedPin());
    }

    @Test
    public void shutdownClearsTheSession() {
        app.sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
        // The broadcast is delivered on the main looper, which must be idled before the PIN is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(savedPin());
    }

    @Test
    public void removingTheTaskClearsTheSessionThroughTheServiceThatTheAppStarted() {
        // The application itself started the watcher service, and the test takes that intent
        // rather than building one.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ApplicationWatcherService.class.getName(), started.getComponent().getClassName());
        ApplicationWatcherService service = Robolectric.buildService(ApplicationWatcherService.class, started)
                .create().startCommand(0, 1).get();

        service.onTaskRemoved(null);

        assertNull(savedPin());
        // After clearing the session, the service stops itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
