// Stand-in for Audience Network (com.facebook.ads), an ad service that is not rebuilt here: a banner's height.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
