/*
 * Keeps AdMob's banner, interstitial and rewarded video in static fields so the rest of the game
 * can reach them without holding an instance. admob_init_oncreate must run first: it stores the
 * activity, creates the hidden banner and starts the first interstitial and rewarded loads, and
 * later calls rely on those fields. A failed interstitial or rewarded load waits 15 s and tries
 * again with the next configured unit id; that unit index stops at the last id. destroy sets a
 * flag that pending retries check, so they stop reloading. A rewarded video reports its result to
 * AdsManager only when it closes.
 */
package com.adsdk;

import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.game.GameActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Static holder for the AdMob banner, interstitial and rewarded video; each ready flag is combined
 * with isAdEnabled before callers see it.
 */
public class Ads_admob {
    /**
     * Read by every readiness getter and every show method here, and checked at the start of init;
     * setting it false after init hides nothing already on screen but makes the getters report not
     * ready.
     */
    public static boolean isAdEnabled = true;
    /**
     * Set by the banner's first successful load and never cleared in this class, so once true it
     * stays true.
     */
    public static boolean isBannerLoaded = false;
    /**
     * Carries the reward from onRewarded to onRewardedVideoAdClosed, which reads it and resets it
     * for the next video.
     */
    public static boolean isAdRewarded = false;
    /**
     * Reset by admob_init_oncreate and set by destroy; the 15 s retry runnables check it so that
     * no load starts after the activity is gone.
     */
    private static boolean isGameDestroyed = false;
    /**
     * Index into Ads_adConfig.interstitialID_admob (videoAdIndex into rewardedID_admob); a failure
     * moves it up by one and nothing here sets it back, e.g. with three ids it goes 0, 1, 2, 2.
     */
    public static int interAdIndex = 0;
    public static int videoAdIndex = 0;
    public static String TAG = AdsManager.TAG;
    /**
     * Taken from GameActivity.activity in admob_init_oncreate; it is needed to build the ads, to
     * add the banner and to post visibility changes to the UI thread.
     */
    private static GameActivity activity;
    public static AdView adView;
    private static InterstitialAd interstitial;
    private static RewardedVideoAd rewardedVideoAd;

    public static boolean getBannerAdReady() {
        return isBannerLoaded && isAdEnabled;
    }

    /**
     * The null check covers calls made before admob_init_oncreate, or when it returned early
     * because ads were disabled.
     */
    public static boolean getIntertistAdReady() {
        return interstitial != null && interstitial.isLoaded() && isAdEnabled;
    }

    public static boolean getRewardAdReady() {
        return rewardedVideoAd != null && rewardedVideoAd.isLoaded() && isAdEnabled;
    }

