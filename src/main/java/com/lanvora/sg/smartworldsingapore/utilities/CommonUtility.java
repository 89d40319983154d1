package com.lanvora.sg.smartworldsingapore.utilities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtility {

    // The current time in the given pattern, e.g. "mmssSSS" at 05:07.089 gives "0507089".
    public static String getCurrentTimeStamp(String pPattern) {
        return new SimpleDateFormat(pPattern, Locale.US).format(new Date());
    }
}
