package com.vungle.mediation;

/**
 * Stand-in for AdMob mediation's Vungle interstitial adapter: names the adapter whose extras a request carries.
 */
public class VungleInterstitialAdapter {
}
