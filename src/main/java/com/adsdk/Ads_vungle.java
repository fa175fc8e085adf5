/*
 * Plays Vungle interstitial and rewarded placements, whose loading state is kept by the Vungle
 * SDK, not in fields here. init starts the SDK and, once it reports success, asks for both
 * placements; readiness and the show checks are answered by Vungle.canPlayAd. Each play gets a
 * VunglePlayListener that passes the rewarded outcome to AdsManager and loads the same placement
 * again, whether playback ended or failed. isAdEnabled gates init, the getters and both show
 * methods.
 */
package com.adsdk;

import android.util.Log;

import com.game.GameActivity;
import com.vungle.warren.AdConfig;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Static holder for the Vungle interstitial and rewarded placements; readiness is asked of the SDK
 * and combined with isAdEnabled before callers see it.
 */
public class Ads_vungle {
    public static boolean isAdEnabled = true;
    public static String TAG = AdsManager.TAG;

    public static boolean getIntertistAdReady() {
        // Readiness comes from the SDK per placement id, so nothing here has to track load
        // results.
        return Vungle.canPlayAd(Ads_adConfig.interstitialID_vungle) && isAdEnabled;
    }

    public static boolean getRewardAdReady() {
        return Vungle.canPlayAd(Ads_adConfig.rewardedID_vungle) && isAdEnabled;
    }

    /**
     * Does nothing when ads are disabled; both placements load once the SDK is initialised.
     */
    public static void init() {
        if (isAdEnabled == false) {
            return;
        }
        // The application context is passed, not the activity.
        Vungle.init(Ads_adConfig.APPID_VUNGLE, GameActivity.activity.getApplicationContext(), new InitCallback() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "vungle init success");
                // Placements are requested only from onSuccess; onError just logs, so after a
                // failed init neither placement is loaded.
                loadAd(Ads_adConfig.interstitialID_vungle);
                loadAd(Ads_adConfig.rewardedID_vungle);
            }

            @Override
            public void onError(VungleException exception) {
                Log.e(TAG, "vungle init error = " + exception.getLocalizedMessage());
            }
        });
    }

    public static void loadAd(String placementId) {
        // Both callbacks only log; whether a placement can play is asked later through
        // Vungle.canPlayAd.
        Vungle.loadAd(placementId, new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {
                Log.e(TAG, "vungle " + placementId + " loaded");
            }

            @Override
            public void onError(String placementId, VungleException exception) {
                Log.e(TAG, "vungle " + placementId + " load failed = " + exception.getLocalizedMessage());
            }
        });
    }

    public static boolean showInterstitial() {
        if (isAdEnabled == false || !Vungle.canPlayAd(Ads_adConfig.interstitialID_vungle)) {
            return false;
        }
        // Plays with a default AdConfig; the listener reloads the placement when it ends.
        Vungle.playAd(Ads_adConfig.interstitialID_vungle, new AdConfig(), new VunglePlayListener());
        return true;
    }

    public static void VideoAdShow() {
        if (isAdEnabled == false) {
            return;
        }
        Vungle.playAd(Ads_adConfig.rewardedID_vungle, new AdConfig(), new VunglePlayListener());
    }

    /**
     * Only the rewarded placement reports to the game; each placement loads again after it ends.
     */
    public static class VunglePlayListener implements PlayAdCallback {
        @Override
        public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
            // Only the rewarded id reports to the game: completed true gives onADSuccess, e.g.
            // onAdEnd(rewardedID_vungle, false, false) gives onADFail, and an interstitial end
            // gives neither.
            if (placementId.equals(Ads_adConfig.rewardedID_vungle)) {
                if (completed) {
                    AdsManager.onADSuccess();
                } else {
                    AdsManager.onADFail();
                }
            }
            // The placement is loaded again for both kinds, so the next canPlayAd check can pass.
            loadAd(placementId);
        }

        @Override
        public void onError(String placementId, VungleException exception) {
            Log.e(TAG, "vungle " + placementId + " play error = " + exception.getLocalizedMessage());
            // A playback error on the rewarded placement still gives the game a result, as a
            // failure.
            if (placementId.equals(Ads_adConfig.rewardedID_vungle)) {
                AdsManager.onADFail();
            }
            loadAd(placementId);
        }
    }
}
