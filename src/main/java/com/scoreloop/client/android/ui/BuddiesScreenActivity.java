/*
 * Hosts the buddies screen: creation installs the embedded SDK's window and uncaught-exception
 * handler, then displays the Scoreloop factory's user screen description. The SDK window is hidden
 * on pause and shown on resume, and back presses go through reflection-loaded helpers that choose
 * between an exit dialog and normal back navigation.
 */
package com.scoreloop.client.android.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.muzhiwan.embed.sdk.PopUtils;
import com.muzhiwan.embed.utils.SDKUtils;
import com.scoreloop.client.android.ui.framework.ScreenActivity;
import com.scoreloop.client.android.ui.framework.ScreenDescription;

import java.lang.reflect.Method;

public class BuddiesScreenActivity extends ScreenActivity {



	@Override
	public void onBackPressed() {
		try {
			Class<?> resUtilsClass = Class.forName("com.muzhiwan.embed.ResUtils");
			Method isLastActivity = resUtilsClass.getMethod("isLastActivity", Activity.class);
			// A null result would throw on unboxing, which the catch swallows.
			Boolean isLast = (Boolean) isLastActivity.invoke(null, this);
			if (isLast) {
				// 弹出对话框
				Class<?> dialogUtilsClass = Class.forName("com.muzhiwan.embed.view.DialogUtils");
				Method showExitDialog = dialogUtilsClass.getMethod("showExitDialog", Activity.class);
				showExitDialog.invoke(null, this);
			} else {
				// Reaches super.onBackPressed through the public wrapper, because reflectively
				// invoking onBackPressed would dispatch back to this override.
				Method onBackPressedTemp = this.getClass().getMethod("onBackPressedTemp");
				onBackPressedTemp.setAccessible(true);
				onBackPressedTemp.invoke(this);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public void onBackPressedTemp() {
		super.onBackPressed();
	}

	@Override
	public Resources getResources() {
		Resources resources = null;
		try {
			// If the base context lookup fails, the inherited resources are returned instead.
			Method getBaseContext = this.getClass().getMethod("getBaseContext");
			Context baseContext = (Context) getBaseContext.invoke(this);
			resources = baseContext.getResources();
		} catch (Exception e) {
			e.printStackTrace();
			resources = super.getResources();
		}
		return resources;
	}
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PopUtils.xiaozemaliya(this);
        SDKUtils.setUnCaughtHandler(this);
        final ScreenDescription description = ScoreloopManagerSingleton.getImpl().getFactory().createUserScreenDescription(null);
        display(description, savedInstanceState);
    }

	@Override
	protected void onPause() {
		super.onPause();
		PopUtils.hideWindow(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		PopUtils.showWindow(this);
	}
}
