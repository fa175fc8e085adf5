// Stand-in for Audience Network's rewarded video: a show plays it to the end and closes it.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends LoadableAd {

    public RewardedVideoAd(Context context, String placementId) {
    }

    public RewardedVideoLoadAdConfig buildLoadAdConfig() {
        return new RewardedVideoLoadAdConfig();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        load(config.listener);
    }

    /**
     * No video plays: completed and closed fire at once, unlike the real ad.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        RewardedVideoAdListener videoListener = (RewardedVideoAdListener) listener;
        videoListener.onRewardedVideoCompleted();
        videoListener.onRewardedVideoClosed();
        return true;
    }

    public static class RewardedVideoLoadAdConfig extends Ad.LoadAdConfig<RewardedVideoLoadAdConfig> {
    }
}
