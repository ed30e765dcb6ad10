// Stand-in for the MosAds SDK's rewarded video; the ad service is not rebuilt. A load finishes
// later, on the main looper; a shown ad is used up until the next load has finished.
package com.mosads.adslib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MosRewardVideoAD {

    private final MosRewardVideoListener listener;
    private boolean loaded;

    public MosRewardVideoAD(Activity activity, MosRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onADLoad();
        });
    }

    public boolean isValid() {
        return loaded;
    }

    public boolean isReady() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onADShow();
        listener.onReward();
        listener.onADClose();
    }
}
