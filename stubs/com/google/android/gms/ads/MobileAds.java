// Stand-in for AdMob: the SDK's entry point.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
        // nothing to set up without a server
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // New each call; AdMob's is a singleton.
        return new RewardedVideoAd();
    }
}
