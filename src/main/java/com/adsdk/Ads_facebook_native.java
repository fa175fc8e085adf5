/*
 * Loads one Audience Network native ad at a time and renders it into a hidden 360 dp square
 * container at the bottom center of the activity's window. createAndLoadNativeAd makes a new
 * NativeAd on the current unit. When that same ad reports loaded, reloadAdContainer swaps the old
 * container for a new one and Ads_facebook's native ready flag is raised. showNativeAd and
 * closeNativeAd toggle the container on the UI thread, and closing also starts the next load. Load
 * errors only advance the unit index, wrapping to the first unit, so the next load uses the new
 * unit.
 */
package com.adsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.privino.idleFactory.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.game.GameActivity;

import java.util.ArrayList;

public class Ads_facebook_native{
    public static ArrayList<String> nativeAd;
    private static View mAdView;
    /**
     * Holds the ad whose callbacks count. Each load replaces it, so results for earlier ads are
     * ignored.
     */
    private static NativeAd mNativeAd;
    private static FBNativeAdListener fbNativeListener;
    public static int nativeAdIndex = 0;
    private static int mAdBackgroundColor;
    private static int mTitleColor;
    private  int mLayoutHeightDp = DEFAULT_HEIGHT_DP;
    private static final int COLOR_DARK_GRAY = 0xff4e5665;
    private static int mContentColor;
    private static final int COLOR_LIGHT_GRAY = 0xff90949c;
    private static int mCtaTextColor;
    private static int mCtaBgColor;
    private static final int COLOR_CTA_BLUE_BG = 0xff4080ff;
    /**
     * The container currently attached to the decor view. reloadAdContainer removes it before
     * attaching a replacement.
     */
    private static FrameLayout rootAdView;
    private static final int DEFAULT_PROGRESS_DP = 50;
    private static final int MAX_HEIGHT_DP = 500;
    private static final int MIN_HEIGHT_DP = 200;
    private static final int DEFAULT_HEIGHT_DP = 350;


    /**
     * Resets to the first unit before the initial load.
     */
    public static void initNativeAd() {
        initADUnit();
        createAndLoadNativeAd();
    }

    public static void initADUnit() {
        nativeAdIndex = 0;
        nativeAd = new ArrayList<>();
        nativeAd.clear();
        for (int i = 0; i < Ads_adConfig.nativeID_facebook.length; i++) {
            nativeAd.add(Ads_adConfig.nativeID_facebook[i]);
        }
    }

    /**
     * Throws IndexOutOfBoundsException if the configured native array is empty.
     */
    public static String getCurAdUnit() {
        return nativeAd.get(nativeAdIndex);
    }

    public static void showNativeAd() {
         GameActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rootAdView != null) {
                    rootAdView.setBackgroundColor(0x00FFFFFF);
                    rootAdView.setAlpha(1.0f);//透明度
                    rootAdView.setVisibility(View.VISIBLE);
                    }
            }
        });
    }

    public static void closeNativeAd() {
        GameActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rootAdView != null) {
                    rootAdView.setVisibility(View.GONE);
                    }
            }
        });
        // Starts loading a replacement right after hiding. The hidden container stays attached
        // until that load succeeds.
        createAndLoadNativeAd();
    }

    public static class FBNativeAdListener implements NativeAdListener {

        @Override
        public void onError(Ad ad, AdError adError) {

            Log.d(AdsManager.TAG, "facebook nativeAD adError = " + adError.getErrorMessage());
            // Wraps to the first unit after the last, unlike the interstitial and rewarded lists.
            // No reload is started here.
            nativeAdIndex++;
            if (nativeAdIndex >= Ads_adConfig.nativeID_facebook.length) {
                nativeAdIndex = 0;
            }

        }

        @Override
        public void onAdLoaded(Ad ad) {
            Log.d(AdsManager.TAG, "facebook nativeAD onAdLoaded");
            // Ignores callbacks from an ad that a newer load has since replaced.
            if (mNativeAd == null || mNativeAd != ad) {
                return;
            }
            // The container is built before the ready flag is raised, so a caller that sees true
            // finds a rendered view.
            reloadAdContainer();
            Ads_facebook.isNativeAdReady_facebook = true;
        }

        @Override
        public void onAdClicked(Ad ad) {
            if (mNativeAd == null || mNativeAd != ad) {
                return;
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        @Override
        public void onMediaDownloaded(Ad ad) {

        }
    }

    private static void createAndLoadNativeAd() {
        mNativeAd = new NativeAd(GameActivity.activity, getCurAdUnit());
        mNativeAd.loadAd(mNativeAd.buildLoadAdConfig().withAdListener(new FBNativeAdListener()).build());
    }

    /**
     * Renders only a loaded, non-invalidated ad; otherwise the existing container is left
     * untouched.
     */
    private static void reloadAdContainer() {
        if (mNativeAd == null
                || !mNativeAd.isAdLoaded()
                || mNativeAd.isAdInvalidated()) {
            return;
        }
        mAdBackgroundColor = Color.BLACK;
        mTitleColor = Color.WHITE;
        mContentColor = Color.LTGRAY;
        mCtaTextColor = Color.BLACK;
        mCtaBgColor = Color.WHITE;
        NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes(GameActivity.activity)
                .setBackgroundColor(mAdBackgroundColor)
                .setTitleTextColor(mTitleColor)
                .setDescriptionTextColor(mContentColor)
                .setButtonBorderColor(mCtaTextColor)
                .setButtonTextColor(mCtaTextColor)
                .setButtonColor(mCtaBgColor);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                dp2px(GameActivity.activity, 360), dp2px(GameActivity.activity, 360));
        // Removes the previous container so only one stays attached.
        if (rootAdView != null) {
            ((ViewGroup) GameActivity.activity.getWindow().getDecorView()).removeView(rootAdView);
        }
        rootAdView = (FrameLayout) GameActivity.activity.getLayoutInflater().inflate(R.layout.native_ad_unit, null);
        mAdView = NativeAdView.render(GameActivity.activity, mNativeAd, nativeAdViewAttributes);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        rootAdView.addView(mAdView);
        ((ViewGroup) GameActivity.activity.getWindow().getDecorView()).addView(rootAdView, params);
        // Attached hidden; showNativeAd makes it visible.
        rootAdView.setVisibility(View.GONE);
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel. For example, 10 dp
     * at density 2.75 gives 27.5 + 0.5, which becomes 28.
     */
    public static int dp2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

}
