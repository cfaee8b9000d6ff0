// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not rebuilt here: a banner slot
// that a layout holds. Once loaded it shows a solid green placeholder of banner height inside itself.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private static final int BANNER_HEIGHT_DP = 50;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request and checks no ad unit or size; Google Mobile Ads rejects a load without
     * them.
     */
    public void loadAd(AdRequest adRequest) {
        boolean filled = Loads.filled(getContext());
        Loads.answer(() -> {
            if (filled && getChildCount() == 0) {
                View banner = new View(getContext());
                banner.setBackgroundColor(0xFF34A853);
                addView(banner, LayoutParams.MATCH_PARENT,
                        Math.round(BANNER_HEIGHT_DP * getResources().getDisplayMetrics().density));
            }
        });
    }
}
