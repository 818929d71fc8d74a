/*
 * Pauses and resumes the game's background music in response to screen and phone broadcasts,
 * choosing a branch by the intent's action. Screen off clears the shared
 * Cocos2dxActivity.playMusicAllowed flag and pauses music. Unlocking sets the flag again and
 * resumes music only while Cocos2dxActivity.isActive is true. A ringing call pauses music and all
 * effects. Screen on and answer do nothing, so music stays paused until unlock.
 */
package com.evneto.abreaker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ScreenReceiver extends BroadcastReceiver {

    public static boolean wasScreenOn = true;

    @Override
    public void onReceive(Context context, Intent intent) {
            Log.e("Broadcasts:",  "recieve");
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            Cocos2dxActivity.playMusicAllowed = false;
            ApplicationDemo.pauseBackgroundMusic();

        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            // Music resumes only once the user unlocks the device
        }else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
                Cocos2dxActivity.playMusicAllowed = true;
                
                if(Cocos2dxActivity.isActive){
                    ApplicationDemo.resumeBackgroundMusic();
                }
        }else if (intent.getAction().equals(Intent.ACTION_ANSWER)) {
            // Nothing to do on answer
        } else if (intent.getAction().equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)){
	        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
	        Log.e("Broadcasts:", "state 1 " + TelephonyManager.EXTRA_STATE_RINGING);
	        	
	            // The constant comes first, so a missing state extra (null) fails the check
	            // instead of throwing.
	            if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
	            // Пауза
	            ApplicationDemo.pauseBackgroundMusic();
	            ApplicationDemo.pauseAllEffects();
	            }
        }
    }
}
