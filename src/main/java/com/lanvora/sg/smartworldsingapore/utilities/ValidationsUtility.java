/*
 * Static checks for empty input, matching PINs, and password and email format, plus an instance
 * helper that shows an error with an icon on a TextView, using the activity's resources.
 */
package com.lanvora.sg.smartworldsingapore.utilities;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.widget.TextView;

import com.lanvora.sg.smartworldsingapore.R;

import java.util.regex.Pattern;

public class ValidationsUtility {

    private final Activity mActivity;

    public ValidationsUtility(Activity pActivity) {
        mActivity = pActivity;
    }

    public static boolean isInputEmpty(String pInput) {
        // Whitespace-only text such as "   " also counts as empty.
        return (pInput == null || pInput.equals("") || pInput.trim().length() == 0);
    }

    public static boolean isPinValid(String pPin, String pRePin) {
        return pPin.equals(pRePin);
    }

    // 6 to 20 characters with at least one digit and one letter.
    public static boolean isPasswordValid(String pPassword) {
        // The lookaheads may find the digit and letter anywhere, so "abc123" passes and "abcdef"
        // fails.
        return Pattern.compile("((?=.*\\d)(?=.*[a-zA-Z]).{6,20})").matcher(pPassword).matches();
    }

    public static boolean isEmailValid(String pEmail) {

        // Rejects ".." anywhere and needs a leading letter. The domain must be dot-ended labels
        // with a final part of two or more letters, or four bracketed groups of one to three
        // digits.
        return Pattern.compile("^(?!.*\\.{2})^[a-zA-Z][a-zA-Z0-9_\\-\\.#]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$").matcher(pEmail).matches();
    }

    public void setErrorMessage(TextView pView, String pMessage) {

        final Drawable errorIcon = ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.ic_error, null);
        if (errorIcon != null) {
            // setError draws the icon at its existing bounds, so they are set to 48 by 48 pixels
            // first.
            errorIcon.setBounds(0, 0, 48, 48);
        }
        pView.setError(pMessage, errorIcon);
    }
}
