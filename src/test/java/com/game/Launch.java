package com.game;

import android.content.Context;
import android.content.SharedPreferences;

import com.adsdk.Ads_admob;
import com.adsdk.Ads_facebook;
import com.adsdk.Ads_unity;
import com.adsdk.Ads_vungle;
import com.adsdk.AdsManager;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Test helper: Robolectric keeps the app's statics from test to test, so this sets the ones that
 * the tests rely on before it launches GameActivity.
 */
public class Launch {

    /**
     * Ads enabled and filled, no ad ready and no banner loaded; setup() then creates, starts and
     * resumes GameActivity.
     */
    public static ActivityController<GameActivity> controller() {
        Ads_admob.isAdEnabled = Ads_facebook.isAdEnabled = Ads_unity.isAdEnabled = Ads_vungle.isAdEnabled = true;
        AudienceNetworkAds.fill = AdRequest.fill = UnityAds.fill = Vungle.fill = true;
        Ads_admob.isBannerLoaded = Ads_facebook.isBannerLoaded = Ads_facebook.isGameDestroyed = false;
        Ads_facebook.isIntertistReady_facebook = Ads_facebook.isRewardReady_facebook = false;
        Ads_unity.isUnityInterReady = Ads_unity.isUnityRewardReady = false;
        Ads_facebook.adView = null;
        AdsManager.isLastTimeShowed = 0;
        return Robolectric.buildActivity(GameActivity.class).setup();
    }

    /** Launches the game and advances past the 20 s ad start-up. */
    public static GameActivity started() {
        GameActivity activity = controller().get();
        // This also runs the loads that the stubs post to the main looper, and 25 s leaves 5 s
        // over the start-up.
        ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS);
        return activity;
    }

    /** The UserDefault that the game reads the reward result from. */
    public static SharedPreferences userDefault() {
        return GameActivity.activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
    }

    public static int adResultAfter(Runnable call) {
        // -1 is stored first, and commit writes it synchronously, so a -1 afterwards means the
        // call wrote no result.
        userDefault().edit().putInt("adResult", -1).commit();
        call.run();
        return userDefault().getInt("adResult", -1);
    }
}
