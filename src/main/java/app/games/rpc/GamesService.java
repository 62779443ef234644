/*
 * Declares the games service's calls as a client sees them. asInterface turns a binder into a
 * GamesService. It returns the object attached in this process under DESCRIPTOR, and otherwise a
 * GamesServiceProxy that parcels each call. Calls that take a GamesCallbacks deliver their outcome
 * later through that callback's binder. The others return their value directly from the reply.
 * reportStatus instead hands over a GamesClient binder whose getResult the service can ask for.
 */
package app.games.rpc;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

/**
 * The games service's calls, as GamesServiceProxy sends them across the binder.
 */
public interface GamesService extends IInterface {
    /**
     * Every request carries this token first. The test's FakeService enforces it before it reads
     * any argument.
     */
    String DESCRIPTOR = "com.google.android.gms.games.internal.IGamesService";

    /** The games service behind the binder: its local object, else a proxy to it. */
    static GamesService asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy, so callers must check the result.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when one was attached under this descriptor
        // in this process. A remote binder, or one with nothing attached such as the test's
        // FakeService, gives null. The instanceof test also sends a local object that doesn't
        // implement GamesService through the proxy.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof GamesService ? (GamesService) local : new GamesServiceProxy(binder);
    }

    DataHolder getCurrentPlayer();
    Intent getAchievementsIntent(String s, String s2, String s3);
    /**
     * The outcome arrives through the callback. In the test, a ResultCodeCallback passed here
     * receives the code sent with onAuthenticated.
     */
    void connect(GamesCallbacks gamesCallbacks);
    void disconnectWithTag(GamesCallbacks gamesCallbacks, String tag);
    Intent getProfileIntent(PlayerEntity playerEntity);
    void attachWindowToken(IBinder windowToken, Bundle bundle);
    boolean isConnected();
    void disconnect(GamesCallbacks gamesCallbacks);
    void loadAchievements(GamesCallbacks gamesCallbacks, boolean b);
    void loadPlayers(GamesCallbacks gamesCallbacks, boolean b);
    Intent getSelectPlayersIntent();
    Intent getInvitationInboxIntent();
    void loadInvitations(GamesCallbacks gamesCallbacks, String s, boolean b);
    /**
     * The score travels as a 64-bit long. The test checks that 1L << 40 arrives intact and that a
     * null trailing string reads back as null.
     */
    void submitLeaderboardScore(GamesCallbacks gamesCallbacks, String leaderboardId, long score, String s2);
    void connectToRoom(GamesCallbacks gamesCallbacks, String s, IBinder binder, Bundle bundle);
    void createRoom(GamesCallbacks gamesCallbacks, String s, int n, IBinder binder, Bundle bundle);
    void setGravityForPopups(String s, int gravity);
    String getCurrentAccountName();
    void startMatch(GamesCallbacks gamesCallbacks, String s, int n, int n2, int n3, boolean b);
    void loadSnapshots(GamesCallbacks gamesCallbacks, boolean b);
    void loadLeaderboards(GamesCallbacks gamesCallbacks, boolean b);
    PendingIntent getSignInIntent();
    int getCapabilities();
    void loadQuests(GamesCallbacks gamesCallbacks, String s, int n, boolean b, boolean b2);
    void discardSnapshot(Contents contents);
    void loadEvents(GamesCallbacks gamesCallbacks, boolean b);
    void loadMatchesPage(GamesCallbacks gamesCallbacks, int n, boolean b, boolean b2);
    void loadRequests(GamesCallbacks gamesCallbacks);
    void loadMatchesByIds(GamesCallbacks gamesCallbacks, boolean b, String[] matchIds);
    void loadGameInstances(GamesCallbacks gamesCallbacks, String s, String s2, int n, int n2);
    Intent getLeaderboardIntent(String leaderboardId, int n, int n2);
    void loadSnapshotContents(GamesCallbacks gamesCallbacks, String s, int n, int n2, int n3, boolean b);
    void setGameOptions(GamesCallbacks gamesCallbacks, Bundle bundle, int n, int n2);
    void reportStatus(GamesClient gamesClient, long n);
    Bundle getStatsBundle();
    void loadPlayerSearch(GamesCallbacks gamesCallbacks, String query, boolean b, int n);
    void loadGameDetails(GamesCallbacks gamesCallbacks);
    void commitSnapshot(GamesCallbacks gamesCallbacks, String s, String s2, SnapshotMetadataChangeEntity snapshotMetadataChangeEntity, Contents contents);
    void createSnapshot(GamesCallbacks gamesCallbacks, String s, SnapshotMetadataChangeEntity snapshotMetadataChangeEntity, Contents contents);
    void connectToService(GamesCallbacks gamesCallbacks, String s, int n, IBinder binder, Bundle bundle);
    int getRoomStatus();
    void loadFriends(GamesCallbacks gamesCallbacks, boolean b);
    void loadProfile(GamesCallbacks gamesCallbacks, String s, boolean b);
    void loadOwnProfile(GamesCallbacks gamesCallbacks, int n);
    void loadTurnBasedMatch(GamesCallbacks gamesCallbacks, long n);
    Intent getRealTimeRoomIntent(String s, boolean b, boolean b2, int n);
    void connectSocket(GamesCallbacks gamesCallbacks, String s, IBinder binder, Bundle bundle);
    void setSessionId(long sessionId);
    Intent getAllPlayersIntent();
    Intent getSettingsIntent();
    void setTimestamp(long timestamp);
    void clearPlayerCache();
    String getAccountIdentifier();
    String getAccountEmail();
    DataHolder getCurrentGameData();
    Intent getSnapshotIntent();
}
