package com.google.ads.mediation.facebook;

/**
 * Stand-in for AdMob mediation's Facebook adapter: names the adapter whose extras a request carries.
 */
public class FacebookAdapter {
}
