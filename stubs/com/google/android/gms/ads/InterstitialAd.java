// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not rebuilt here: a full-screen
// ad. With nothing to display, show() reports it closed at once; a shown ad is spent.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        boolean filled = Loads.filled(context);
        Loads.answer(() -> {
            loaded = filled;
            if (listener == null) {
                return;
            }
            if (filled) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(Loads.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded && listener != null) {
            loaded = false;
            Loads.answer(listener::onAdClosed);
        }
    }
}
