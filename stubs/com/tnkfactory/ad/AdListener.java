package com.tnkfactory.ad;

/**
 * Stand-in for Tnk's AdListener: an ad item's events.
 */
public abstract class AdListener {
    public String logTag() {
        return "TnkAd";
    }

    public void onError(AdItem ad, AdError error) {
    }

    public void onClick(AdItem ad) {
    }

    public void onShow(AdItem ad) {
    }

    public void onClose(AdItem ad, int type) {
    }

    public void onVideoCompletion(AdItem ad, int reason) {
    }

    public void onLoad(AdItem ad) {
    }
}
