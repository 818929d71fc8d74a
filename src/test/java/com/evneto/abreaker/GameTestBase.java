/*
 * Gives each test a freshly built and resumed ApplicationDemo, along with helpers that act on it.
 * The @Before method first puts back the static state that outlives a test (recorded callbacks,
 * the progress field and the Cocos2dxActivity music flags) and only then builds the activity. The
 * alert helpers all work on Robolectric's latest alert dialog. click idles the main looper after
 * pressing, so whatever the button posted has run before the test checks anything.
 */
package com.evneto.abreaker;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Launches the game as Android does, with the game's callbacks and the engine's state cleared. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    protected ActivityController<ApplicationDemo> controller;
    protected ApplicationDemo game;

    @Before
    public void launchGame() {
        // These resets come before the build, so anything the launch itself sets or records is
        // kept, and every test starts from the same defaults whatever an earlier test left.
        ShadowApplicationDemo.calls.clear();
        ApplicationDemo.progress = null;
        Cocos2dxActivity.playMusicAllowed = true;
        Cocos2dxActivity.backgroundMusicPaused = false;
        Cocos2dxActivity.allEffectsPaused = false;
        controller = Robolectric.buildActivity(ApplicationDemo.class).setup();
        game = controller.get();
    }

    protected void goOffline() {
        // A null active network makes ApplicationDemo.getInternetStatus report false, as
        // BridgesTest checks.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    protected static AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The text of the latest alert: its message, or the text of its own view. */
    protected static String latestAlertText() {
        AlertDialog alert = latestAlert();
        View view = shadowOf(alert).getView();
        // A TextView set as the alert's view wins over the message. With any other view or none,
        // the message is used, and String.valueOf turns a missing message into "null".
        return String.valueOf(view instanceof TextView ? ((TextView) view).getText() : shadowOf(alert).getMessage());
    }

    protected static void click(int button) {
        // An alert's buttons exist only once it has been shown, so callers idle after the bridge
        // call before their first click.
        latestAlert().getButton(button).performClick();
        idle();
    }
}
