package com.tnkfactory.ad;

/**
 * Stand-in for Tnk's AdError: why an ad failed.
 */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
