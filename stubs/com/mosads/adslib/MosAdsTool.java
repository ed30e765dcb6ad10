// Stand-in for the MosAds SDK's entry point; the ad service is not rebuilt. Init needs no network
// here and reports success.
package com.mosads.adslib;

import android.app.Activity;

public class MosAdsTool {

    public static void init(Activity activity, MosAdsListener listener) {
        listener.onSuccess();
    }
}
