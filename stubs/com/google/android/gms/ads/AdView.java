// Stand-in for the mobile ads SDK's AdView, which can't be had here: an empty view that serves no
// ad, so the layouts that hold a banner inflate.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // No ad is served.
    }
}
