// Stand-in for Audience Network (com.facebook.ads), an ad service that is not rebuilt here: the ad a callback is about.
package com.facebook.ads;

public interface Ad {
}
