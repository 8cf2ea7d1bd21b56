/*
 * Holds one static helper that acts on VungleM's shared banner field.
 */
package org.cocos2dx.help.plugin;

import android.view.ViewGroup;

public class DreamPub {
    /**
     * Takes the shown banner off its parent, so that VungleM can attach it again.
     */
    public static void removeBanner() {
        // Does nothing when no banner exists or it is already detached.
        if (VungleM.vungleBanner != null && VungleM.vungleBanner.getParent() != null) {
            ((ViewGroup) VungleM.vungleBanner.getParent()).removeView(VungleM.vungleBanner);
        }
    }
}
