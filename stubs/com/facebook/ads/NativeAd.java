// Stand-in for Audience Network's native ad; NativeAdView renders it.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends LoadableAd {
    final String placementId;

    /**
     * The context is ignored here; the real ad loads through it.
     */
    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        load(config.listener);
    }

    public static class NativeLoadAdConfig extends Ad.LoadAdConfig<NativeLoadAdConfig> {
    }
}
