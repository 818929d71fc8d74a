/*
 * Sends system broadcasts to the launched game and checks the Cocos2dxActivity stub's static
 * flags. Screen off pauses music and forbids playing; screen on alone keeps playing forbidden.
 * User present allows music again and resumes it while the activity is in the foreground. A
 * ringing call pauses both music and effects. broadcast idles after sending so the registered
 * receivers have run before the checks.
 */
package com.evneto.abreaker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.telephony.TelephonyManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;

public class ScreenReceiverTest extends GameTestBase {

    private void broadcast(String action, String phoneState) {
        Intent intent = new Intent(action);
        // A null state leaves the extra out altogether, the case
        // phoneStateWithoutAStateChangesNothing checks.
        if (phoneState != null) {
            intent.putExtra(TelephonyManager.EXTRA_STATE, phoneState);
        }
        game.sendBroadcast(intent);
        idle();
    }

    @Test
    public void musicFollowsTheScreenTheLockAndCalls() {
        broadcast(Intent.ACTION_SCREEN_OFF, null);
        assertTrue(Cocos2dxActivity.backgroundMusicPaused);
        assertFalse(Cocos2dxActivity.playMusicAllowed);
        broadcast(Intent.ACTION_SCREEN_ON, null);
        assertFalse(Cocos2dxActivity.playMusicAllowed);
        broadcast(Intent.ACTION_USER_PRESENT, null);
        assertTrue(Cocos2dxActivity.playMusicAllowed);
        assertFalse(Cocos2dxActivity.backgroundMusicPaused);
        broadcast(TelephonyManager.ACTION_PHONE_STATE_CHANGED, TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(Cocos2dxActivity.backgroundMusicPaused);
        assertTrue(Cocos2dxActivity.allEffectsPaused);
    }

    @Test
    public void unlockWhileNotActiveAllowsButLeavesMusicPaused() {
        broadcast(Intent.ACTION_SCREEN_OFF, null);
        // Pausing clears the stub's isActive flag, so the unlock that follows allows music but
        // must not resume it.
        controller.pause();
        broadcast(Intent.ACTION_USER_PRESENT, null);
        assertTrue(Cocos2dxActivity.playMusicAllowed);
        assertTrue(Cocos2dxActivity.backgroundMusicPaused);
    }

    @Test
    public void phoneStateWithoutAStateChangesNothing() {
        broadcast(TelephonyManager.ACTION_PHONE_STATE_CHANGED, null);
        assertFalse(Cocos2dxActivity.backgroundMusicPaused);
        assertFalse(Cocos2dxActivity.allEffectsPaused);
    }
}
