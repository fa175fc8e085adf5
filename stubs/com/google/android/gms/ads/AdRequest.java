// Stand-in for AdMob (com.google.android.gms.ads), which can't be had here: a load request. Every
// request is filled, and reported on the main looper, unless a test turns fill off.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    /** Only a test sets this: false makes every load report an error instead. */
    public static boolean fill = true;
    public static final int ERROR_CODE_NO_FILL = 3;

    void deliver(final Runnable onLoaded, final Runnable onFailed) {
        new Handler(Looper.getMainLooper()).post(fill ? onLoaded : onFailed);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
