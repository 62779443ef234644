package o1;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for AdMob's AdRequest (minified names): the mediation extras by adapter.
 */
public class f_2 {
    public final Map<Class<?>, Bundle> networkExtras;

    f_2(Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = networkExtras;
    }

    public static class a_2 {
        private final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();

        /** Adds an adapter's extras. */
        public a_2 b(Class<?> adapter, Bundle extras) {
            networkExtras.put(adapter, extras);
            return this;
        }

        /** Builds the request. */
        public f_2 c() {
            return new f_2(networkExtras);
        }
    }
}
