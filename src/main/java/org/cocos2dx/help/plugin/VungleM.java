/*
 * Wraps the Vungle SDK for three ad placements: a banner, an interstitial and a rewarded ad. init
 * must run first, because it stores the Activity that initVungleM and showVungleMBanner read from
 * static fields. Once the SDK reports a successful start, all three placements are loaded. Each
 * play method checks that its placement can play, and the ad-end callback then queues the next
 * load. The banner is attached to the bottom of AppActivity's frame layout. A completed rewarded
 * ad grants an item through AppActivity.buyItemOk.
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.error.VungleException;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.LogUtils;

public class VungleM {
    private static final String APP_ID = "YOUR_VUNGLE_APP_ID";
    public static final String bannerId = "HENGFU-1701630";
    public static final String interstitialId = "CHAYE-8886914";
    public static final String rewardedId = "JILI-8777620";
    /**
     * Static and set only by init, so every instance shares the last Activity passed in. It stays
     * null until init runs, so calling initVungleM earlier throws a NullPointerException.
     */
    static Activity _activity;
    static DreamPub dreamPub;
    /**
     * Static and shared by all instances. The banner load callbacks set it to true on success and
     * false on error, and showVungleMBanner attaches the view only while it is true.
     */
    static boolean isAdBannerReady;
    /**
     * Created on the first showVungleMBanner call that passes the canPlayAd check, then reused by
     * later calls.
     */
    public static VungleBanner vungleBanner;
    /**
     * Per instance, unlike the banner flag. It is set to true or false by the rewarded load
     * callbacks.
     */
    public boolean isVungleMRewardedReady = false;

    /**
     * Only stores the two references and starts nothing, so initVungleM has to be called
     * afterwards.
     */
    public void init(Activity activity, DreamPub dreamPub) {
        _activity = activity;
        VungleM.dreamPub = dreamPub;
    }

    public void initVungleM() {
        // Initialization completes asynchronously. The three loads start only in onSuccess, so if
        // onError fires, no placement is loaded.
        Vungle.init(APP_ID, _activity.getApplicationContext(), new InitCallback() {

            public void onError(VungleException exception) {
            }

            public void onSuccess() {
                VungleM.this.loadVungleMBanner();
                VungleM.this.loadVungleMInterstitialAd();
                VungleM.this.loadVungleMRewardedIdAd();
            }

            public void onAutoCacheAdAvailable(String placementId) {
            }
        });
    }

    public void loadVungleMBanner() {
        // Does nothing when the SDK is not initialized, with no retry and no change to
        // isAdBannerReady.
        if (Vungle.isInitialized()) {
            Banners.loadBanner(bannerId, AdConfig.AdSize.BANNER, new LoadAdCallback() {
                public void onAdLoad(String placementId) {
                    VungleM.isAdBannerReady = true;
                    LogUtils.logDebug("", "66666");
                }

                public void onError(String placementId, VungleException throwable) {
                    VungleM.isAdBannerReady = false;
                    LogUtils.logDebug("", "74444   " + placementId + "  " + throwable.toString());
                }
            });
        }
    }

    public void showVungleMBanner() {
        // Leaves early when the SDK says the banner cannot play, so no banner view is created and
        // nothing is attached.
        if (!Banners.canPlayAd(bannerId, AdConfig.AdSize.BANNER)) {
            return;
        }
        if (vungleBanner == null) {
            vungleBanner = Banners.getBanner(bannerId, AdConfig.AdSize.BANNER, new PlayAdCallback() {
                public void onAdEnd(String placementId) {
                }

                public void onError(String placementId, VungleException throwable) {
                }

                public void onAdStart(String placementId) {
                }

                public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                    LogUtils.logDebug("", "92222");
                }

                public void onAdRewarded(String placementId) {
                }

                public void onAdViewed(String placementId) {
                }

                public void onAdClick(String placementId) {
                }

                public void onAdLeftApplication(String placementId) {
                }
            });
        }
        // The view may already exist but is added to the layout only after a successful load has
        // set the flag.
        if (isAdBannerReady) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The banner spans the full width, wraps its height and sits bottom-centred in the
            // frame layout.
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            // The cast requires _activity to be an AppActivity; any other Activity throws a
            // ClassCastException here.
            if (_activity != null && ((AppActivity) _activity).getFrameLayout() != null) {
                // Runs before addView, so DreamPub's banner removal happens ahead of attaching the
                // Vungle view.
                DreamPub.removeBanner();
                ((AppActivity) _activity).getFrameLayout().addView(vungleBanner, layoutParams);
            }
        }
    }

    public void loadVungleMInterstitialAd() {
        if (Vungle.isInitialized()) {
            // The result is only logged and no ready flag is kept. Playback relies on
            // Vungle.canPlayAd instead.
            Vungle.loadAd(interstitialId, new LoadAdCallback() {
                public void onAdLoad(String placementId) {
                    LogUtils.logDebug("", "14444   " + placementId);
                }

                public void onError(String placementId, VungleException throwable) {
                    LogUtils.logDebug("", "15000   " + placementId + "   " + throwable.toString());
                }
            });
        }
    }

    public void playVungleMInterstitialAd() {
        // When no interstitial is playable, the call does nothing and does not trigger a new load.
        if (Vungle.canPlayAd(interstitialId)) {
            Vungle.playAd(interstitialId, new AdConfig(), new PlayAdCallback() {
                public void onAdEnd(String placementId) {
                    LogUtils.logDebug("", "18444");
                }

                public void onError(String placementId, VungleException throwable) {
                }

                public void onAdStart(String placementId) {
                }

                public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                    LogUtils.logDebug("", "17222");
                    // Queues the next interstitial as soon as this one ends, so a later play call
                    // can find a cached ad.
                    VungleM.this.loadVungleMInterstitialAd();
                }

                public void onAdRewarded(String placementId) {
                }

                public void onAdViewed(String placementId) {
                }

                public void onAdClick(String placementId) {
                }

                public void onAdLeftApplication(String placementId) {
                }
            });
        }
    }

    public void loadVungleMRewardedIdAd() {
        if (Vungle.isInitialized()) {
            Vungle.loadAd(rewardedId, new LoadAdCallback() {
                public void onAdLoad(String placementId) {
                    LogUtils.logDebug("", "21444   " + placementId);
                    // Records a successful rewarded load on this instance. The onError branch
                    // below clears it again.
                    VungleM.this.isVungleMRewardedReady = true;
                }

                public void onError(String placementId, VungleException throwable) {
                    LogUtils.logDebug("", "22000   " + placementId + "  " + throwable.toString());
                    VungleM.this.isVungleMRewardedReady = false;
                }
            });
        }
    }

    public void playVungleMRewardedIdAd() {
        // When the rewarded ad cannot play, nothing happens: no reward, no reload.
        if (Vungle.canPlayAd(rewardedId)) {
            Vungle.playAd(rewardedId, new AdConfig(), new PlayAdCallback() {
                public void onAdEnd(String placementId) {
                    LogUtils.logDebug("", "257777");
                }

                public void onError(String placementId, VungleException throwable) {
                }

                public void onAdStart(String placementId) {
                }

                public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                    // Grants "offerwall300" only when the ad played to its end. isCTAClicked is
                    // only logged.
                    if (completed) {
                        AppActivity.buyItemOk("offerwall" + 300);
                    }
                    LogUtils.logDebug("", "24555  " + completed + "  " + id + "  " + isCTAClicked);
                    // Reloads whether or not the ad completed, so a skipped ad still leaves
                    // another one queued.
                    VungleM.this.loadVungleMRewardedIdAd();
                }

                public void onAdRewarded(String placementId) {
                }

                public void onAdViewed(String placementId) {
                }

                public void onAdClick(String placementId) {
                }

                public void onAdLeftApplication(String placementId) {
                }
            });
        }
    }
}
