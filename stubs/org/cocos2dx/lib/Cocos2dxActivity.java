/*
 * Stand-in for the cocos2d-x engine's activity, whose native engine is not built here. It keeps the
 * engine's music and effects as a plain paused state, and whether the activity is in the foreground.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    public static boolean playMusicAllowed = true;
    public static boolean isActive = false;
    public static boolean backgroundMusicPaused = false;
    public static boolean allEffectsPaused = false;

    /** The engine finds the game's assets by this name; nothing here reads them. */
    protected void setPackageName(String packageName) {
    }

    public static void pauseBackgroundMusic() {
        backgroundMusicPaused = true;
    }

    public static void resumeBackgroundMusic() {
        backgroundMusicPaused = false;
    }

    public static void pauseAllEffects() {
        allEffectsPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
    }
}
