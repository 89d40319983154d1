/*
 * Checks that the app starts under Robolectric with the app's own application class and that the
 * launcher entry is the login screen, which must come up with an action bar and stay open.
 */
package com.lanvora.sg.smartworldsingapore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.lanvora.sg.smartworldsingapore.activities.LoginScreenActivity;
import com.lanvora.sg.smartworldsingapore.model.ApplicationGlobalVariablesVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndTheLauncherOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // RuntimeEnvironment.getApplication returns the configured application object, so this
        // fails unless the app runs with ApplicationGlobalVariablesVO; the next line relies on
        // that for its cast.
        assertTrue(app instanceof ApplicationGlobalVariablesVO);
        assertNotNull(((ApplicationGlobalVariablesVO) app).getmContext());

        // The launch intent comes from the package manager, so the check follows the app's
        // declared launcher entry rather than a hard-coded class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginScreenActivity.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so the screen is
        // fully built before the checks.
        AppCompatActivity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(AppCompatActivity.class), launch).setup().get();
        assertNotNull(launcher.getSupportActionBar());
        // A launcher that finished itself during startup, for example by redirecting elsewhere,
        // would fail here.
        assertFalse(launcher.isFinishing());
    }
}
