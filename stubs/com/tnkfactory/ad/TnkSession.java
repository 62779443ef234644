package com.tnkfactory.ad;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Tnk's TnkSession, the ad wall and its points ledger. The ledger answers unpaid:
 * it holds 0 points unless a test's own call to addPoints gives some. Nothing is fetched, and the
 * ad list opens nothing.
 */
public class TnkSession {
    private static long points = 0;

    /** For tests only: points the user earned on the ad wall. */
    public static void addPoints(long earned) {
        points += earned;
    }

    public static void enableLogging(boolean enable) {
    }

    public static void setCOPPA(Context context, boolean coppa) {
    }

    public static void setUserName(Context context, String userName) {
    }

    /** Answers the Integer points held. */
    public static void queryPoint(Context context, boolean showProgress, ServiceCallback callback) {
        callback.onReturn(context, (int) points);
    }

    /** Spends the points and answers {points left, points spent}, or {points, -1} when too few. */
    public static void purchaseItem(Context context, long cost, String itemName, boolean showProgress,
            ServiceCallback callback) {
        if (cost > points) {
            callback.onReturn(context, new long[] {points, -1});
            return;
        }
        points -= cost;
        callback.onReturn(context, new long[] {points, cost});
    }

    public static void showAdList(Activity activity, String title) {
    }
}
