/*
 * Stand-in for the cocos2d-x engine's GL view: the renderer is not built here, so pause and resume
 * are plain, and the view only holds the text field that the game's text input goes to.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

    private Cocos2dxEditText textField;

    public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextField(Cocos2dxEditText textField) {
        this.textField = textField;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
