// Stand-in for the MosAds SDK's interstitial callbacks.
package com.mosads.adslib;

import com.qq.e.comm.util.AdError;

public interface MosInterAdListener {

    void onADError(AdError error);

    void onADShow();

    void onADClose();

    void onADClick();
}
