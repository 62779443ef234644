package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' Result (minified name): what a call answers, with its status.
 */
public interface k_2 {
    Status getStatus();
}
