// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not rebuilt here: a full-screen
// ad. A request without an ad unit fails as invalid. With nothing to display, show() reports it closed at once; a
// shown ad is spent.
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
        // An unnamed ad unit fails through a callback here, whereas Google Mobile Ads throws
        // IllegalStateException when loadAd is called without one.
        boolean named = adUnitId != null && !adUnitId.isEmpty();
        boolean filled = Loads.filled(context);
        Loads.answer(() -> {
            loaded = named && filled;
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(named ? Loads.ERROR_CODE_NETWORK_ERROR : Loads.ERROR_CODE_INVALID_REQUEST);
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
