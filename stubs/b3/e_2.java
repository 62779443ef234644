package b3;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

/**
 * Stand-in for Play Games' Games (minified names): makes the signed-in account's clients.
 */
public final class e_2 {
    /** The games scope. */
    public static final Scope e = new Scope("https://www.googleapis.com/auth/games_lite");

    /** Achievements. */
    public static AchievementsClient a(Activity activity, GoogleSignInAccount account) {
        // The activity and account are ignored here, while Play Games binds each client to them.
        return new AchievementsClient();
    }

    /** Popups. */
    public static f_2 b(Activity activity, GoogleSignInAccount account) {
        return new f_2();
    }

    /** Leaderboards. */
    public static LeaderboardsClient c(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsClient(activity);
    }

    /** Saved games. */
    public static k_2 d(Activity activity, GoogleSignInAccount account) {
        return new k_2();
    }
}
