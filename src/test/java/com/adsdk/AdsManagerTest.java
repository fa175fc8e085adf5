/*
 * Robolectric tests of the ad layer across AdMob, Audience Network, Unity and Vungle. Each test
 * starts the game with Launch, turns networks off through their isAdEnabled flags and moves the
 * main looper clock with idle, so delayed loads and 15 s retries run without real waiting. Setting
 * AdRequest.fill or AudienceNetworkAds.fill to false makes later loads fail. Outcomes are read
 * from readiness getters, banner visibility, the unit indices and the adResult value returned by
 * Launch.adResultAfter.
 */
package com.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AudienceNetworkAds;
import com.game.GameActivity;
import com.game.Launch;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /**
     * Moves the main looper's clock forward and runs every task that falls due, e.g. idle(15) runs
     * a retry posted 15 s earlier.
     */
    private static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    private static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void adMobAndVungleStartAtOnceAudienceNetworkAfter10sUnityAfter20s() {
        Launch.controller();
        idle(1);
        assertTrue(Ads_admob.getBannerAdReady() && Ads_admob.getIntertistAdReady() && Ads_admob.getRewardAdReady());
        assertTrue(Ads_vungle.getIntertistAdReady() && Ads_vungle.getRewardAdReady());
        idle(10);
        assertFalse(Ads_facebook.getBannerAdReady());
        idle(2);
        assertTrue(Ads_facebook.getBannerAdReady() && Ads_facebook.getIntertistAdReady());
        assertTrue(Ads_facebook.getRewardAdReady() && Ads_facebook.getNativeAdReady());
        assertFalse(Ads_unity.getIntertistAdReady());
        idle(8);
        assertTrue(Ads_unity.getIntertistAdReady() && Ads_unity.getRewardAdReady());
    }

    @Test
    public void showBannerShowsOneReadyBannerAndHideBannerHidesIt() {
        Launch.started();
        boolean[] shown = new boolean[2];
        // Fifty rounds give both banner networks a chance to be picked; the XOR checks that
        // exactly one banner is visible each time.
        for (int call = 0; call < 50; call++) {
            AdsManager.showBanner();
            assertTrue(visible(Ads_admob.adView) ^ visible(Ads_facebook.adView));
            shown[AdsManager.bannerPublisher] = true;
            AdsManager.hideBanner();
            assertFalse(visible(Ads_admob.adView) || visible(Ads_facebook.adView));
        }
        assertTrue(shown[0] && shown[1]);
    }

    @Test
    public void showBannerPicksTheOnlyReadyNetwork() {
        Launch.started();
        Ads_admob.isAdEnabled = false;
        AdsManager.showBanner();
        assertTrue(visible(Ads_facebook.adView));
        Ads_admob.isAdEnabled = true;
        Ads_facebook.isAdEnabled = false;
        // The Audience Network banner is hidden before showBanner runs again, so the last assert
        // shows AdMob chosen with the other banner left hidden.
        AdsManager.hideBanner();
        assertFalse(visible(Ads_facebook.adView));
        AdsManager.showBanner();
        assertTrue(visible(Ads_admob.adView) && !visible(Ads_facebook.adView));
    }

    @Test
    public void audienceNetworkInterstitialIsShownAndLoadsAgainAfterDismissal() {
        Launch.started();
        // Only Audience Network stays on; the interstitial is ready although
        // isIntertistReady_facebook is false, and after a show it is ready again 1 s later.
        Ads_admob.isAdEnabled = Ads_unity.isAdEnabled = Ads_vungle.isAdEnabled = false;
        Ads_facebook.isIntertistReady_facebook = false;
        assertEquals(1, AdsManager.isIntertistAdReady());
        AdsManager.showInterstitial();
        assertEquals(1, AdsManager.isLastTimeShowed);
        assertEquals(0, AdsManager.isIntertistAdReady());
        idle(1);
        assertEquals(1, AdsManager.isIntertistAdReady());
    }

    @Test
    public void showInterstitialTriesTheNetworksInOrder() {
        Launch.started();
        Ads_facebook.isIntertistReady_facebook = true;
        Ads_facebook.InterstitialInit();
        AdsManager.showInterstitial();
        assertFalse(Ads_admob.getIntertistAdReady());
        assertTrue(Ads_unity.getIntertistAdReady());

        Ads_facebook.isAdEnabled = Ads_admob.isAdEnabled = false;
        AdsManager.isLastTimeShowed = 0;
        AdsManager.showInterstitial();
        assertFalse(Ads_unity.getIntertistAdReady());
        assertTrue(Ads_vungle.getIntertistAdReady());

        Ads_unity.isAdEnabled = false;
        AdsManager.isLastTimeShowed = 0;
        AdsManager.showInterstitial();
        assertFalse(Ads_vungle.getIntertistAdReady());
    }

    @Test
    public void showInterstitialSkipsSevenCallsAfterAShowAndKeepsTryingAfterAFailure() {
        Launch.started();
        Ads_admob.isAdEnabled = Ads_unity.isAdEnabled = Ads_vungle.isAdEnabled = false;
        AdsManager.showInterstitial();
        idle(1);
        for (int call = 0; call < 7; call++) {
            AdsManager.showInterstitial();
        }
        assertTrue(Ads_facebook.getIntertistAdReady());
        AdsManager.showInterstitial();
        assertFalse(Ads_facebook.isIntertistReady_facebook);
        assertEquals(1, AdsManager.isLastTimeShowed);

        Ads_facebook.isAdEnabled = false;
        AdsManager.isLastTimeShowed = 0;
        AdsManager.showInterstitial();
        assertEquals(0, AdsManager.isLastTimeShowed);
    }

    @Test
    public void completedRewardedVideoGivesAdResult1() {
        Launch.started();
        assertEquals(1, AdsManager.isRewardAdReady());
        assertEquals(1, Launch.adResultAfter(AdsManager::VideoAdShow));
    }

    @Test
    public void rewardedVideoNotCompletedOrNotReadyGivesAdResult0() {
        Launch.started();
        Ads_facebook.isAdRewarded = false;
        // Each network's listener is driven directly with a result that was not earned, and each
        // writes adResult 0.
        assertEquals(0, Launch.adResultAfter(() -> new Ads_facebook.FBRewardListener().onRewardedVideoClosed()));
        IUnityAdsListener unity = Ads_unity.unityAdsListener;
        assertEquals(0, Launch.adResultAfter(() -> unity.onUnityAdsFinish("idle_rewardvideo", UnityAds.FinishState.SKIPPED)));
        assertEquals(0, Launch.adResultAfter(
                () -> new Ads_vungle.VunglePlayListener().onAdEnd(Ads_adConfig.rewardedID_vungle, false, false)));

        // With every network off nothing is ready, and VideoAdShow still writes adResult 0.
        Ads_facebook.isAdEnabled = Ads_admob.isAdEnabled = Ads_unity.isAdEnabled = Ads_vungle.isAdEnabled = false;
        assertEquals(0, AdsManager.isRewardAdReady());
        assertEquals(0, Launch.adResultAfter(AdsManager::VideoAdShow));
    }

    @Test
    public void rewardedVideoComesFromTheFirstReadyNetwork() {
        Launch.started();
        Ads_facebook.isAdEnabled = false;
        assertEquals(1, Launch.adResultAfter(AdsManager::VideoAdShow));
        assertFalse(Ads_admob.getRewardAdReady());
        Ads_admob.isAdEnabled = false;
        assertEquals(1, Launch.adResultAfter(AdsManager::VideoAdShow));
        assertFalse(Ads_unity.getRewardAdReady());
        Ads_unity.isAdEnabled = false;
        assertEquals(1, Launch.adResultAfter(AdsManager::VideoAdShow));
        assertFalse(Ads_vungle.getRewardAdReady());
    }

    @Test
    public void nativeAdIsShownAndHiddenAndCloseLoadsANewOne() {
        GameActivity activity = Launch.started();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int children = decor.getChildCount();
        // The native ad container is the decor view's last child, taken before any show.
        View container = decor.getChildAt(children - 1);
        assertFalse(visible(container));
        Ads_facebook_native.showNativeAd();
        assertTrue(visible(container));
        Ads_facebook_native.closeNativeAd();
        assertFalse(visible(container));
        idle(1);
        // A second later the closed container has been replaced by a new view in the same place,
        // so the child count is unchanged.
        assertEquals(children, decor.getChildCount());
        assertNotSame(container, decor.getChildAt(children - 1));
    }

    @Test
    public void nativeAdLoadErrorMovesToTheNextUnitAndWraps() {
        Launch.started();
        AudienceNetworkAds.fill = false;
        // Starts one below the last native unit: the first failed load moves to the last index and
        // the next wraps to 0.
        Ads_facebook_native.nativeAdIndex = Ads_adConfig.nativeID_facebook.length - 2;
        Ads_facebook_native.closeNativeAd();
        idle(1);
        assertEquals(Ads_adConfig.nativeID_facebook.length - 1, Ads_facebook_native.nativeAdIndex);
        Ads_facebook_native.closeNativeAd();
        idle(1);
        assertEquals(0, Ads_facebook_native.nativeAdIndex);
    }

    @Test
    public void audienceNetworkLoadErrorsMoveToTheNextUnitAndStopAtTheLast() {
        // Set to 1 before launch; with fill off, after 13 s the index is still 0, by 28 s both
        // indices are 1, and once set to the last ids they stay there through 60 more seconds.
        Ads_facebook.interDTimes = Ads_facebook.videoDtimes = 1;
        Ads_facebook.interLoadFailedTimes = Ads_facebook.videoLoadFailedTimes = 1;
        Launch.controller();
        AudienceNetworkAds.fill = false;
        idle(13);
        assertEquals(0, Ads_facebook.interAdIndex);
        idle(15);
        assertEquals(1, Ads_facebook.interAdIndex);
        assertEquals(1, Ads_facebook.videoAdIndex);

        Ads_facebook.interAdIndex = Ads_adConfig.interstitialID_facebook.length - 1;
        Ads_facebook.videoAdIndex = Ads_adConfig.rewardedID_facebook.length - 1;
        idle(60);
        assertEquals(Ads_adConfig.interstitialID_facebook.length - 1, Ads_facebook.interAdIndex);
        assertEquals(Ads_adConfig.rewardedID_facebook.length - 1, Ads_facebook.videoAdIndex);
    }

    @Test
    public void adMobLoadErrorsMoveThroughItsUnitIds() {
        // Both indices start at 0 so that the traced values count from the first unit.
        Ads_admob.interAdIndex = Ads_admob.videoAdIndex = 0;
        Launch.controller();
        AdRequest.fill = false;
        // Showing uses up the loaded ads; the reloads fail because fill is off.
        Ads_admob.showInterstitial();
        Ads_admob.VideoAdShow();
        idle(1);
        assertFalse(Ads_admob.getIntertistAdReady() || Ads_admob.getRewardAdReady());
        assertEquals(0, Ads_admob.interAdIndex);
        // At 16 s the first retry moves both indices to 1 and fails again; with fill back on, the
        // retry at 32 s moves the interstitial index to 2 and succeeds.
        idle(15);
        assertEquals(1, Ads_admob.interAdIndex);
        assertEquals(1, Ads_admob.videoAdIndex);
        AdRequest.fill = true;
        idle(16);
        assertEquals(2, Ads_admob.interAdIndex);
        assertTrue(Ads_admob.getIntertistAdReady() && Ads_admob.getRewardAdReady());
    }
}
