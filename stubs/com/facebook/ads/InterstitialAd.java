// Stand-in for Audience Network (com.facebook.ads), an ad service that is not rebuilt here: a full-screen ad. With
// nothing to display, show() reports it displayed and then dismissed; a shown ad is spent.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final Context context;
    private final Loader loader = new Loader();

    /**
     * The placement id is ignored here, whereas Audience Network uses it to choose which ad to
     * load.
     */
    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        loader.listener = listener;
    }

    public void loadAd() {
        loader.load(context, this);
    }

    public boolean isAdLoaded() {
        return loader.loaded;
    }

    public void show() {
        if (loader.loaded) {
            loader.loaded = false;
            loader.post(() -> ((InterstitialAdListener) loader.listener).onInterstitialDisplayed(this));
            loader.post(() -> ((InterstitialAdListener) loader.listener).onInterstitialDismissed(this));
        }
    }

    public void destroy() {
        loader.destroyed = true;
    }
}
