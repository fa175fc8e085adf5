/*
 * Wraps the Unity Ads SDK behind static state so the rest of the ad layer can check readiness and
 * show the interstitial or rewarded placement. init registers a load listener and starts the SDK
 * with the configured game ID. That listener sets the two readiness flags as placements report
 * ready, and clears both when any ad starts or an error arrives. Show calls use the activity
 * captured in init, and outcomes on the rewarded placement are reported to AdsManager. isAdEnabled
 * gates every public entry point.
 */
package com.adsdk;

import android.util.Log;
import android.view.View;

import com.game.GameActivity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class Ads_unity {
    /**
     * Set only by init from GameActivity.activity; both show methods pass it to UnityAds.show.
     */
    private static GameActivity activity;
    /**
     * Master switch: when false, both readiness getters return false, init skips SDK setup, and
     * both show methods return false without calling the SDK.
     */
    public static boolean isAdEnabled = true;
    /**
     * Set true only when the interstitial placement reports ready; cleared when any ad starts, on
     * SDK errors, and on show failure or completion.
     */
    public static boolean isUnityInterReady;
    /**
     * Same lifecycle as isUnityInterReady, but for the rewarded placement.
     */
    public static boolean isUnityRewardReady;
    public static UnityAdsListener unityAdsListener;
    public static UnityAdsShowListener unityAdsShowListener;
    public static String TAG = AdsManager.TAG;
    public static boolean debugMode;
    public static View adView;
    public static String deviceID = "YOUR_TEST_DEVICE_ID";


    /**
     * Both conditions must hold, e.g. a loaded interstitial with isAdEnabled false still yields
     * false.
     */
    public static boolean getIntertistAdReady() {
        return Ads_unity.isUnityInterReady && isAdEnabled;
    }

    public static boolean getRewardAdReady() {
        return Ads_unity.isUnityRewardReady && isAdEnabled;
    }

    public static void init() {
        if (!isAdEnabled) return;

        activity = GameActivity.activity;

        unityAdsListener = new UnityAdsListener();
        UnityAds.addListener(unityAdsListener);
        // The third argument is the SDK's test-mode flag, passed as false here.
        UnityAds.initialize(activity.getApplicationContext(), Ads_adConfig.gameID_unity, false);
        Log.e(TAG, "unity init");

    }


    /**
     * Callbacks for one show call. Any failure or completion clears both readiness flags, so a
     * later show has to wait for a fresh ready callback; only the rewarded placement reports its
     * outcome to AdsManager.
     */
    public static class UnityAdsShowListener implements IUnityAdsShowListener {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            isUnityInterReady = false;
            isUnityRewardReady = false;

            // Interstitial show failures only clear the flags; a rewarded failure also calls
            // AdsManager.onADFail.
            if (placementId.equals(Ads_adConfig.rewardedID_unity)) {
                AdsManager.onADFail();
            }
        }


        @Override
        public void onUnityAdsShowStart(String placementId) {
            Log.e(TAG, "UnityAdsShowListener : onUnityAdsShowStart + " + placementId);
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            Log.e(TAG, "UnityAdsShowListener onUnityAdsShowComplete +" + placementId);
            isUnityInterReady = false;
            isUnityRewardReady = false;

            // COMPLETED on the rewarded placement calls onADSuccess and SKIPPED calls onADFail;
            // any other state, and any interstitial outcome, only clears the flags.
            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                Log.e(TAG, "unity ad zoneId = " + placementId + " rewardncentivizedPlacementId = " + placementId);
                if (placementId.equals(Ads_adConfig.rewardedID_unity)) {
                    AdsManager.onADSuccess();
                }
            } else if (state == UnityAds.UnityAdsShowCompletionState.SKIPPED) {
                if (placementId.equals(Ads_adConfig.rewardedID_unity)) {
                    AdsManager.onADFail();
                }
            }
        }
    }

    /**
     * Registered with the SDK in init, and the only place either readiness flag is set to true.
     */
    private static class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
            Log.e(TAG, "isUnityInterReady & isUnityRewardReady = false");
            // Only the two configured placement IDs set a flag; any other ID is ignored.
            if (placementId.equals(Ads_adConfig.interstitialID_unity)) {
                Log.e(TAG, "unity ad intertist " + placementId + " loaded");
                isUnityInterReady = true;
            } else if (placementId.equals(Ads_adConfig.rewardedID_unity)) {
                Log.e(TAG, "unity rewarded ad " + placementId + " loaded");
                isUnityRewardReady = true;
            }
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            Log.e(TAG, "onUnityAdsStart :" + placementId);
            // Both flags drop whichever placement started, so showing the other one also waits for
            // its next ready callback.
            isUnityInterReady = false;
            isUnityRewardReady = false;
            Log.e(TAG, "isUnityInterReady & isUnityRewardReady = false");
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
            Log.e(TAG, "onUnityAdsFinish : " + placementId);
            // Routes the reward just as onUnityAdsShowComplete does, but leaves the flags alone
            // because onUnityAdsStart has already cleared them.
            if (state == UnityAds.FinishState.COMPLETED) {
                Log.e(TAG, "unity ad zoneId = " + placementId + " incentivizedPlacementId = " + placementId);
                if (placementId.equals(Ads_adConfig.rewardedID_unity)) {
                    AdsManager.onADSuccess();
                }
            } else if (state == UnityAds.FinishState.SKIPPED) {
                if (placementId.equals(Ads_adConfig.rewardedID_unity)) {
                    AdsManager.onADFail();
                }
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // The error names no placement, so both flags are dropped.
            Ads_unity.isUnityInterReady = false;
            Ads_unity.isUnityRewardReady = false;
            Log.e(TAG, "isUnityInterReady & isUnityRewardReady = false");
            Log.e(TAG, "unity ad error :" + error + "-" + message);
        }

    }

    public static boolean showInterstitial() {
        if (!isAdEnabled) return false;
        // Returns true once the request is issued, not when an ad actually plays; the outcome
        // arrives later through the show listener.
        UnityAds.show(activity, Ads_adConfig.interstitialID_unity, unityAdsShowListener);
        return true;
    }


    public static boolean VideoAdShow() {
        if (!isAdEnabled) return false;
        // A reward is granted only later, through AdsManager.onADSuccess, once the COMPLETED state
        // arrives for this placement.
        UnityAds.show(activity, Ads_adConfig.rewardedID_unity, unityAdsShowListener);
        return true;
    }
}
