package com.google.ads.mediation.facebook;

import android.os.Bundle;

/**
 * Stand-in for AdMob mediation's FacebookExtras (minified names): the Facebook adapter's extras.
 */
public class a_2 {
    /** Builds the extras. */
    public Bundle a() {
        return new Bundle();
    }
}
