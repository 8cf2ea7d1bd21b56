// Stand-in for the Vungle ad SDK: the banner view, a plain labelled strip.
package com.vungle.warren;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class VungleBanner extends TextView {
    public VungleBanner(Context context) {
        super(context);
        // A fixed label replaces the loaded ad the SDK renders.
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
    }
}
