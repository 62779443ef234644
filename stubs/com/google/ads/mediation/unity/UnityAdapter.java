package com.google.ads.mediation.unity;

/**
 * Stand-in for AdMob mediation's Unity Ads adapter: names the adapter whose extras a request carries.
 */
public class UnityAdapter {
}
