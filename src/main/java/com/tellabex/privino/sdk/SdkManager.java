/*
 * Connects the game to the analytics and ad code: sdk_init starts Facebook analytics, TalkingData
 * and AdsManager, and pause and resume pass lifecycle changes to the ad and TalkingData code. The
 * game reads rewarded outcomes through a Cocos2d-x UserDefault key written here, and
 * exitGameDialog asks the player before finishing the activity.
 */
package com.tellabex.privino.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.adsdk.AdsManager;
import com.game.GameActivity;
import com.talmetec.FacebookAnalytics;

import org.cocos2dx.lib.Cocos2dxHelper;

public class SdkManager {

	public static Context context;
	public static int dxIndexId;

	// Runs from GameActivity.onCreate, after GameActivity.activity is set.
	public static void sdk_init() {
		// context is the activity itself, so it stays valid only while that activity lives.
		context = GameActivity.activity;
		FacebookAnalytics.logEventInit(context);
		TalkingData.init();
		AdsManager.init();
	}

	public static void pause() {
		AdsManager.pause();
		TalkingData.onPause();
	}

	public static void resume() {
		AdsManager.resume();
		TalkingData.onResume();
	}

	// The game reads the reward result from its UserDefault key "adResult": 1 rewarded, 0 not.
	public static void onADSuccess() {
		// Cocos2dxHelper stores this in the Cocos2dxPrefsFile shared preferences, where the tests
		// read adResult back.
		Cocos2dxHelper.setIntegerForKey("adResult", 1);
	}

	public static void onADFail() {
		Cocos2dxHelper.setIntegerForKey("adResult", 0);
	}

	public static void exitGameDialog() {
		// The dialog is built on the UI thread because the game may call this from its own thread.
		GameActivity.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(GameActivity.activity)
						.setMessage("Exit the game?")
						.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Only Exit finishes the activity; Cancel has a null listener, so
								// it just dismisses the dialog.
								GameActivity.activity.finish();
							}
						})
						.setNegativeButton("Cancel", null)
						.show();
			}
		});
	}
}
