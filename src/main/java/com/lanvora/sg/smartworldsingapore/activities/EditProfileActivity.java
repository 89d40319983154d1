package com.lanvora.sg.smartworldsingapore.activities;

import android.support.v7.app.AppCompatActivity;

/**
 * An activity with no members of its own; ScreensTest expects the profile's edit link to open it.
 */
public class EditProfileActivity extends AppCompatActivity {
}
