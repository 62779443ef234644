package b3;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import o3.h_2;

/**
 * Stand-in for Play Games' LeaderboardsClient: keeps the last score submitted to each leaderboard
 * for the process. Asking for the leaderboards screen fails while there is no network.
 */
public class LeaderboardsClient {
    public static final Map<String, Long> scores = new HashMap<>();
    private final Context context;

    LeaderboardsClient(Context context) {
        this.context = context;
    }

    public void submitScore(String id, long score) {
        // Only stored in memory here, not sent to Play Games.
        scores.put(id, score);
    }

    public h_2<Intent> getAllLeaderboardsIntent() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            h_2<Intent> failed = new h_2<>();
            failed.setException(new IOException("network error"));
            return failed;
        }
        return h_2.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS"));
    }
}
