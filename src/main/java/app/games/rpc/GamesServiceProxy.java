/*
 * Client-side binder proxy for the games service. Each method takes a request parcel from
 * this.zza(), writes its arguments in the fixed order the remote side reads them, and sends the
 * parcel under a numeric transaction code. Calls that return a value use zza(code, data), read the
 * value out of the reply parcel and then recycle it. Calls that return nothing use zzb(code, data)
 * and read no reply, so any outcome has to come back through the GamesCallbacks or other binder
 * written into the parcel. The proxy adds no fields of its own.
 */
package app.games.rpc;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.google.android.gms.internal.games.zzb;
import com.google.android.gms.internal.games.zzd;

public final class GamesServiceProxy extends zzb implements GamesService {
    GamesServiceProxy(final IBinder binder) {
        // The descriptor passed to the base identifies the remote interface and must match the one
        // the service side checks, or the calls are not accepted.
        super(binder, "com.google.android.gms.games.internal.IGamesService");
    }

    @Override
    public final DataHolder getCurrentPlayer() {
        // The request is empty, and the reply is read as a DataHolder through its CREATOR. The
        // value is taken out before recycle() because a recycled parcel must not be read again;
        // every reply-reading method here keeps that order.
        final Parcel reply = this.zza(5013, this.zza());
        final DataHolder dataHolder = zzd.zza(reply, DataHolder.CREATOR);
        reply.recycle();
        return dataHolder;
    }

