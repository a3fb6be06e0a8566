// Stand-in for Google Mobile Ads' LoadAdError: the error every stand-in load reports.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** Reports, on the main thread as real loads do, that no ad could be had (code 2, network error). */
    static void reportNoAdServer(AdListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onAdFailedToLoad(new LoadAdError(2, "No ad server here")));
    }
}
