package logging;

import android.util.Log;

/**
 * Log of the ad callbacks.
 */
public class AdLog {

    private static final String TAG = "AdLog";

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
