package com.tnkfactory.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Tnk's InterstitialAdItem: a load succeeds at once; a show reports shown, then
 * closed. Nothing is fetched.
 */
public class InterstitialAdItem extends AdItem {
    private final AdListener listener;

    public InterstitialAdItem(Activity activity, String placementId, AdListener listener) {
        super(placementId);
        this.listener = listener;
    }

    public void load() {
        listener.onLoad(this);
    }

    public void show() {
        listener.onShow(this);
        new Handler(Looper.getMainLooper()).post(() -> listener.onClose(this, 0));
    }
}
