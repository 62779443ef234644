package o1;

/**
 * Stand-in for AdMob's FullScreenContentCallback (minified names).
 */
public abstract class k_2 {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a_2 error) {
    }

    /** Shown. */
    public void d() {
    }
}
