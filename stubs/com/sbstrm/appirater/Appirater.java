/*
 * Replacement for the Appirater rate prompt library, written from its callers and the app's
 * resources: it counts launches and significant events in the app's preferences and, once enough
 * days and launches or events have passed (or always in test mode), asks the player to rate the game.
 */
package com.sbstrm.appirater;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.evneto.abreaker.R;

public class Appirater {

    private static final String PREFS = "appirater";
    private static final String LAUNCH_COUNT = "launch_count";
    private static final String EVENT_COUNT = "event_count";
    private static final String FIRST_LAUNCH = "date_first_launch";
    private static final String REMINDER_PRESSED = "date_reminder_pressed";
    private static final String DONT_SHOW = "dont_show_again";
    private static final long DAY = 24L * 60 * 60 * 1000;

    public static void appLaunched(Context context, boolean canPrompt) {
        SharedPreferences prefs = count(context, LAUNCH_COUNT);
        if (prefs != null && canPrompt) {
            promptIfDue(context, prefs);
        }
    }

    public static void userDidSignificantEvent(Context context) {
        SharedPreferences prefs = count(context, EVENT_COUNT);
        if (prefs != null) {
            promptIfDue(context, prefs);
        }
    }

    /** Adds one to the count under key; null once the player has asked not to be prompted. */
    private static SharedPreferences count(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(DONT_SHOW, false)) {
            return null;
        }
        SharedPreferences.Editor editor = prefs.edit().putLong(key, prefs.getLong(key, 0) + 1);
        if (prefs.getLong(FIRST_LAUNCH, 0) == 0) {
            editor.putLong(FIRST_LAUNCH, System.currentTimeMillis());
        }
        editor.commit();
        return prefs;
    }

    private static void promptIfDue(Context context, SharedPreferences prefs) {
        long now = System.currentTimeMillis();
        boolean due = now >= prefs.getLong(FIRST_LAUNCH, now) + number(context, R.string.days_until_prompt) * DAY
                && now >= prefs.getLong(REMINDER_PRESSED, 0) + number(context, R.string.days_before_reminding) * DAY
                && (prefs.getLong(LAUNCH_COUNT, 0) >= number(context, R.string.launches_until_prompt)
                        || prefs.getLong(EVENT_COUNT, 0) >= number(context, R.string.sig_events_until_prompt));
        if (due || Boolean.parseBoolean(context.getString(R.string.test_mode))) {
            showRateDialog(context, prefs);
        }
    }

    private static long number(Context context, int id) {
        return Long.parseLong(context.getString(id));
    }

    private static void showRateDialog(final Context context, final SharedPreferences prefs) {
        final String title = context.getString(R.string.app_title);
        final Dialog dialog = new Dialog(context);
        dialog.setTitle(context.getString(R.string.rate_title, title));
        dialog.setContentView(R.layout.appirater);
        ((TextView) dialog.findViewById(R.id.message)).setText(context.getString(R.string.rate_message, title));
        dialog.findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.market_url))));
                prefs.edit().putBoolean(DONT_SHOW, true).commit();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.rateLater).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                prefs.edit().putLong(REMINDER_PRESSED, System.currentTimeMillis()).commit();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                prefs.edit().putBoolean(DONT_SHOW, true).commit();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
