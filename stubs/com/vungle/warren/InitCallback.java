// Stand-in for the Vungle ad SDK.
package com.vungle.warren;

public interface InitCallback {
    /**
     * The SDK also declares onError and onAutoCacheAdAvailable.
     */
    void onSuccess();
}
