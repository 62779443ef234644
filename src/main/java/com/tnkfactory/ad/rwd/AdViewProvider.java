package com.tnkfactory.ad.rwd;

/**
 * Provides the ad wall's views; AdWallBase keeps it.
 */
interface AdViewProvider {
}
