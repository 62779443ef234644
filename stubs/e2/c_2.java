package e2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import o1.f_2;
import o1.k_2;

/**
 * Stand-in for AdMob's RewardedAd (minified names): a load succeeds at once; a show reports shown,
 * grants its reward, then closes. Nothing is fetched.
 */
public class c_2 {
    private k_2 callback;

    public interface OnUserEarnedRewardListener {
        void onUserEarnedReward(b_2 reward);
    }

    public static void load(Context context, String adUnitId, f_2 request, d_2 loadCallback) {
        loadCallback.b(new c_2());
    }

    public void setFullScreenContentCallback(k_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        callback.d();
        listener.onUserEarnedReward(new b_2());
        new Handler(Looper.getMainLooper()).post(callback::a);
    }
}
