// Stand-in for the ad SDK's banner view: it inflates from layouts and fetches and shows no ad.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the ad request; no ad service is reached. */
    public void loadAd(AdRequest request) {
    }
}
