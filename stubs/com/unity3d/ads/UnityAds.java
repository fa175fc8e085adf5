// Stand-in for Unity Ads (no ad server here). PLACEMENTS is the game's Unity dashboard: the
// placements of each game id. After initialize each placement is reported ready to the added
// listeners on the main looper, and again after each show, unless a test turns fill off.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UnityAds {
    /** Only a test sets this: false makes every load report an error instead. */
    public static boolean fill = true;

    private static final Map<String, List<String>> PLACEMENTS =
            Map.of("YOUR_UNITY_GAME_ID", List.of("idle_inter", "idle_rewardvideo"));
    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static final Set<String> ready = new HashSet<>();

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { INITIALIZE_FAILED, SHOW_ERROR, INTERNAL_ERROR }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    /**
     * testMode is ignored here, whereas Unity Ads uses it to serve test ads.
     */
    public static void initialize(Context context, String gameId, boolean testMode) {
        List<String> placements = PLACEMENTS.get(gameId);
        if (placements == null) {
            post(UnityAdsError.INITIALIZE_FAILED, "unknown game id " + gameId);
            return;
        }
        for (String placementId : placements) {
            load(placementId);
        }
    }

    /**
     * Start and finish fire synchronously inside show, always as COMPLETED, unlike Unity Ads,
     * where a video plays and the user may skip it.
     */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener showListener) {
        if (!ready.remove(placementId)) {
            for (IUnityAdsListener listener : listeners) {
                listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId + " is not ready");
            }
            if (showListener != null) {
                showListener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "not ready");
            }
            return;
        }
        for (IUnityAdsListener listener : listeners) {
            listener.onUnityAdsStart(placementId);
        }
        if (showListener != null) {
            showListener.onUnityAdsShowStart(placementId);
        }
        for (IUnityAdsListener listener : listeners) {
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
        if (showListener != null) {
            showListener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        }
        load(placementId);
    }

    private static void load(final String placementId) {
        if (!fill) {
            post(UnityAdsError.INTERNAL_ERROR, "no fill for " + placementId);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            ready.add(placementId);
            for (IUnityAdsListener listener : listeners) {
                listener.onUnityAdsReady(placementId);
            }
        });
    }

    private static void post(final UnityAdsError error, final String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IUnityAdsListener listener : listeners) {
                listener.onUnityAdsError(error, message);
            }
        });
    }
}
