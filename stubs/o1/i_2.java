package o1;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for AdMob's AdView (minified names): a banner that shows as a solid box; a load
 * succeeds at once and nothing is fetched.
 */
public class i_2 extends View {
    private String adUnitId;
    private g_2 adSize;
    private c_2 adListener;

    public i_2(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xFF, 0xC1, 0x07));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad. */
    public void b(f_2 request) {
        // Succeeds at once, unlike AdMob, which fetches first.
        adListener.onAdLoaded();
    }

    /** Destroys the banner. */
    public void a() {
    }

    /** Pauses the banner. */
    public void c() {
    }

    /** Resumes the banner. */
    public void d() {
    }
}