    @Override
    public final Intent getAchievementsIntent(final String s, final String s2, final String s3) {
        final Parcel data = this.zza();
        // The three strings are read positionally on the remote side, so swapping s and s2 would
        // silently pass the wrong values.
        data.writeString(s);
        data.writeString(s2);
        data.writeString(s3);
        final Parcel reply = this.zza(25016, data);
        final Intent intent = zzd.zza(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }

    @Override
    public final void connect(final GamesCallbacks gamesCallbacks) {
        final Parcel data = this.zza();
        // The callbacks object goes first, as in every callback-taking call here. zzb yields no
        // reply parcel, so the connection outcome can only come back through gamesCallbacks.
        zzd.zza(data, gamesCallbacks);
        this.zzb(5002, data);
    }

    @Override
    public final void disconnectWithTag(final GamesCallbacks gamesCallbacks, final String tag) {
        // Same layout as disconnect, plus a tag string after the callbacks, sent under code 12020
        // instead of 21007.
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        data.writeString(tag);
        this.zzb(12020, data);
    }

    @Override
    public final Intent getProfileIntent(final PlayerEntity playerEntity) {
        final Parcel data = this.zza();
        // The PlayerEntity is flattened into the parcel through zzd, and the reply is read back as
        // an Intent.
        zzd.zza(data, playerEntity);
        final Parcel reply = this.zza(15503, data);
        final Intent intent = zzd.zza(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }

    @Override
    public final void attachWindowToken(final IBinder windowToken, final Bundle bundle) {
        final Parcel data = this.zza();
        // The window token is written as a strong binder, so the service receives a reference to
        // the same token object. The Bundle follows it, and both positions are fixed.
        data.writeStrongBinder(windowToken);
        zzd.zza(data, bundle);
        this.zzb(5005, data);
    }

    @Override
    public final boolean isConnected() {
        final Parcel reply = this.zza(22030, this.zza());
        // The reply holds only the boolean, which zzd.zza(reply) decodes before the parcel is
        // recycled.
        final boolean connected = zzd.zza(reply);
        reply.recycle();
        return connected;
    }

    @Override
    public final void disconnect(final GamesCallbacks gamesCallbacks) {
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        this.zzb(21007, data);
    }

    @Override
    public final void loadAchievements(final GamesCallbacks gamesCallbacks, final boolean b) {
        // loadPlayers, loadSnapshots, loadLeaderboards, loadEvents and loadFriends use this same
        // callbacks-plus-boolean layout; only the transaction code differs. A wrong code would
        // therefore reach another remote method whose layout happens to fit, and nothing would
        // fail.
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        zzd.writeBoolean(data, b);
        this.zzb(6001, data);
    }

    @Override
    public final void loadPlayers(final GamesCallbacks gamesCallbacks, final boolean b) {
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        zzd.writeBoolean(data, b);
        this.zzb(6503, data);
    }

    @Override
    public final Intent getSelectPlayersIntent() {
        // The request is empty, so only the code separates this getter from the other
        // argument-free Intent getters, such as 9010 for the invitation inbox and 9005 for
        // settings.
        final Parcel reply = this.zza(9012, this.zza());
        final Intent intent = zzd.zza(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }

    @Override
    public final Intent getInvitationInboxIntent() {
        final Parcel reply = this.zza(9010, this.zza());
        final Intent intent = zzd.zza(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }

    @Override
    public final void loadInvitations(final GamesCallbacks gamesCallbacks, final String s, final boolean b) {
        // Layout: callbacks, then the string, then the boolean.
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        data.writeString(s);
        zzd.writeBoolean(data, b);
        this.zzb(13006, data);
    }

    @Override
    public final void submitLeaderboardScore(final GamesCallbacks gamesCallbacks, final String leaderboardId, final long score, final String s2) {
        // The score is written as a 64-bit long, so a value past Integer.MAX_VALUE, such as
        // 3000000000, is carried intact. The second string is written last.
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        data.writeString(leaderboardId);
        data.writeLong(score);
        data.writeString(s2);
        this.zzb(7002, data);
    }

    @Override
    public final void connectToRoom(final GamesCallbacks gamesCallbacks, final String s, final IBinder binder, final Bundle bundle) {
        // The extra IBinder is written by reference between the string and the Bundle.
        // connectSocket uses the identical layout under code 5023.
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        data.writeString(s);
        data.writeStrongBinder(binder);
        zzd.zza(data, bundle);
        this.zzb(5024, data);
    }

    @Override
    public final void createRoom(final GamesCallbacks gamesCallbacks, final String s, final int n, final IBinder binder, final Bundle bundle) {
        // Like connectToRoom, but with an int after the string. connectToService shares this exact
        // layout under code 5025.
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        data.writeString(s);
        data.writeInt(n);
        data.writeStrongBinder(binder);
        zzd.zza(data, bundle);
        this.zzb(7003, data);
    }

    @Override
    public final void setGravityForPopups(final String s, final int gravity) {
        // No callbacks are written; the string and the int make up the whole request.
        final Parcel data = this.zza();
        data.writeString(s);
        data.writeInt(gravity);
        this.zzb(12017, data);
    }

    @Override
    public final String getCurrentAccountName() {
        // readString returns null if the service wrote a null string, so callers may receive null.
        final Parcel reply = this.zza(5007, this.zza());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final void startMatch(final GamesCallbacks gamesCallbacks, final String s, final int n, final int n2, final int n3, final boolean b) {
        // The three ints follow the string in the order n, n2, n3, then the flag.
        // loadSnapshotContents uses the same layout under code 5020.
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        data.writeString(s);
        data.writeInt(n);
        data.writeInt(n2);
        data.writeInt(n3);
        zzd.writeBoolean(data, b);
        this.zzb(5019, data);
    }

    @Override
    public final void loadSnapshots(final GamesCallbacks gamesCallbacks, final boolean b) {
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        zzd.writeBoolean(data, b);
        this.zzb(8027, data);
    }

    @Override
    public final void loadLeaderboards(final GamesCallbacks gamesCallbacks, final boolean b) {
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        zzd.writeBoolean(data, b);
        this.zzb(12002, data);
    }

    @Override
    public final PendingIntent getSignInIntent() {
        // The reply is decoded with PendingIntent.CREATOR, not Intent.CREATOR.
        final Parcel reply = this.zza(25015, this.zza());
        final PendingIntent pendingIntent = zzd.zza(reply, PendingIntent.CREATOR);
        reply.recycle();
        return pendingIntent;
    }

    @Override
    public final int getCapabilities() {
        // The int from the reply is returned as is, with no interpretation. getRoomStatus reads
        // its reply the same way under code 12036.
        final Parcel reply = this.zza(12035, this.zza());
        final int value = reply.readInt();
        reply.recycle();
        return value;
    }

    @Override
    public final void loadQuests(final GamesCallbacks gamesCallbacks, final String s, final int n, final boolean b, final boolean b2) {
        // The two booleans come after the int, b before b2, matching the remote read order.
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        data.writeString(s);
        data.writeInt(n);
        zzd.writeBoolean(data, b);
        zzd.writeBoolean(data, b2);
        this.zzb(9020, data);
    }

    @Override
    public final void discardSnapshot(final Contents contents) {
        // Only the Contents parcelable is sent, with no callbacks, so no result comes back to the
        // caller.
        final Parcel data = this.zza();
        zzd.zza(data, contents);
        this.zzb(12019, data);
    }

    @Override
    public final void loadEvents(final GamesCallbacks gamesCallbacks, final boolean b) {
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        zzd.writeBoolean(data, b);
        this.zzb(17001, data);
    }

    @Override
    public final void loadMatchesPage(final GamesCallbacks gamesCallbacks, final int n, final boolean b, final boolean b2) {
        // The int page argument comes before the two booleans.
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        data.writeInt(n);
        zzd.writeBoolean(data, b);
        zzd.writeBoolean(data, b2);
        this.zzb(5015, data);
    }

    @Override
    public final void loadRequests(final GamesCallbacks gamesCallbacks) {
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        this.zzb(5026, data);
    }

    @Override
    public final void loadMatchesByIds(final GamesCallbacks gamesCallbacks, final boolean b, final String[] matchIds) {
        // Here the boolean comes before the id array, unlike the other calls. writeStringArray
        // also records the length, and a null array is written as a null marker rather than
        // failing.
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        zzd.writeBoolean(data, b);
        data.writeStringArray(matchIds);
        this.zzb(12031, data);
    }

    @Override
    public final void loadGameInstances(final GamesCallbacks gamesCallbacks, final String s, final String s2, final int n, final int n2) {
        // Layout: two strings, then two ints, all after the callbacks.
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        data.writeString(s);
        data.writeString(s2);
        data.writeInt(n);
        data.writeInt(n2);
        this.zzb(8001, data);
    }

    @Override
    public final Intent getLeaderboardIntent(final String leaderboardId, final int n, final int n2) {
        // The request carries the leaderboard id and two ints, and the reply is an Intent.
        final Parcel data = this.zza();
        data.writeString(leaderboardId);
        data.writeInt(n);
        data.writeInt(n2);
        final Parcel reply = this.zza(18001, data);
        final Intent intent = zzd.zza(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }

    @Override
    public final void loadSnapshotContents(final GamesCallbacks gamesCallbacks, final String s, final int n, final int n2, final int n3, final boolean b) {
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        data.writeString(s);
        data.writeInt(n);
        data.writeInt(n2);
        data.writeInt(n3);
        zzd.writeBoolean(data, b);
        this.zzb(5020, data);
    }

    @Override
    public final void setGameOptions(final GamesCallbacks gamesCallbacks, final Bundle bundle, final int n, final int n2) {
        // The Bundle is written before the two ints, whereas the binder-carrying calls put the
        // Bundle last.
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        zzd.zza(data, bundle);
        data.writeInt(n);
        data.writeInt(n2);
        this.zzb(5021, data);
    }

    @Override
    public final void reportStatus(final GamesClient gamesClient, final long n) {
        final Parcel data = this.zza();
        // This call writes a GamesClient rather than GamesCallbacks ahead of the long.
        zzd.zza(data, gamesClient);
        data.writeLong(n);
        this.zzb(15501, data);
    }

    @Override
    public final Bundle getStatsBundle() {
        // The reply is decoded with Bundle.CREATOR.
        final Parcel reply = this.zza(5004, this.zza());
        final Bundle bundle = zzd.zza(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final void loadPlayerSearch(final GamesCallbacks gamesCallbacks, final String query, final boolean b, final int n) {
        // The query string goes before the boolean and the int.
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        data.writeString(query);
        zzd.writeBoolean(data, b);
        data.writeInt(n);
        this.zzb(15001, data);
    }

    @Override
    public final void loadGameDetails(final GamesCallbacks gamesCallbacks) {
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        this.zzb(22028, data);
    }

    @Override
    public final void commitSnapshot(final GamesCallbacks gamesCallbacks, final String s, final String s2, final SnapshotMetadataChangeEntity snapshotMetadataChangeEntity, final Contents contents) {
        // Two strings, then the metadata change, then the Contents. createSnapshot drops the
        // second string but keeps the rest of this order.
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        data.writeString(s);
        data.writeString(s2);
        zzd.zza(data, snapshotMetadataChangeEntity);
        zzd.zza(data, contents);
        this.zzb(12033, data);
    }

    @Override
    public final void createSnapshot(final GamesCallbacks gamesCallbacks, final String s, final SnapshotMetadataChangeEntity snapshotMetadataChangeEntity, final Contents contents) {
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        data.writeString(s);
        zzd.zza(data, snapshotMetadataChangeEntity);
        zzd.zza(data, contents);
        this.zzb(12007, data);
    }

    @Override
    public final void connectToService(final GamesCallbacks gamesCallbacks, final String s, final int n, final IBinder binder, final Bundle bundle) {
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        data.writeString(s);
        data.writeInt(n);
        data.writeStrongBinder(binder);
        zzd.zza(data, bundle);
        this.zzb(5025, data);
    }

    @Override
    public final int getRoomStatus() {
        final Parcel reply = this.zza(12036, this.zza());
        final int value = reply.readInt();
        reply.recycle();
        return value;
    }

    @Override
    public final void loadFriends(final GamesCallbacks gamesCallbacks, final boolean b) {
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        zzd.writeBoolean(data, b);
        this.zzb(12016, data);
    }

    @Override
    public final void loadProfile(final GamesCallbacks gamesCallbacks, final String s, final boolean b) {
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        data.writeString(s);
        zzd.writeBoolean(data, b);
        this.zzb(6504, data);
    }

    @Override
    public final void loadOwnProfile(final GamesCallbacks gamesCallbacks, final int n) {
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        data.writeInt(n);
        this.zzb(22016, data);
    }

    @Override
    public final void loadTurnBasedMatch(final GamesCallbacks gamesCallbacks, final long n) {
        // The long id is the only argument after the callbacks.
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        data.writeLong(n);
        this.zzb(22026, data);
    }

    @Override
    public final Intent getRealTimeRoomIntent(final String s, final boolean b, final boolean b2, final int n) {
        // The string, then two booleans, then an int; the reply is an Intent.
        final Parcel data = this.zza();
        data.writeString(s);
        zzd.writeBoolean(data, b);
        zzd.writeBoolean(data, b2);
        data.writeInt(n);
        final Parcel reply = this.zza(12001, data);
        final Intent intent = zzd.zza(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }

    @Override
    public final void connectSocket(final GamesCallbacks gamesCallbacks, final String s, final IBinder binder, final Bundle bundle) {
        final Parcel data = this.zza();
        zzd.zza(data, gamesCallbacks);
        data.writeString(s);
        data.writeStrongBinder(binder);
        zzd.zza(data, bundle);
        this.zzb(5023, data);
    }

    @Override
    public final void setSessionId(final long sessionId) {
        // Only the long is sent, with no callbacks and no reply. setTimestamp has the same shape
        // under code 22027.
        final Parcel data = this.zza();
        data.writeLong(sessionId);
        this.zzb(5001, data);
    }

    @Override
    public final Intent getAllPlayersIntent() {
        final Parcel reply = this.zza(9003, this.zza());
        final Intent intent = zzd.zza(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }

    @Override
    public final Intent getSettingsIntent() {
        final Parcel reply = this.zza(9005, this.zza());
        final Intent intent = zzd.zza(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }

    @Override
    public final void setTimestamp(final long timestamp) {
        final Parcel data = this.zza();
        data.writeLong(timestamp);
        this.zzb(22027, data);
    }

    @Override
    public final void clearPlayerCache() {
        // The empty request parcel is sent directly, since the call has no arguments and reads no
        // reply.
        this.zzb(5006, this.zza());
    }

    @Override
    public final String getAccountIdentifier() {
        // The reply is read as a single string; getAccountEmail and getCurrentAccountName read
        // theirs the same way.
        final Parcel reply = this.zza(5003, this.zza());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final String getAccountEmail() {
        final Parcel reply = this.zza(5012, this.zza());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final DataHolder getCurrentGameData() {
        // Read like getCurrentPlayer, but under code 5502.
        final Parcel reply = this.zza(5502, this.zza());
        final DataHolder dataHolder = zzd.zza(reply, DataHolder.CREATOR);
        reply.recycle();
        return dataHolder;
    }

    @Override
    public final Intent getSnapshotIntent() {
        final Parcel reply = this.zza(19002, this.zza());
        final Intent intent = zzd.zza(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }
}
