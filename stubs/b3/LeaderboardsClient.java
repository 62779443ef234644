package b3;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import o3.h_2;

/**
 * Stand-in for Play Games' LeaderboardsClient: keeps the last score submitted to each leaderboard
 * for the process.
 */
public class LeaderboardsClient {
    public static final Map<String, Long> scores = new HashMap<>();

    public void submitScore(String id, long score) {
        scores.put(id, score);
    }

    public h_2<Intent> getAllLeaderboardsIntent() {
        return h_2.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS"));
    }
}
