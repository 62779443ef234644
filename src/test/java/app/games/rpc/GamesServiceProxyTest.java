/*
 * Tests GamesServiceProxy end to end over real Parcels. FakeService attaches no interface, so
 * asInterface wraps it in a proxy and every call goes through parceling. Its onTransact keeps a
 * copy of each request and writes whichever reply the test has set. answer takes the callback
 * binder from the last request and transacts back into it. This lets one test follow a call out to
 * the service and its answer back into the result holder or listener.
 */
package app.games.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.e_2;
import com.google.android.gms.common.api.internal.l_2;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.games.zzd;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric provides working Parcel and Binder classes on the JVM, so transactions run
 * in-process.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesServiceProxyTest {

    /** Plays the games service: keeps each request and answers with the reply it is given. */
    static class FakeService extends Binder {
        /**
         * Holds the code and arguments of the most recent transaction. Each call overwrites both.
         */
        int code;
        Parcel request;
        /**
         * The default reply is only the no-exception header, which is enough for calls that return
         * nothing.
         */
        Consumer<Parcel> reply = Parcel::writeNoException;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // A private copy keeps the arguments readable after transact has returned and the
            // caller is done with its parcel.
            request = Parcel.obtain();
            request.appendFrom(data, 0, data.dataSize());
            request.setDataPosition(0);
            // Checks the token and moves past it, so the test's reads start at the first argument.
            request.enforceInterface(GamesService.DESCRIPTOR);
            this.reply.accept(reply);
            return true;
        }

        /** Answers across the callback's binder that the request carried. */
        void answer(int callbackCode, Consumer<Parcel> arguments) throws RemoteException {
            // Assumes the last request's first argument is a callback binder. That holds for
            // loadAchievements, loadPlayers and connect.
            IBinder callback = request.readStrongBinder();
            Parcel data = Parcel.obtain();
            // The token must be GamesCallbacks.DESCRIPTOR, or Stub's enforceInterface throws.
            data.writeInterfaceToken(GamesCallbacks.DESCRIPTOR);
            arguments.accept(data);
            // The callback is a local Binder, so transact runs its onTransact before returning.
            // Results are in place as soon as answer returns.
            callback.transact(callbackCode, data, Parcel.obtain(), 0);
        }
    }

    private final FakeService service = new FakeService();
    /**
     * FakeService has nothing attached, so this is a GamesServiceProxy, not the binder itself.
     */
    private final GamesService games = GamesService.asInterface(service);
    private final List<Object> results = new ArrayList<>();
    /**
     * Every setResult appends to results, so answers can be checked by index in arrival order.
     */
    private final e_2<Object> resultHolder = results::add;

    @Test
    public void argumentsArriveInTheOrderWrittenAfterTheDescriptor() {
        GamesCallbacks callbacks = new GamesCallbacks.Stub() {
        };
        games.loadGameInstances(callbacks, "game", "instance", 3, 4);
        // The test expects loadGameInstances to travel under transaction code 8001.
        assertEquals(8001, service.code);
        // The callback goes first as its Stub's own binder, since asBinder returns this.
        assertEquals(callbacks.asBinder(), service.request.readStrongBinder());
        assertEquals("game", service.request.readString());
        assertEquals("instance", service.request.readString());
        assertEquals(3, service.request.readInt());
        assertEquals(4, service.request.readInt());

        // 1L << 40 is 1099511627776, which is too large for an int. Reading it back with readLong
        // proves it was written as a long.
        games.submitLeaderboardScore(callbacks, "board", 1L << 40, null);
        service.request.readStrongBinder();
        assertEquals("board", service.request.readString());
        assertEquals(1L << 40, service.request.readLong());
        assertNull(service.request.readString());

        games.loadAchievements(callbacks, true);
        service.request.readStrongBinder();
        // zzd.zza(Parcel) reads back the true that was passed as the boolean argument.
        assertTrue(zzd.zza(service.request));

        // discardSnapshot takes no callback, so the Contents is the first argument. Its requestId
        // of 12 must survive the round trip.
        games.discardSnapshot(new com.google.android.gms.drive.Contents(12));
        assertEquals(12, zzd.zza(service.request, com.google.android.gms.drive.Contents.CREATOR).requestId);
    }

    @Test
    public void repliesComeBackAndNullWhereTheServiceSentNone() {
        // Each reply writes the exception header and then the value, in the order the proxy reads
        // them.
        service.reply = reply -> {
            reply.writeNoException();
            reply.writeString("player@example.com");
        };
        assertEquals("player@example.com", games.getCurrentAccountName());
        service.reply = reply -> {
            reply.writeNoException();
            reply.writeInt(7);
        };
        assertEquals(7, games.getCapabilities());
        service.reply = reply -> {
            reply.writeNoException();
            zzd.writeBoolean(reply, true);
        };
        assertTrue(games.isConnected());
        service.reply = reply -> {
            reply.writeNoException();
            zzd.zza(reply, new DataHolder(5));
        };
        // The DataHolder is rebuilt from the reply, so its status code of 5 comes back.
        assertEquals(5, games.getCurrentPlayer().statusCode);
        service.reply = reply -> {
            reply.writeNoException();
            // When the reply marks that no object follows, the call returns null instead of
            // failing.
            zzd.zza(reply, (DataHolder) null);
        };
        assertNull(games.getSignInIntent());
    }

    @Test
    public void anExceptionTheServiceWritesIsThrownToTheCaller() {
        // writeException encodes the exception type and message. The proxy's header check rethrows
        // it as the same IllegalStateException.
        service.reply = reply -> reply.writeException(new IllegalStateException("not signed in"));
        try {
            games.clearPlayerCache();
            // This line is reached only if no exception was thrown.
            fail();
        } catch (IllegalStateException e) {
            assertEquals("not signed in", e.getMessage());
        }
    }

    @Test
    public void theServicesAnswersReachTheResultHolderAndTheListener() throws RemoteException {
        // The service answers this request with status 4 and true, and the result lands at index
        // 0.
        games.loadAchievements(new BooleanResultCallback(resultHolder), false);
        service.answer(GamesCallbacks.Stub.TRANSACTION_onBooleanResult, data -> {
            data.writeInt(4);
            zzd.writeBoolean(data, true);
        });
        Results.BooleanResult booleanResult = (Results.BooleanResult) results.get(0);
        assertEquals(4, booleanResult.status.getStatusCode());
        assertTrue(booleanResult.value);

        games.loadPlayers(new StringResultCallback(resultHolder), false);
        // StringResultCallback reads an onRoomLeftWithReason answer of an int and then a string.
        // That gives code 2 and value "left" at index 1.
        service.answer(GamesCallbacks.Stub.TRANSACTION_onRoomLeftWithReason, data -> {
            data.writeInt(2);
            data.writeString("left");
        });
        Results.StringResult stringResult = (Results.StringResult) results.get(1);
        assertEquals(2, stringResult.code);
        assertEquals("left", stringResult.value);

        List<Integer> codes = new ArrayList<>();
        listeners.CodeListener listener = codes::add;
        // The l_2 wraps the listener. The onAuthenticated code 9 must reach onResult exactly once.
        games.connect(new ResultCodeCallback(new l_2<>(listener)));
        service.answer(GamesCallbacks.Stub.TRANSACTION_onAuthenticated, data -> data.writeInt(9));
        assertEquals(List.of(9), codes);
    }
}
