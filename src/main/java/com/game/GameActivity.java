/*
 * Hosts the Cocos2d-x game and publishes itself through a static field that ad and SDK helpers
 * read. onCreate stores the instance and package name, starts the SDK, registers a screen-state
 * receiver, hides the system bars and runs GoogleCharg.init. Resume and pause forward to
 * SdkManager and reapply the hidden-bar flags. onDestroy releases ads and unregisters the
 * receiver. The static field is assigned only in onCreate, so reads before it run see null.
 */
package com.game;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.adsdk.AdsManager;
import com.adsdk.GoogleCharg;
import com.tellabex.privino.sdk.SdkManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameActivity extends Cocos2dxActivity {
	public static GameActivity activity;
	public static String packageName;
	private ScreenBroadcastReceiver mScreenReceiver;
	/**
	 * Empty override: results are neither passed to super nor handled here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// request an 8-bit stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Assigned before the SDK and GoogleCharg init calls below, so any of them that read
	    // GameActivity.activity get this instance.
	    activity = this;
	    packageName = getPackageName();
		SdkManager.sdk_init();
		startScreenBroadcastReceiver();
		hideNavigation();
		GoogleCharg.init();
	}
	
	private void startScreenBroadcastReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		mScreenReceiver = new ScreenBroadcastReceiver();
		// Unregistered in onDestroy.
		registerReceiver(mScreenReceiver, filter);
	}

	protected void hideNavigation() {
		// API 12 to 15 hide only the navigation bar; 16 and later use the immersive sticky flags.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
        	getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            //for new api versions.
        	getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

		// On API 28 and later, cutout mode NEVER keeps the window content out of the display
		// cutout area.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {// 大于等于刘海屏
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
			getWindow().setAttributes(lp);
		}
	}
	

	/**
	 * Hands back the same static instance, typed as Object.
	 */
	public static Object rtnActivity() {
		return activity;
	}
	

	@Override
	protected void onResume() {
		// The flags are reapplied on both resume and pause so the bars stay hidden when the window
		// returns.
		hideNavigation();
        super.onResume();
        SdkManager.resume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		SdkManager.pause();
		hideNavigation();
	}
	
	@Override
	protected void onDestroy(){
		// Ads are released first, then the receiver registered in onCreate is removed, then
		// super.onDestroy runs.
		AdsManager.destroy();
		unregisterReceiver(mScreenReceiver);
		super.onDestroy();
	}

    /**
     * The exit prompt is left entirely to SdkManager.
     */
    public static void callGameExit() {
    	SdkManager.exitGameDialog();
    }

}
