package com.tnkfactory.ad.rwd;

/**
 * Hears the ad wall's events; AdWallBase keeps it as its secondary helper.
 */
interface AdWallCallback {
}
