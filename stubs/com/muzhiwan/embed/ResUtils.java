/*
 * Stand-in for the repack SDK's resource helper, reached by reflection from the score service's screens.
 */
package com.muzhiwan.embed;

import android.app.Activity;

public class ResUtils {

    public static boolean isLastActivity(Activity activity) {
        return activity.isTaskRoot();
    }
}
