package com.tnkfactory.ad;

import android.content.Context;

/**
 * Stand-in for Tnk's ServiceCallback: the answer of a points call.
 */
public abstract class ServiceCallback {
    public abstract void onReturn(Context context, Object result);

    public void onError(Context context, Throwable error) {
    }
}
