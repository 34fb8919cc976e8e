/*
 * Writes payment outcomes to the Android log under one tag, failures as warnings and successes as
 * info.
 */
package unnamed;

import android.util.Log;

public final class PayLogger {
    public static final String TAG = "Pay";

    public static void logPayFailed(int code, String msg) {
        Log.w(TAG, "pay failed: " + code + " " + msg);
    }

    public static void logPaySuccess(String orderId) {
        Log.i(TAG, "pay succeeded: " + orderId);
    }
}
