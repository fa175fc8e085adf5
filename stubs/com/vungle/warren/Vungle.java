// Stand-in for the Vungle SDK (no ad server here): init succeeds, every load is filled and
// reported on the main looper unless a test turns fill off, and a play watches the ad to its end.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

public class Vungle {
    /** Only a test sets this: false makes every load report an error instead. */
    public static boolean fill = true;
    private static final Set<String> loaded = new HashSet<>();
    private static boolean initialized;

    /**
     * Always succeeds; the real init can fail.
     */
    public static void init(String appId, Context context, final InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            callback.onSuccess();
        });
    }

    public static void loadAd(final String placementId, final LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!initialized) {
                callback.onError(placementId, new VungleException("Vungle is not initialized"));
            } else if (fill) {
                loaded.add(placementId);
                callback.onAdLoad(placementId);
            } else {
                callback.onError(placementId, new VungleException("No fill for " + placementId));
            }
        });
    }

    public static boolean canPlayAd(String placementId) {
        return loaded.contains(placementId);
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (!loaded.remove(placementId)) {
            callback.onError(placementId, new VungleException(placementId + " is not loaded"));
            return;
        }
        // Ends at once, completed, with no ad shown.
        callback.onAdEnd(placementId, true, false);
    }
}
