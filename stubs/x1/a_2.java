package x1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import o1.f_2;
import o1.k_2;

/**
 * Stand-in for AdMob's InterstitialAd (minified names): a load succeeds at once; a show reports
 * shown, then closed. Nothing is fetched.
 */
public class a_2 {
    private k_2 callback;

    public static void load(Activity activity, String adUnitId, f_2 request, b_2 loadCallback) {
        loadCallback.b(new a_2());
    }

    public void setFullScreenContentCallback(k_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // Shows nothing, unlike AdMob; dismissal is posted straight after.
        callback.d();
        new Handler(Looper.getMainLooper()).post(callback::a);
    }
}
