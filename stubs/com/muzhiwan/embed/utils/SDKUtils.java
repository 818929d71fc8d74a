/*
 * Stand-in for the repack SDK's crash handler: it logs an uncaught exception with the activity's
 * name, then hands it on to the handler that was there before.
 */
package com.muzhiwan.embed.utils;

import android.app.Activity;
import android.util.Log;

public class SDKUtils {

    public static void setUnCaughtHandler(Activity activity) {
        final String name = activity.getClass().getName();
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread thread, Throwable error) {
                Log.e("SDKUtils", "uncaught in " + name, error);
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            }
        });
    }
}
