/*
 * Runs the game once from launch to destroy and prints what each public call changes, in the order
 * the game uses them. Android logs go to standard output between the "==" lines, and time is moved
 * forward by hand so the ad networks that start late can load.
 */
package com.game;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.adsdk.Ads_admob;
import com.adsdk.Ads_facebook;
import com.adsdk.AdsManager;
import com.adsdk.Ads_facebook_native;
import com.adsdk.Ads_vungle;
import com.talmetec.FacebookAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start example: launches the game under Robolectric and makes the calls that the game's
 * native code makes through JNI. Run with mvn -q test -Dtest=GameStart.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    @Test
    public void start() {
        // Sends Android log output to the console so SDK messages appear next to the printed
        // steps.
        ShadowLog.stream = System.out;
        System.out.println("== start GameActivity");
        // setup() takes the activity through create, start and resume.
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity activity = controller.get();
        System.out.println("== rtnActivity: " + GameActivity.rtnActivity());
        System.out.println("== started at once: AdMob banner loaded " + Ads_admob.isBannerLoaded
                + ", Vungle rewarded ready " + Ads_vungle.getRewardAdReady());
        System.out.println("== advance 25 s: the ad networks start");
        // 25 s covers the later starts seen in AdsManagerTest, Audience Network by 13 s and Unity
        // by 21 s.
        ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS);

        AdsManager.showBanner();
        System.out.println("== showBanner: AdMob banner visible " + (Ads_admob.adView.getVisibility() == View.VISIBLE)
                + ", Audience Network banner visible " + (Ads_facebook.adView.getVisibility() == View.VISIBLE));
        AdsManager.hideBanner();

        System.out.println("== isIntertistAdReady: " + AdsManager.isIntertistAdReady());
        AdsManager.showInterstitial();
        System.out.println("== showInterstitial: shown, the next seven calls skipped (isLastTimeShowed "
                + AdsManager.isLastTimeShowed + ")");

        System.out.println("== isRewardAdReady: " + AdsManager.isRewardAdReady());
        AdsManager.VideoAdShow();
        // Reads adResult straight from the Cocos2d-x preferences file; -1 would mean no result was
        // written.
        System.out.println("== VideoAdShow: adResult " + activity.getSharedPreferences("Cocos2dxPrefsFile",
                Context.MODE_PRIVATE).getInt("adResult", -1));

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The native ad container is the decor view's last child, taken before showing so the same
        // view is checked after closing.
        View nativeAd = decor.getChildAt(decor.getChildCount() - 1);
        Ads_facebook_native.showNativeAd();
        System.out.println("== showNativeAd: native ad visible " + (nativeAd.getVisibility() == View.VISIBLE));
        Ads_facebook_native.closeNativeAd();
        System.out.println("== closeNativeAd: native ad visible " + (nativeAd.getVisibility() == View.VISIBLE));

        System.out.println("== android_statistics(1001, 3), (1002, 2), (1003, 0): events logged");
        FacebookAnalytics.android_statistics(1001, 3);
        FacebookAnalytics.android_statistics(1002, 2);
        FacebookAnalytics.android_statistics(1003, 0);

        GameActivity.callGameExit();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        System.out.println("== callGameExit: dialog showing " + dialog.isShowing());
        // Exit calls finish(); idling the looper lets the dismissal run before isFinishing is
        // printed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        System.out.println("== exit clicked: activity finishing " + activity.isFinishing());

        // The activity still has to be paused, stopped and destroyed so destroy reaches the ad
        // code.
        controller.pause().stop().destroy();
        System.out.println("== paused and destroyed");
    }
}
