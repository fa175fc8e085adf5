// Stand-in for Audience Network's banner: a plain view with a word on it.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private AdListener listener;

    /**
     * placementId and adSize are ignored here; the real banner requests that placement at that
     * size.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setText("Audience Network banner");
        setTextColor(Color.BLUE);
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void loadAd() {
        AudienceNetworkAds.load(this, listener, () -> { });
    }

    public void loadAd(AdViewLoadConfig config) {
        listener = config.listener;
        loadAd();
    }

    public void destroy() {
        listener = null;
    }

    public static class AdViewLoadConfig extends Ad.LoadAdConfig<AdViewLoadConfig> {
    }
}
