/*
 * Stand-in for JPush (cn.jpush.android.api, not served by Maven Central): a push service that
 * registers nothing. init keeps no connection, and the registration id is empty because this
 * device is never registered with a push server.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static boolean sDebug;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        if (sDebug) {
            Log.d(TAG, "push stand-in: no push service, nothing registered");
        }
    }

    /** Empty: nothing is registered. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
