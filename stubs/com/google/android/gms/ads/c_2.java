package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AdMob's RequestConfiguration (minified names): the test devices.
 */
public class c_2 {
    public final List<String> testDeviceIds;

    c_2(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static class a_2 {
        private final List<String> testDeviceIds = new ArrayList<>();

        /** The test devices. */
        public a_2 b(List<String> ids) {
            testDeviceIds.addAll(ids);
            return this;
        }

        /** Builds the configuration. */
        public c_2 a() {
            return new c_2(testDeviceIds);
        }
    }
}
