package x1;

import o1.l_2;

/**
 * Stand-in for AdMob's InterstitialAdLoadCallback (minified names).
 */
public abstract class b_2 {
    /** Failed to load. */
    public void a(l_2 error) {
    }

    /** Loaded. */
    public void b(a_2 ad) {
    }
}
