// Stand-in for AdMob's banner: a plain view with a word on it.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setText("AdMob banner");
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.YELLOW);
    }

    /**
     * Size and unit id are ignored here; AdMob requires both to be set before loadAd.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        request.deliver(() -> listener.onAdLoaded(), () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        listener = new AdListener() {
        };
    }
}
