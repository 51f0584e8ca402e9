/*
 * Sends each message to Android's debug log, tagged with this class's simple name.
 */
package app.log;

import android.util.Log;

/**
 * The app's debug log.
 */
public final class Logger {
    private static final String TAG = Logger.class.getSimpleName();

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
