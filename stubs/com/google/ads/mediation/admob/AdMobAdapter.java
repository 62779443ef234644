package com.google.ads.mediation.admob;

/**
 * Stand-in for AdMob's AdMob adapter: names the adapter whose extras a request carries.
 */
public class AdMobAdapter {
}
