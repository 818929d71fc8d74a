/*
 * Stand-in for the repack SDK's pop window, which is not rebuilt here: preparing, showing and hiding
 * it do nothing.
 */
package com.muzhiwan.embed.sdk;

import android.app.Activity;

public class PopUtils {

    public static void xiaozemaliya(Activity activity) {
    }

    public static void showWindow(Activity activity) {
    }

    public static void hideWindow(Activity activity) {
    }
}
