// Stand-in for the Vungle ad SDK: ad options, none of which the stand-in reads.
package com.vungle.warren;

public class AdConfig {
    /**
     * Only BANNER here; the SDK's AdSize has more sizes.
     */
    public enum AdSize {
        BANNER
    }
}
