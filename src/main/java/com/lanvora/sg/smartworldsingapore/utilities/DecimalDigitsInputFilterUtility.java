/*
 * Limits typed decimal input by matching the field's current text against a pattern built once
 * from the digit limits, and allowing or dropping each edit on the result.
 */
package com.lanvora.sg.smartworldsingapore.utilities;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class DecimalDigitsInputFilterUtility implements InputFilter {

    private final Pattern mPattern;

    public DecimalDigitsInputFilterUtility(int pDigitsBeforeZero, int pDigitsAfterZero) {
        // Each limit is lowered by one in its quantifier, so arguments 5 and 3 give {0,4} digits
        // before the point and {0,2} after.
        mPattern = Pattern.compile("[0-9]{0," + (pDigitsBeforeZero - 1) + "}+((\\.[0-9]{0,"
                + (pDigitsAfterZero - 1) + "})*)||(\\.)*");
    }

    // Rejects the edit (empty replacement) when the current text no longer fits the pattern.
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // dest is the text as it was before this edit; returning null keeps the edit and "" drops
        // it.
        return (!mPattern.matcher(dest).matches()) ? "" : null;
    }
}