    /**
     * Does nothing when ads are disabled; the banner is added hidden at the bottom centre and
     * stays hidden until showBanner.
     */
    public static void admob_init_oncreate() {
        if (isAdEnabled == false) {
            return;
        }
        activity = GameActivity.activity;
        isGameDestroyed = false;
        // The SDK is started with the app id before any ad object is created or loaded.
        MobileAds.initialize(activity, Ads_adConfig.appID_admob);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Ads_adConfig.bannerID_admob);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                isBannerLoaded = true;
                Log.e(TAG, "admob banner loaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e(TAG, "admob banner load failed errorCode = " + errorCode);
            }
        });
        // The banner is added to the layout first, then set GONE, then loaded, so it loads while
        // hidden and showBanner only has to make it visible.
        activity.addContentView(adView, lp);
        adView.setVisibility(View.GONE);
        adView.loadAd(new AdRequest.Builder().build());

        InterstitialLoad();
        // The listener is attached before VideoAdLoad so that load failures and rewards reach
        // AdmobRewardListener.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        rewardedVideoAd.setRewardedVideoAdListener(new AdmobRewardListener());
        VideoAdLoad();
    }

    /**
     * Each load needs a new InterstitialAd, because an ad unit id can be set only once on it.
     */
    public static void InterstitialLoad() {
        interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(Ads_adConfig.interstitialID_admob[interAdIndex]);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e(TAG, "admob Interstitial load failed errorCode = " + errorCode);
                // new Handler() uses the looper of the thread running the callback, so the retry
                // runs on that thread after 15 s.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isGameDestroyed) {
                            return;
                        }
                        // Moves to the next configured unit and stays on the last one.
                        interAdIndex++;
                        // Clamps rather than wraps: once the last unit id is reached every later
                        // retry uses it again.
                        if (interAdIndex >= Ads_adConfig.interstitialID_admob.length) {
                            interAdIndex = Ads_adConfig.interstitialID_admob.length - 1;
                        }
                        InterstitialLoad();
                    }
                }, 15 * 1000);
            }

            @Override
            public void onAdClosed() {
                // Closing a shown interstitial starts a load for the next show with the same unit
                // index.
                InterstitialLoad();
            }
        });
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    public static void VideoAdLoad() {
        // Uses the current videoAdIndex, so after failures it loads whichever unit the retries
        // last moved to.
        rewardedVideoAd.loadAd(Ads_adConfig.rewardedID_admob[videoAdIndex], new AdRequest.Builder().build());
    }

    /**
     * The game is told the outcome when the video closes, from whether the reward was earned.
     */
    public static class AdmobRewardListener implements RewardedVideoAdListener {
        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            Log.e(TAG, "admob reward load failed errorCode = " + errorCode);
            // Same retry rule as the interstitial: wait 15 s, skip if destroyed, move to the next
            // rewarded unit id and stop at the last one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isGameDestroyed) {
                        return;
                    }
                    videoAdIndex++;
                    if (videoAdIndex >= Ads_adConfig.rewardedID_admob.length) {
                        videoAdIndex = Ads_adConfig.rewardedID_admob.length - 1;
                    }
                    VideoAdLoad();
                }
            }, 15 * 1000);
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
            // Only marks the reward; the game hears of it at close, so a reward followed by a
            // close counts as success.
            isAdRewarded = true;
        }

        @Override
        public void onRewardedVideoAdClosed() {
            if (isAdRewarded) {
                AdsManager.onADSuccess();
            } else {
                AdsManager.onADFail();
            }
            // Cleared before the reload so the next video starts unrewarded.
            isAdRewarded = false;
            VideoAdLoad();
        }
    }

    public static boolean showInterstitial() {
        // Returns false without showing anything when ads are off or nothing is loaded, so the
        // caller learns nothing was shown.
        if (isAdEnabled == false || interstitial == null || !interstitial.isLoaded()) {
            return false;
        }
        Log.e(TAG, "admob Interstitial is showing");
        interstitial.show();
        return true;
    }

    public static void VideoAdShow() {
        if (isAdEnabled == false) {
            return;
        }
        // rewardedVideoAd is set only in admob_init_oncreate, so this needs init to have run with
        // ads enabled.
        rewardedVideoAd.show();
    }

    public static void showBanner() {
        setBannerVisibility(View.VISIBLE);
    }

    public static void hideBanner() {
        setBannerVisibility(View.GONE);
    }

    /**
     * The view is changed through runOnUiThread so that showBanner and hideBanner can be called
     * from any thread.
     */
    private static void setBannerVisibility(final int visibility) {
        // adView stays null when admob_init_oncreate has not run or returned early, and then
        // visibility calls do nothing.
        if (adView == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adView.setVisibility(visibility);
            }
        });
    }

    public static void pause() {
        // adView and rewardedVideoAd are set together in init, so a non-null adView also means
        // rewardedVideoAd exists.
        if (adView != null) {
            Log.e(TAG, "admob pause");
            adView.pause();
            rewardedVideoAd.pause(activity);
        }
    }

    public static void resume() {
        if (adView != null) {
            Log.e(TAG, "admob resume");
            adView.resume();
            rewardedVideoAd.resume(activity);
        }
    }

    public static void destroy() {
        if (adView != null) {
            adView.destroy();
            rewardedVideoAd.destroy(activity);
        }
        // Set even when no ads were created, so any retry already posted finds it and returns.
        isGameDestroyed = true;
    }
}
