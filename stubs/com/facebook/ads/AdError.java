// Stand-in for Audience Network (com.facebook.ads), an ad service that is not rebuilt here: why a load failed.
package com.facebook.ads;

public class AdError {
}
