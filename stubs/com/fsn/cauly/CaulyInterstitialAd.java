package com.fsn.cauly;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Cauly's CaulyInterstitialAd: a request is received at once; a show closes after.
 * Nothing is fetched.
 */
public class CaulyInterstitialAd {
    private CaulyAdInfo adInfo;
    private CaulyInterstitialAdListener listener;

    public void setAdInfo(CaulyAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setInterstialAdListener(CaulyInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void requestInterstitialAd(Activity activity) {
        listener.onReceiveInterstitialAd(this, true);
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onClosedInterstitialAd(this));
    }

    /** Cancels the ad; nothing is pending here. */
    public void cancel() {
    }
}
