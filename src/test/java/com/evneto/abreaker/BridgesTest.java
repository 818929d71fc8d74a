/*
 * Calls ApplicationDemo's static bridge methods, the ones the native game calls, on a game freshly
 * launched by GameTestBase. It then checks what Android records: telephony facts, alert and
 * progress dialogs, started view intents, the process kill, the task move and the game callbacks
 * collected in ShadowApplicationDemo.calls. After a bridge call each test idles the main looper
 * before it looks at dialogs, so any work the call left on that looper has run. click presses a
 * button on the latest alert and idles again, which lets a test walk a chain of alerts by clicking
 * in turn.
 */
package com.evneto.abreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

public class BridgesTest extends GameTestBase {

    @Test
    public void deviceFactsComeFromThePhone() {
        // Before the shadow telephony manager is given any values, both facts are expected as
        // empty strings, not null.
        assertEquals("", ApplicationDemo.getPhoneNumber());
        assertEquals("", ApplicationDemo.getUdid());
        TelephonyManager phone = (TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setLine1Number("5550100");
        shadowOf(phone).setDeviceId("356938035643809");
        assertEquals("5550100", ApplicationDemo.getPhoneNumber());
        assertEquals("356938035643809", ApplicationDemo.getUdid());
        assertEquals(Build.MODEL, ApplicationDemo.getDeviceModel());
        assertEquals(Build.VERSION.RELEASE, ApplicationDemo.getVersion());
        // With the runner's default active network the game counts as online;
        // offlineTermsAndSmsShowNothing clears that network to get false.
        assertTrue(ApplicationDemo.getInternetStatus());
    }

    @Test
    public void dialogsShowAndHide() {
        ApplicationDemo.ShowDialog("Level cleared");
        idle();
        assertEquals("Level cleared", latestAlertText());
        ApplicationDemo.ShowProgressDialog();
        idle();
        // The static field is read while the dialog is showing, because HideProgressDialog is
        // expected to set the field back to null, as the last assertion checks.
        Dialog progress = ApplicationDemo.progress;
        assertTrue(progress.isShowing());
        ApplicationDemo.HideProgressDialog();
        idle();
        assertFalse(progress.isShowing());
        assertNull(ApplicationDemo.progress);
    }

    @Test
    public void linksOpenInABrowser() {
        ApplicationDemo.OpenURL("http://example.com/more");
        Intent page = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://example.com/more", page.getDataString());
        ApplicationDemo.OpenFullVersionURL();
        idle();
        // Unlike the OpenURL intent above, which is recorded as soon as the call returns, the
        // full-version link is only checked after idling the looper.
        assertEquals("http://fullversion.example/g.php?n=666", shadowOf(game).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitYesEndsTheProcessAndToBackMovesTheTaskBack() {
        ApplicationDemo.ExitRequest();
        idle();
        click(AlertDialog.BUTTON_POSITIVE);
        // Robolectric only records the kill and keeps the test process running, so toBack can
        // still be checked in the same test.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        ApplicationDemo.toBack();
        assertTrue(shadowOf(game).isTaskMovedToBack());
    }

    @Test
    public void exitNoKeepsTheGameRunning() {
        ApplicationDemo.ExitRequest();
        idle();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(latestAlert().isShowing());
    }

    @Test
    public void termsYesStartsTermsBehindAProgressDialog() {
        ApplicationDemo.showTermsDialog();
        idle();
        // The shadow gives the title as a CharSequence, so String.valueOf turns it into a String
        // for the comparison.
        assertEquals("게임 인증 안내", String.valueOf(shadowOf(latestAlert()).getTitle()));
        click(AlertDialog.BUTTON_POSITIVE);
        // click has already idled, so the latest dialog here is the progress dialog opened by the
        // positive button, not the terms alert.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals(Collections.singletonList("startTerms"), ShadowApplicationDemo.calls);
        ApplicationDemo.closeProgressDialog();
        assertFalse(progress.isShowing());
    }

    @Test
    public void termsPolicyYesStartsTermsAndNoCloses() {
        ApplicationDemo.showTermsDialog();
        idle();
        // The neutral button opens a second alert, and its positive button must start the terms.
        // The negative click on a fresh terms dialog must record nothing: a call to termsDialogNo
        // would show in the shadow's list and break the single-entry expectation.
        click(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("개인정보취급방침", String.valueOf(shadowOf(latestAlert()).getTitle()));
        click(AlertDialog.BUTTON_POSITIVE);
        ApplicationDemo.showTermsDialog();
        idle();
        AlertDialog terms = latestAlert();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(terms.isShowing());
        assertEquals(Collections.singletonList("startTerms"), ShadowApplicationDemo.calls);
    }

    @Test
    public void smsYesAgrees() {
        ApplicationDemo.showSmsDialog();
        idle();
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Collections.singletonList("startSmsAgree"), ShadowApplicationDemo.calls);
    }

    @Test
    public void smsNoThenRefusingDisagreesAndNotRefusingAgrees() {
        ApplicationDemo.showSmsDialog();
        idle();
        // Negative opens a follow-up alert. On the first pass its positive button records
        // startSmsDisagree; on the second pass its negative button records startSmsAgree, which
        // gives the expected order.
        click(AlertDialog.BUTTON_NEGATIVE);
        click(AlertDialog.BUTTON_POSITIVE);
        ApplicationDemo.showSmsDialog();
        idle();
        click(AlertDialog.BUTTON_NEGATIVE);
        click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("startSmsDisagree", "startSmsAgree"), ShadowApplicationDemo.calls);
    }

    @Test
    public void offlineTermsAndSmsShowNothing() {
        goOffline();
        assertFalse(ApplicationDemo.getInternetStatus());
        ApplicationDemo.showTermsDialog();
        ApplicationDemo.showSmsDialog();
        idle();
        // Robolectric resets the latest dialog between tests, so null means neither call created
        // any dialog while offline.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
