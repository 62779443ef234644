package o1;

/**
 * Stand-in for AdMob's AdListener (minified name): a banner's events.
 */
public abstract class c_2 {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(l_2 error) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
