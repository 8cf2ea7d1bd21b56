/*
 * Sets up a bare FrameLayout as the screen and stores the activity in a static field. It then
 * builds a VungleM with a new DreamPub and calls its init before initVungleM. The static field is
 * what lets the static buyItemOk reach this activity's preferences, so that method needs onCreate
 * to have run first.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.cocos2dx.help.plugin.DreamPub;
import org.cocos2dx.help.plugin.VungleM;

/**
 * The start: initialises Vungle, which preloads the banner, interstitial and rewarded ads.
 */
public class AppActivity extends Activity {
    static AppActivity instance;
    FrameLayout frameLayout;
    /**
     * Where the game's calls reach the ads.
     */
    public VungleM vungleM;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        frameLayout = new FrameLayout(this);
        setContentView(frameLayout);
        vungleM = new VungleM();
        vungleM.init(this, new DreamPub());
        vungleM.initVungleM();
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    /**
     * Grants the item: its count in the activity's preferences goes up by one.
     */
    public static void buyItemOk(String item) {
        SharedPreferences preferences = instance.getPreferences(MODE_PRIVATE);
        // A missing key reads as 0, so a first grant stores 1.
        preferences.edit().putInt(item, preferences.getInt(item, 0) + 1).apply();
    }
}
