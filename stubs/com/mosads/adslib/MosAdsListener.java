// Stand-in for the MosAds SDK's init callback.
package com.mosads.adslib;

public interface MosAdsListener {

    void onSuccess();

    void onFail(MosError err);
}
