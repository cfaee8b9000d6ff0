// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not rebuilt here: a load is
// answered on the main looper, filled when the device had a connected network at the call.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

final class Loads {
    static final int ERROR_CODE_INVALID_REQUEST = 1;
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    private Loads() {
    }

    static boolean filled(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
