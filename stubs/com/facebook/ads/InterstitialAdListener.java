// Stand-in for Audience Network (com.facebook.ads), an ad service that is not rebuilt here: hears an interstitial too.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
