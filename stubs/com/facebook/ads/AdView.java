// Stand-in for Audience Network (com.facebook.ads), an ad service that is not rebuilt here: a banner, shown as a
// solid blue placeholder of its height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private final Loader loader = new Loader();

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        // A fixed colour replaces the creative that Audience Network would fetch.
        setBackgroundColor(0xFF1877F2);
        setMinimumHeight(Math.round(adSize.heightDp * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        loader.listener = listener;
    }

    public void loadAd() {
        loader.load(getContext(), this);
    }

    public void destroy() {
        loader.destroyed = true;
    }
}
