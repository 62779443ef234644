package kr.co.torlenia.util;

import android.util.Log;

/**
 * The app's log lines, onto android.util.Log.
 */
public class AppLog {

    /**
     * Passes straight to Log.d, with no level filtering here.
     */
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
