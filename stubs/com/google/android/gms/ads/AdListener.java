// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not rebuilt here: hears an ad;
// each callback does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
