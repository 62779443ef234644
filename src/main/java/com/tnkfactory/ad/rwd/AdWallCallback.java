package com.tnkfactory.ad.rwd;

/**
 * Hears the ad wall's events; AdWallBase keeps it.
 */
interface AdWallCallback {
}
