// Stand-in for Audience Network (com.facebook.ads), an ad service that is not rebuilt here: one ad's listener and
// loads. A load is answered on the main looper: filled when the device had a connected network at the call, else a
// network error. A destroyed ad hears nothing more.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

class Loader {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    AdListener listener;
    boolean loaded;
    boolean destroyed;

    void load(Context context, Ad ad) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // Fill depends only on connectivity here; a real request can also fail with no fill while
        // online.
        boolean filled = network != null && network.isConnected();
        post(() -> {
            loaded = filled;
            if (filled) {
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, new AdError());
            }
        });
    }

    void post(Runnable answer) {
        mainThread.post(() -> {
            if (!destroyed && listener != null) {
                answer.run();
            }
        });
    }
}
