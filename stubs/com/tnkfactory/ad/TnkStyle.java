package com.tnkfactory.ad;

/**
 * Stand-in for Tnk's TnkStyle, the ad wall's style; this ad wall has no style to clear.
 */
public class TnkStyle {
    public static void clear() {
    }
}
