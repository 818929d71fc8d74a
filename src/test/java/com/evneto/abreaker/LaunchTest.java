/*
 * Launches ApplicationDemo and reads the GL view's private textField by reflection, to check it
 * holds the very EditText found under R.id.textField in the layout.
 */
package com.evneto.abreaker;

import static org.junit.Assert.assertSame;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchBindsTheTextFieldToTheGlView() {
        ApplicationDemo game = Robolectric.buildActivity(ApplicationDemo.class).setup().get();
        Cocos2dxGLSurfaceView view = game.findViewById(R.id.helloworld_gl_surfaceview);
        assertSame(game.findViewById(R.id.textField), ReflectionHelpers.getField(view, "textField"));
    }
}
