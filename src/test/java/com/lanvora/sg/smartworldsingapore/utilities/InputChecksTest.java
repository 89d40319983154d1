/*
 * Checks the input validators and the decimal input filter: emptiness, PIN match, the password and
 * email rules, and when the filter blocks typing.
 */
package com.lanvora.sg.smartworldsingapore.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputChecksTest {

    @Test
    public void emptinessAndPinMatch() {
        assertTrue(ValidationsUtility.isInputEmpty(null));
        // Whitespace-only text counts as empty, but padding around a character does not.
        assertTrue(ValidationsUtility.isInputEmpty("   "));
        assertFalse(ValidationsUtility.isInputEmpty(" 1 "));
        assertTrue(ValidationsUtility.isPinValid("123456", "123456"));
        // A null confirmation never matches.
        assertFalse(ValidationsUtility.isPinValid("123456", null));
    }

    @Test
    public void passwordNeedsSixToTwentyWithADigitAndALetter() {
        assertTrue(ValidationsUtility.isPasswordValid("abc123"));
        assertFalse(ValidationsUtility.isPasswordValid("abcdef"));
        assertFalse(ValidationsUtility.isPasswordValid("123456"));
        // Five characters is one too few and, below, 21 is one too many, even though both contain
        // a letter and a digit.
        assertFalse(ValidationsUtility.isPasswordValid("abc12"));
        assertFalse(ValidationsUtility.isPasswordValid("abcdefghij1234567890x"));
    }

    @Test
    public void emailStartsWithALetterAndHasNoDoubleDot() {
        assertTrue(ValidationsUtility.isEmailValid("juan.cruz@mail.example.com"));
        assertFalse(ValidationsUtility.isEmailValid("juan..cruz@mail.example.com"));
        // A leading digit fails, and so does a domain with no dot.
        assertFalse(ValidationsUtility.isEmailValid("1juan@mail.example.com"));
        assertFalse(ValidationsUtility.isEmailValid("juan@mail"));
    }

    @Test
    public void decimalFilterRefusesEditsOnceTheTextNoLongerFits() {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        // A real EditText is used, so appends pass through the filter as typing would.
        amount.setFilters(new InputFilter[]{new DecimalDigitsInputFilterUtility(5, 3)});

        amount.append("12.3");
        amount.append("4");
        assertEquals("12.34", amount.getText().toString());
        // Appending 5 is accepted and gives 12.345, but the following 6 is refused and the text
        // stays 12.345.
        amount.append("5");
        amount.append("6");
        assertEquals("12.345", amount.getText().toString());
    }
}
