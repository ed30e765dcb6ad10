// Stand-in for the MosAds SDK's interstitial ad; the ad service is not rebuilt. Showing it
// reports the show, then the user's close.
package com.mosads.adslib;

import android.app.Activity;

public class MosInterstitialAD {

    private final MosInterAdListener listener;

    public MosInterstitialAD(Activity activity, MosInterAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        listener.onADShow();
        listener.onADClose();
    }
}
