/*
 * Stand-in for the repack SDK's crash handler: it logs an uncaught exception with the name of the
 * activity that set it last, then hands it on to the handler that was there before.
 */
package com.muzhiwan.embed.utils;

import android.app.Activity;
import android.util.Log;

public class SDKUtils {

    private static String activityName;

    public static void setUnCaughtHandler(Activity activity) {
        if (activityName == null) {
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                public void uncaughtException(Thread thread, Throwable error) {
                    Log.e("SDKUtils", "uncaught in " + activityName, error);
                    if (previous != null) {
                        previous.uncaughtException(thread, error);
                    }
                }
            });
        }
        activityName = activity.getClass().getName();
    }
}
