// Stand-in for Audience Network's entry point (no ad server here): every load is filled, and
// reported to the attached listener on the main looper, unless a test turns fill off.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    /** Only a test sets this: false makes every load report an error instead. */
    public static boolean fill = true;

    public static void initialize(Context context) {
        // nothing to set up without a server
    }

    static void load(final Ad ad, final AdListener listener, final Runnable onFilled) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                onFilled.run();
            }
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded(ad);
            } else {
                // 1001 is Audience Network's no-fill error code.
                listener.onError(ad, new AdError(1001, "No fill"));
            }
        });
    }
}
