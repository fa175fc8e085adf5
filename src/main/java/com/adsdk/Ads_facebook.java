/*
 * Drives Audience Network banner, interstitial and rewarded video ads for the game from static
 * state, and hands native ads to Ads_facebook_native. init reads GameActivity.activity, builds the
 * interstitial and rewarded unit lists and initializes the SDK. Two seconds later it starts every
 * format loading. Listener callbacks set the readiness flags that the getters combine with
 * isAdEnabled. On failure the listeners schedule delayed reloads whose waits grow with the failure
 * count. destroy sets isGameDestroyed, which every scheduled retry checks both before scheduling
 * and again when it fires.
 */
package com.adsdk;

import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdExperienceType;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.facebook.ads.RewardData;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.game.GameActivity;

import java.util.ArrayList;
import java.util.EnumSet;

public class Ads_facebook {
    /**
     * Raised by InterListener.onAdLoaded or getIntertistAdReady, and cleared on a load error or on
     * dismissal.
     */
    public static boolean isIntertistReady_facebook = false;
    /**
     * Set when a rewarded video completes. onRewardedVideoClosed reads it to report success or
     * failure, then clears it.
     */
    public static boolean isAdRewarded = false;
    public static boolean isRewardReady_facebook = false;//广告加载完毕
    public static boolean isNativeAdReady_facebook = false;
    public static boolean isBannerLoaded = false;
    /**
     * Multiplier on the 15-second interstitial retry wait. It becomes 2 when interLoadFailedTimes
     * reaches 3 and 4 when it reaches 6. A successful load resets that count but not this
     * multiplier.
     */
    public static int interDTimes = 1;
    public static int videoDtimes = 1;
    /**
     * Master switch checked by init, showInterstitial, VideoAdShow and each readiness getter.
     */
    public static boolean isAdEnabled = true;
    /**
     * Counts from 1, so the first failure makes it 2. onAdLoaded puts it back to 1.
     */
    public static int interLoadFailedTimes = 1;
    public static int videoLoadFailedTimes = 1;
    public static boolean isGameDestroyed = false;//游戏结束
    /**
     * Also serves as the banner retry multiplier. The wait is this count times 15 seconds, and no
     * retry is scheduled once the count passes 4.
     */
    public static  int bannerLoadFailedTimes = 1;
    public static int bannerDTimes = 1;
    private static RewardedVideoAd rewardedVideoAd;
    private static InterstitialAd interstitial;
    public static String TAG = AdsManager.TAG;
    private static GameActivity activity;
    /**
     * Unit IDs copied from Ads_adConfig by initADUnit. interAdIndex and videoAdIndex pick the unit
     * the next load uses.
     */
    public static ArrayList<String> interAd;
    public static ArrayList<String> videoAd;
    public static int videoAdIndex = 0;
    public static int interAdIndex = 0;
    public static AdView adView;
    public static boolean getBannerAdReady(){
        return isBannerLoaded && isAdEnabled;
    }
    public static boolean getIntertistAdReady(){
        // Can only raise the flag, for an ad that showInterstitial would show; onError and
        // onInterstitialDismissed are what clear it.
        if(interstitial != null && interstitial.isAdLoaded() && !interstitial.isAdInvalidated()){
            isIntertistReady_facebook = true;
        }
        return isIntertistReady_facebook&&isAdEnabled;
    }
    /**
     * Like the interstitial getter, this can only raise the flag. onRewardedVideoClosed is what
     * clears it.
     */
    public static boolean getRewardAdReady(){
        if(rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()){
            isRewardReady_facebook = true;
        }
        return isRewardReady_facebook&&isAdEnabled;
    }
    public static boolean getNativeAdReady(){
// Returns true if ads have loaded and false otherwise
        return isNativeAdReady_facebook&&isAdEnabled;

    }
    /**
     * GameActivity.activity must be set before this runs, because every load uses the stored
     * activity. new Handler() binds to the calling thread's Looper, so that thread must have one.
     */
    public static void init() {
        if(isAdEnabled == false){
            return;
        }
        activity = GameActivity.activity;
        // The unit lists must exist before the delayed loads call getCurAdUnit.
        initADUnit();
        AudienceNetworkAds.initialize(activity);
        // Loads start two seconds after SDK initialization, in the order banner, interstitial,
        // rewarded, native.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG,"facebook init start");
                initBanner();
                InterstitialInit();
                VideoAdInit();
                Ads_facebook_native.initNativeAd();
            }

        },2000);
    }

    public static void initBanner(){
        loadBanner();
    }
      public static class FBADListener implements AdListener{
    
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i(TAG, "facebook.banner loadfailed :" + adError.getErrorMessage());
                bannerLoadFailedTimes++;
                // Example: the first failure raises the count to 2 and waits 30 s, the second
                // waits 45 s and the third 60 s. The fourth raises the count to 5, so no further
                // retry is scheduled until a load succeeds and resets it.
                if (bannerLoadFailedTimes > 4 || isGameDestroyed){
                    return;
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(isGameDestroyed){
                            return;
                        }
                        loadBanner();
                    }
                }, bannerLoadFailedTimes * 15 * 1000);
            }
            @Override
            public void onAdLoaded(Ad ad) {
                isBannerLoaded = true;
                // Resetting here means a later failure starts again at a 30 s wait.
                bannerLoadFailedTimes = 1;
                Log.i(TAG,"facebook.banner loaded ok");
            }
            @Override
            public void onAdClicked(Ad ad) {

            }
            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }

    /**
     * Creates the banner view only once, anchored at the bottom center over the activity content,
     * and requests a new load on every call, including retries.
     */
    public static void loadBanner(){
        if (adView == null) {
            try {

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                adView = new AdView(activity, Ads_adConfig.bannerID_facebook, AdSize.BANNER_HEIGHT_50);
                activity.addContentView(adView, lp);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        // The view is loaded twice in a row, the second time with the listener; only that second
        // load reports back to FBADListener.
        adView.loadAd();
        adView.loadAd(adView.buildLoadAdConfig()
                .withAdListener(new FBADListener())
                .build());
        adView.setBackgroundColor(0x00FFFFFF);
            adView.setAlpha(1.0f);//透明度
            // The view is set back to GONE after each load request, including retries, and stays
            // hidden until showBanner.
            adView.setVisibility(View.GONE);

    }
    
        /**
         * Marks the game destroyed so error handlers stop scheduling retries and pending retries
         * do nothing; adView is destroyed but kept, unlike the other two ads, which are set to
         * null.
         */
        public static void destroy() {
            if (adView != null) {
            adView.destroy();
        }
            if (interstitial != null) {
                interstitial.destroy();
                interstitial = null;
            }
            if (rewardedVideoAd != null) {
                rewardedVideoAd.destroy();
                rewardedVideoAd = null;
            }
        isGameDestroyed = true;
    }
        public static void  pause() {

        }
            public static void  resume() {

        }
        /**
         * View changes are posted to the UI thread. This does nothing until init has stored the
         * activity.
         */
        public static void  showBanner() {
            if (activity == null){
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adView != null) {
                        adView.setBackgroundColor(0x00FFFFFF);
                        adView.setAlpha(1.0f);//透明度
                       adView.setVisibility(View.VISIBLE);

                        Log.i(TAG,"facebook.banner is showing");
                    }
                }
            });
        }
        public static void  hideBanner() {
            if (activity == null){
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adView != null) {
                        adView.setVisibility(View.GONE);
                    }
                }
            });
        }

    /**
     * Rebuilds both lists from the config arrays and resets both indexes, so loads start again
     * from the first unit.
     */
    public static void initADUnit() {
        interAdIndex = 0;
        videoAdIndex = 0;
        interAd = new ArrayList<>();
        videoAd = new ArrayList<>();
        interAd.clear();
        videoAd.clear();
        for (int i = 0; i < Ads_adConfig.interstitialID_facebook.length; i++) {
            interAd.add(Ads_adConfig.interstitialID_facebook[i]);
        }
        for (int i = 0; i < Ads_adConfig.rewardedID_facebook.length; i++) {
            videoAd.add(Ads_adConfig.rewardedID_facebook[i]);
        }
    }

    /**
     * adType 0 selects the interstitial unit, 1 the rewarded unit, and any other value returns the
     * empty string. An empty config array makes get throw IndexOutOfBoundsException.
     */
    public static String getCurAdUnit(int adType) {
        if (adType == 0) {
            return interAd.get(interAdIndex);
        }
        if (adType == 1) {
            return videoAd.get(videoAdIndex);
        }
        return "";
    }

    /**
     * Replaces any existing interstitial with one for the current unit and loads it with the
     * InterListener attached.
     */
    public static void InterstitialInit() {
        if (interstitial != null) {
            interstitial.destroy();
        }
        interstitial = new InterstitialAd(activity, getCurAdUnit(0));
        InterstitialAdExtendedListener richMediaAdExtendedListener = new InterListener();
        // The VIDEO cache flag asks the SDK to cache video assets as part of the load.
        interstitial.loadAd(interstitial.buildLoadAdConfig()
            .withAdListener(richMediaAdExtendedListener)
            .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
            .withRewardData(new RewardData(Ads_adConfig.your_user_id, Ads_adConfig.your_reward,10))
            .build());
    }

    public static class InterListener implements InterstitialAdExtendedListener {

        @Override
        public void onRewardedAdServerSucceeded() {

        }

        @Override
        public void onRewardedAdServerFailed() {

        }

        @Override
        public void onAdLoaded(Ad ad) {
            isIntertistReady_facebook = true;
            Log.e(TAG, "facebook Interstitial onAdLoaded");
            interLoadFailedTimes = 1;
        }

        @Override
        public void onAdClicked(Ad ad) {
            Log.e(TAG, "facebook Interstitial onAdClicked");
        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            isIntertistReady_facebook = false;
            loadInterstitialAd();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            isIntertistReady_facebook = false;
            Log.e(TAG, "facebook Interstitial load failed adError = " + adError.getErrorMessage());
            if(isGameDestroyed){
                return;
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(isGameDestroyed){
                        return;
                    }
                    interAdIndex++;
                    // Stays on the last unit once the list is exhausted instead of wrapping
                    // around.
                    if (interAdIndex >= Ads_adConfig.interstitialID_facebook.length) {
                        interAdIndex = Ads_adConfig.interstitialID_facebook.length - 1;
                    }
                    InterstitialInit();
                }
            }, interDTimes * 15 * 1000);
            // The wait was computed before this update, so a new multiplier applies from the next
            // failure.
            interLoadFailedTimes = interLoadFailedTimes + 1;
            if (interLoadFailedTimes == 3) {
                interDTimes = 2;
            }else if(interLoadFailedTimes == 6){
                interDTimes = 4;
            }
        }


        @Override
        public void onInterstitialActivityDestroyed() {

        }

        @Override
        public void onRewardedAdCompleted() {

        }
    }

    /**
     * Reloads the existing interstitial object on its current unit, unlike InterstitialInit, which
     * creates a new one.
     */
    public static void loadInterstitialAd() {
        if (interstitial == null || !interstitial.isAdLoaded() || interstitial.isAdInvalidated()) {
            interstitial.loadAd();
        }

    }

    /**
     * Returns true only when a loaded, non-invalidated ad was shown.
     */
    public static boolean showInterstitial() {
        if (isAdEnabled == false){
            return false;
        }
    if (interstitial != null && interstitial.isAdLoaded() && interstitial.isAdInvalidated() == false) {
        Log.e(TAG, "facebook Interstitial is showing");
        interstitial.show();
        return true;
    }
       return false;
    }
    public static void  VideoAdInit(){
        VideoAdLoad();
    }
    /**
     * Always discards the previous rewarded ad and loads a new one for the unit at videoAdIndex.
     */
    public static void  VideoAdLoad(){
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
        rewardedVideoAd=new RewardedVideoAd(activity,getCurAdUnit(1));
        RewardedVideoAdListener rewardedVideoAdListener=new FBRewardListener();
        // With fail-on-cache-failure enabled, a caching problem arrives as onError and so takes
        // the retry path.
        RewardedVideoAd.RewardedVideoLoadAdConfig loadAdConfig =rewardedVideoAd .buildLoadAdConfig()
                .withAdListener(rewardedVideoAdListener)
                .withFailOnCacheFailureEnabled(true)
                .withRewardData(new RewardData(Ads_adConfig.your_user_id, Ads_adConfig.your_reward,10))
                .withAdExperience(AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED)
                .build();
        rewardedVideoAd.loadAd(loadAdConfig);
    }
    /**
     * rewardedVideoAd must already exist, which requires init's delayed loads to have run. The
     * outcome arrives later through AdsManager when the video closes.
     */
    public static void VideoAdShow() {
        if (isAdEnabled == false){
            return;
        }
        rewardedVideoAd.show();
    }
    public static class FBRewardListener implements RewardedVideoAdListener {
        @Override
        public void onError(Ad ad, AdError adError) {
            Log.e(TAG, "facebook reward adError = " + adError.getErrorMessage() );
            Log.e(TAG, "facebook reward adError = " + adError.getErrorMessage() );
            Log.e(TAG, "facebook reward adError = " + adError.getErrorMessage() );
            if(isGameDestroyed){
                return;
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(isGameDestroyed){
                        return;
                    }
                    // Moves to the next rewarded unit and stays on the last one once exhausted.
                    // Waits grow as for interstitials: 15 s twice, 30 s three times, then 60 s.
                    videoAdIndex++;
                    if (videoAdIndex >= Ads_adConfig.rewardedID_facebook.length) {
                        videoAdIndex = Ads_adConfig.rewardedID_facebook.length - 1;
                    }
                    VideoAdLoad();
                }
            }, videoDtimes * 15 * 1000);
            videoLoadFailedTimes = videoLoadFailedTimes + 1;
            if (videoLoadFailedTimes == 3) {
                videoDtimes =2;
            }else if(videoLoadFailedTimes == 6){
                videoDtimes = 4;
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            isRewardReady_facebook = true;
            videoLoadFailedTimes = 1;
        }

        @Override
        public void onAdClicked(Ad ad) {
    
        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        @Override
        public void onRewardedVideoCompleted() {
            // Only marks the reward here; it is reported when the video closes.
            isAdRewarded = true;
        }

        @Override
        public void onRewardedVideoClosed() {
            // AdsManager pays out only if completion was seen before the close.
            if (isAdRewarded) {
                AdsManager.onADSuccess();
            } else {
                AdsManager.onADFail();
            }
            isAdRewarded = false;
            VideoAdLoad();
            // Cleared after VideoAdLoad starts the next request.
            isRewardReady_facebook = false;
            
        }
        
    }
}
