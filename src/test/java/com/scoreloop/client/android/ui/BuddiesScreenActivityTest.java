/*
 * Launches the score service's buddies screen on the stub framework and checks that it opens on
 * the user screen for the session's own user. On the task root, back must ask first, and only the
 * alert's positive button finishes the screen; on any other activity, back finishes at once.
 */
package com.scoreloop.client.android.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BuddiesScreenActivityTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own freshly launched
     * screen.
     */
    private final BuddiesScreenActivity screen = Robolectric.buildActivity(BuddiesScreenActivity.class).setup().get();

    @Test
    public void opensOnTheUserScreen() {
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertEquals("User screen: me", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void backOnTheLastActivityAsksBeforeExiting() {
        // The ResUtils stub answers isLastActivity from isTaskRoot, so this flag chooses which way
        // back goes.
        shadowOf(screen).setIsTaskRoot(true);
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backOnAnotherActivityFinishesTheScreen() {
        shadowOf(screen).setIsTaskRoot(false);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
