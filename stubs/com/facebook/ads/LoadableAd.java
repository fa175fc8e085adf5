// Stand-in for Audience Network: the state of a full-screen or native ad.
package com.facebook.ads;

abstract class LoadableAd implements Ad {
    AdListener listener;
    boolean loaded;
    boolean destroyed;

    void load(AdListener newListener) {
        if (newListener != null) {
            listener = newListener;
        }
        loaded = false;
        AudienceNetworkAds.load(this, listener, () -> loaded = !destroyed);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
