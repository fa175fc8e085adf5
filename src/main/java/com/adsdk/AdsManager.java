/*
 * Static front end that spreads ad requests over four networks (Ads_admob, Ads_unity, Ads_vungle,
 * Ads_facebook) and reports rewarded-video outcomes to SdkManager. init starts Admob and Vungle
 * right away and delays Facebook by 10 s and Unity by 20 s. Readiness checks OR the networks
 * together, while interstitial and rewarded display try the networks in a fixed priority order.
 * Two static fields carry state between calls: bannerPublisher links showBanner to hideBanner, and
 * isLastTimeShowed limits how often interstitials appear.
 */
package com.adsdk;

import android.os.Handler;
import android.util.Log;

import com.tellabex.privino.sdk.SdkManager;

import java.util.Random;

public class AdsManager {
    public static String TAG = "idledfh";
    /**
     * Banner network from the last showBanner call, 0 for Admob and 1 for Facebook; hideBanner
     * reads it, so it hides whichever network showed last, and Admob if showBanner never ran.
     */
    public static int bannerPublisher = 0;
    /**
     * Interstitial throttle counter: 0 lets the next showInterstitial try to show, and a
     * successful show sets it to 1 to start a skip window.
     */
    public static int isLastTimeShowed = 0;

    public static void init() {
        Ads_admob.admob_init_oncreate();

        // The no-argument Handler binds to the calling thread's Looper, so init must run on a
        // thread that has one; both delayed runnables run on that thread later, after
        // Ads_vungle.init has already returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Ads_unity.init();
                Log.e(TAG, "Ads_unity.init");
            }
        }, 20000);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Ads_facebook.init();
                Log.e(TAG, "Ads_facebook.init");
            }
        }, 10000);

        Ads_vungle.init();
    }

    public static int isIntertistAdReady() {
        // Because || short-circuits, the networks after the first ready one are not queried; the
        // int result is 1 for ready and 0 for not.
        boolean ready = Ads_admob.getIntertistAdReady() || Ads_unity.getIntertistAdReady()
                || Ads_vungle.getIntertistAdReady() || Ads_facebook.getIntertistAdReady();
        if (ready) {
            Log.e(TAG, "IntertistAd is Ready");
        } else {
            Log.e(TAG, "IntertistAd is not Ready");
        }

        return ready ? 1 : 0;
    }

    public static int isRewardAdReady() {
        // Same short-circuit OR as the interstitial check, in the same network order.
        boolean ready = Ads_admob.getRewardAdReady() || Ads_unity.getRewardAdReady()
                || Ads_vungle.getRewardAdReady() || Ads_facebook.getRewardAdReady();
        if (ready) {
            Log.e(TAG, "RewardAd is Ready");
        } else {
            Log.e(TAG, "RewardAd is not Ready");
        }

        return ready ? 1 : 0;
    }

    public static void pause() {
        Ads_admob.pause();
    }

    public static void destroy() {
        Ads_admob.destroy();
        Ads_facebook.destroy();
    }

    public static void resume() {
        Ads_admob.resume();
    }

    public static void showBanner() {
        // Keeps the previous publisher when no banner is ready
        int publisher = bannerPublisher;
        int sum = 0;
        if (Ads_admob.getBannerAdReady()) {
            publisher = 0;
            sum = 1;
        }

        if (Ads_facebook.getBannerAdReady()) {
            publisher = 1;
            sum++;
        }

        // sum reaches 2 only when both banners are ready; nextInt(2) then picks 0 or 1 at random,
        // otherwise the single ready network wins.
        if (sum > 1) {
            publisher = new Random().nextInt(2);
        }

        bannerPublisher = publisher;

        switch (bannerPublisher) {
            case 0:
                Ads_admob.showBanner();
                break;
            case 1:
                Ads_facebook.showBanner();
                break;
        }
    }

    public static void hideBanner() {
        // No default branch, so any value other than 0 or 1 hides nothing.
        switch (bannerPublisher) {
            case 0:
                Ads_admob.hideBanner();
                break;
            case 1:
                Ads_facebook.hideBanner();
                break;
        }

    }


    public static void showInterstitial() {
        boolean isShowed = false;
        // Trace: a show sets the counter to 1, the next seven calls raise it to 2 through 8 and
        // return, and the eighth call reaches 9, resets it to 0 and goes on to try a show.
        if (isLastTimeShowed != 0) {
            isLastTimeShowed++;
            Log.e(TAG, "xx isLastTimeShowed = " + isLastTimeShowed);
            if (isLastTimeShowed != 9) {
                return;
            }

            isLastTimeShowed = 0;
        }

        // Each later network is tried only when the earlier ones did not report a show, giving the
        // order Facebook, Admob, Unity, Vungle.
        if (Ads_facebook.getIntertistAdReady()) {
            isShowed = Ads_facebook.showInterstitial();
        }

        if (Ads_admob.getIntertistAdReady() && !isShowed) {
            isShowed = Ads_admob.showInterstitial();
            Log.e(TAG, "Ads_admob interstitial isShowed = " + isShowed);
        }

        if (Ads_unity.getIntertistAdReady() && !isShowed) {
            Log.e(TAG, "unity interstitial isShowed = " + 1);
            isShowed = Ads_unity.showInterstitial();
        }

        if (Ads_vungle.getIntertistAdReady() && !isShowed) {
            isShowed = Ads_vungle.showInterstitial();
        }

        // On failure the counter stays 0, so the very next call tries again without waiting.
        if (isShowed) {
            isLastTimeShowed++;
            Log.e(TAG, " interstitial isShowed isLastTimeShowed= " + isLastTimeShowed);
        } else {
            Log.e(TAG, " interstitial is not Showed isLastTimeShowed= " + isLastTimeShowed);
        }
    }

    public static void VideoAdShow() {
        // Only one network is asked, in the order Facebook, Admob, Unity, Vungle;
        // SdkManager.onADFail fires only when none reports a ready rewarded ad.
        if (Ads_facebook.getRewardAdReady()) {
            Ads_facebook.VideoAdShow();
        } else if (Ads_admob.getRewardAdReady()) {
            Ads_admob.VideoAdShow();
        } else if (Ads_unity.getRewardAdReady()) {
            Ads_unity.VideoAdShow();
        } else if (Ads_vungle.getRewardAdReady()) {
            Ads_vungle.VideoAdShow();
        } else {
            SdkManager.onADFail();
        }
    }

    /**
     * Forwards ad outcomes to SdkManager so the other ad classes can report back through this
     * class.
     */
    public static void onADSuccess() {
        SdkManager.onADSuccess();
    }

    public static void onADFail() {
        SdkManager.onADFail();
    }
}
