// Stand-in for the Vungle ad SDK: no ad server; an ad is cached by loadAd and used up by playAd.
package com.vungle.warren;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class Vungle {
    static Context context;
    private static final Set<String> cachedAds = new HashSet<>();
    /** Set when the user closes or skips each ad before its end. */
    public static boolean closedEarly;

    public static void init(String appId, Context context, InitCallback callback) {
        Vungle.context = context;
        // Ignores appId and succeeds at once; the SDK initialises asynchronously and can fail.
        callback.onSuccess();
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        // Caches at once and never fails, unlike a network load.
        cachedAds.add(placementId);
        callback.onAdLoad(placementId);
    }

    public static boolean canPlayAd(String placementId) {
        return cachedAds.contains(placementId);
    }

    /** Plays the cached ad to its end, or until the user closes it, not clicked. */
    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        cachedAds.remove(placementId);
        callback.onAdEnd(placementId, !closedEarly, false);
    }
}
