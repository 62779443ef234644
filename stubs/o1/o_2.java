package o1;

import android.content.Context;

import com.google.android.gms.ads.c_2;

/**
 * Stand-in for AdMob's MobileAds (minified names). Nothing is fetched.
 */
public final class o_2 {
    static boolean initialized;
    static c_2 requestConfiguration;

    /** Starts the ads SDK. */
    public static void a(Context context) {
        initialized = true;
    }

    /** Sets the request configuration. */
    public static void b(c_2 configuration) {
        requestConfiguration = configuration;
    }
}
