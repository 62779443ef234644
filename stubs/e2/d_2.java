package e2;

import o1.l_2;

/**
 * Stand-in for AdMob's RewardedAdLoadCallback (minified names).
 */
public abstract class d_2 {
    /** Failed to load. */
    public void a(l_2 error) {
    }

    /** Loaded. */
    public void b(c_2 ad) {
    }
}
