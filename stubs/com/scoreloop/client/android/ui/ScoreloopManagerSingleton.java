/*
 * Stand-in for the score service's UI manager, which is not rebuilt here: its factory describes the
 * user screen, for the session's own user when no user is given.
 */
package com.scoreloop.client.android.ui;

import com.scoreloop.client.android.ui.framework.ScreenDescription;

public class ScoreloopManagerSingleton {

    private static final ScoreloopManagerSingleton IMPL = new ScoreloopManagerSingleton();

    private final Factory factory = new Factory();

    public static ScoreloopManagerSingleton getImpl() {
        return IMPL;
    }

    public Factory getFactory() {
        return factory;
    }

    public static class Factory {

        public ScreenDescription createUserScreenDescription(Object user) {
            return new ScreenDescription(user == null ? "User screen: me" : "User screen: " + user);
        }
    }
}
