package b3;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import o3.h_2;

/**
 * Stand-in for Play Games' AchievementsClient: keeps the unlocked ids for the process.
 */
public class AchievementsClient {
    public static final List<String> unlocked = new ArrayList<>();

    public void unlock(String id) {
        // Only recorded here; Play Games sends the unlock to its servers.
        unlocked.add(id);
    }

    public h_2<Intent> getAchievementsIntent() {
        return h_2.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
    }
}
