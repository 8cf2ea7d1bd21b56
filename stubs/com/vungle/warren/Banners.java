// Stand-in for the Vungle ad SDK: banners are cached like other placements; showing one keeps it.
package com.vungle.warren;

public class Banners {
    public static void loadBanner(String placementId, AdConfig.AdSize adSize, LoadAdCallback callback) {
        Vungle.loadAd(placementId, callback);
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize adSize) {
        return Vungle.canPlayAd(placementId);
    }

    public static VungleBanner getBanner(String placementId, AdConfig.AdSize adSize, PlayAdCallback callback) {
        // Ignores the callback; the SDK reports play events through it.
        return new VungleBanner(Vungle.context);
    }
}
