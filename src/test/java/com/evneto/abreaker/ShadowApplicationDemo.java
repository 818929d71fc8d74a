/*
 * Stands in for the native game, libhelloworld and libcocosdenshion, which are not built here: as a
 * shadow of ApplicationDemo it makes its library loads no-ops and records the game callbacks.
 */
package com.evneto.abreaker;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(ApplicationDemo.class)
public class ShadowApplicationDemo extends ShadowActivity {

    public static final List<String> calls = new ArrayList<String>();

    @Implementation
    protected void termsDialogNo() {
        calls.add("termsDialogNo");
    }

    @Implementation
    protected void unlockPack1() {
        calls.add("unlockPack1");
    }

    @Implementation
    protected void startSmsDisagree() {
        calls.add("startSmsDisagree");
    }

    @Implementation
    protected void startSmsAgree() {
        calls.add("startSmsAgree");
    }

    @Implementation
    protected void startTerms() {
        calls.add("startTerms");
    }
}
