/*
 * Stand-in for the score service's UI: the description of a screen, here only its name.
 */
package com.scoreloop.client.android.ui.framework;

public class ScreenDescription {

    final String name;

    public ScreenDescription(String name) {
        this.name = name;
    }
}
