/*
 * Robolectric tests that run the real AppActivity against the stub Vungle SDK, where loading
 * caches a placement at once and playing removes it and reports its end. Each test calls VungleM,
 * then checks the cache, the views, the captured log or the preferences.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;

import org.cocos2dx.help.plugin.VungleM;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * JUnit makes a new instance per test, so every test gets its own activity, already created,
     * started and resumed.
     */
    private final AppActivity activity = Robolectric.setupActivity(AppActivity.class);

    @Test
    public void startInitialisesVungleAndPreloadsTheThreeAds() {
        assertTrue(Vungle.isInitialized());
        assertTrue(Vungle.canPlayAd(VungleM.bannerId));
        assertTrue(Vungle.canPlayAd(VungleM.interstitialId));
        assertTrue(Vungle.canPlayAd(VungleM.rewardedId));
        assertTrue(activity.vungleM.isVungleMRewardedReady);
    }

    @Test
    public void bannerStaysOneAtTheBottomAcrossShows() {
        FrameLayout frameLayout = activity.getFrameLayout();
        // Showing twice must still leave one child, so the earlier banner has to be taken off
        // before it is attached again.
        for (int show = 0; show < 2; show++) {
            activity.vungleM.showVungleMBanner();
            assertEquals(1, frameLayout.getChildCount());
            assertTrue(frameLayout.getChildAt(0) instanceof VungleBanner);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frameLayout.getChildAt(0).getLayoutParams();
            assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        }
    }

    @Test
    public void interstitialPlaysAndIsLoadedAgain() {
        activity.vungleM.playVungleMInterstitialAd();
        // ShadowLog captures android.util.Log calls such as LogUtils.logDebug; any message equal
        // to that exact string passes.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("17222")));
        assertTrue(Vungle.canPlayAd(VungleM.interstitialId));
    }

    @Test
    public void eachRewardedPlayGrantsOfferwall300AndReloads() {
        activity.vungleM.playVungleMRewardedIdAd();
        activity.vungleM.playVungleMRewardedIdAd();
        // Each play completes and grants one, so two plays read back as 2.
        assertEquals(2, activity.getPreferences(Context.MODE_PRIVATE).getInt("offerwall300", 0));
        assertTrue(Vungle.canPlayAd(VungleM.rewardedId));
    }

    @Test
    public void rewardedAdClosedBeforeItsEndGrantsNothingButReloads() {
        // Makes the stub report the play as not completed; finally resets it even if the play
        // throws.
        Vungle.closedEarly = true;
        try {
            activity.vungleM.playVungleMRewardedIdAd();
        } finally {
            Vungle.closedEarly = false;
        }
        assertEquals(0, activity.getPreferences(Context.MODE_PRIVATE).getInt("offerwall300", 0));
        assertTrue(Vungle.canPlayAd(VungleM.rewardedId));
    }
}
