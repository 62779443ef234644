package com.vungle.mediation;

import android.os.Bundle;

/**
 * Stand-in for AdMob mediation's Vungle extras builder (minified names).
 */
public class d_2 {
    private final Bundle extras = new Bundle();

    public d_2(String[] placements) {
        extras.putStringArray("allPlacements", placements);
    }

    /** The user id. */
    public d_2 e(String userId) {
        extras.putString("userId", userId);
        return this;
    }

    /** Sound on. */
    public d_2 d(boolean soundEnabled) {
        extras.putBoolean("soundEnabled", soundEnabled);
        return this;
    }

    /** The placement to play. */
    public d_2 c(String placement) {
        extras.putString("playPlacement", placement);
        return this;
    }

    /** Builds the extras. */
    public Bundle b() {
        return extras;
    }
}
