package com.vungle.mediation;

/**
 * Stand-in for AdMob mediation's Vungle rewarded adapter: names the adapter whose extras a request carries.
 */
public class VungleAdapter {
}
