/*
 * Stand-in for the score service's UI, which is not rebuilt here: a screen activity that shows the
 * described screen as a plain view naming it.
 */
package com.scoreloop.client.android.ui.framework;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ScreenActivity extends Activity {

    public void display(ScreenDescription description, Bundle savedInstanceState) {
        TextView view = new TextView(this);
        view.setText(description.name);
        setContentView(view);
    }
}
