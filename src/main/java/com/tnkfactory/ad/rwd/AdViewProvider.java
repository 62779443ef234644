package com.tnkfactory.ad.rwd;

/**
 * Provides the ad wall's views; AdWallBase keeps it as its primary helper.
 */
interface AdViewProvider {
}
