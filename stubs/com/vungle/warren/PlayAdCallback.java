// Stand-in for the Vungle ad SDK.
package com.vungle.warren;

public interface PlayAdCallback {
    /**
     * The SDK also declares onAdStart and onError, among others.
     */
    void onAdEnd(String placementId, boolean completed, boolean isCTAClicked);
}
