// Stand-in for Google Mobile Ads' AdListener: no ad server here, so only failures arrive.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
