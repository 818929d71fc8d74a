/*
 * Stand-in for the repack SDK's exit dialog, reached by reflection from the score service's screens:
 * it asks whether to exit, and yes finishes the activity.
 */
package com.muzhiwan.embed.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogUtils {

    public static void showExitDialog(final Activity activity) {
        new AlertDialog.Builder(activity).setTitle("Exit").setMessage("Are you sure want to exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                }).setNegativeButton("No", null).show();
    }
}
