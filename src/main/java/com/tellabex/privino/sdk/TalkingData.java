/*
 * Static hooks for lifecycle and level events, each gated by GameConfig.isTalkingDataEnabled. When
 * enabled, only init and beforeSS do any work. init reads device identifiers through
 * TelephonyManager from SdkManager.context. beforeSS builds taOdId.
 */
package com.tellabex.privino.sdk;

import android.content.Context;
import android.telephony.TelephonyManager;

import hfaw.privino.allConfig.GameConfig;

public class TalkingData {

	public static String taOdId;

	// talkingData初始化
	public static void init() {
		if (GameConfig.isTalkingDataEnabled) {
			// Needs SdkManager.context to be set before this call.
			TelephonyManager phoneMgr = (TelephonyManager) SdkManager.context.getSystemService(Context.TELEPHONY_SERVICE);

			String imei = phoneMgr.getDeviceId();
			String imsi = phoneMgr.getSubscriberId();
		}
	}

	public static void onPause() {
		if (GameConfig.isTalkingDataEnabled) {
		}
	}

	public static void onResume() {
		if (GameConfig.isTalkingDataEnabled) {
		}
	}

	public static void beforeSS() {
		if (GameConfig.isTalkingDataEnabled) {
			// Concatenates SdkManager.dxIndexId with the current time in milliseconds and no
			// separator, e.g. 7 at 1000 gives "71000".
			taOdId = "" + SdkManager.dxIndexId + System.currentTimeMillis();
		}

	}

	public static void onSuccess() {
		if (GameConfig.isTalkingDataEnabled) {
		}
	}


	public static void onLevelBegin(int id){
		if (GameConfig.isTalkingDataEnabled) {
		}
	}

	public static void onLevelCompleted(int id){
		if (GameConfig.isTalkingDataEnabled) {
		}
	}

	public static void onLevelFailed(int id){
		if (GameConfig.isTalkingDataEnabled) {
		}
	}

}
