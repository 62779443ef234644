package com.google.android.gms.common.api.internal;

/**
 * Stand-in for Play services' result holder (minified name): takes a call's result.
 */
public interface e_2<R> {
    void setResult(R result);
}
