/*
 * Stand-in for the repack SDK's pop window, which is not rebuilt here: it only keeps which activity
 * the window is prepared for and whether it shows.
 */
package com.muzhiwan.embed.sdk;

import android.app.Activity;

public class PopUtils {

    private static Activity owner;
    private static boolean shown;

    public static void xiaozemaliya(Activity activity) {
        owner = activity;
    }

    public static void showWindow(Activity activity) {
        shown = activity == owner;
    }

    public static void hideWindow(Activity activity) {
        shown = false;
    }
}
