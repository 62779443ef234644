package com.tnkfactory.ad;

/**
 * Stand-in for Tnk's AdItem: an ad placement by name.
 */
public class AdItem {
    public final String placementId;

    AdItem(String placementId) {
        this.placementId = placementId;
    }
}
