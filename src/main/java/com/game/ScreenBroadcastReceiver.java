package com.game;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.adsdk.AdsManager;
import com.tellabex.privino.sdk.SdkManager;

/**
 * Pauses on screen off and resumes only on ACTION_USER_PRESENT, after unlocking. Screen on alone
 * changes nothing.
 */
public class ScreenBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// A null action matches no branch and is ignored.
		String action = intent.getAction();
		if (Intent.ACTION_SCREEN_ON.equals(action)) {
			// The lock screen still shows; the game resumes once it is unlocked.
			Log.e(AdsManager.TAG, "screen on");
		} else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
			SdkManager.pause();
		} else if (Intent.ACTION_USER_PRESENT.equals(action)) {
			SdkManager.resume();
			// The bars come back after unlocking.
			GameActivity.activity.hideNavigation();
		}
	}
}
