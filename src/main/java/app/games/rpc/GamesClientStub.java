/*
 * Serves the one request the games service can make of a client. onTransact accepts only
 * TRANSACTION_getResult, checks the token, writes the no-exception header and then getResult's
 * value into the reply. Any other code falls through to Binder. getResult returns null unless a
 * subclass overrides it, so by default the reply carries no result.
 */
package app.games.rpc;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.games.zzd;
import com.google.android.gms.internal.games.zzfi;

/**
 * The client's binder: answers the service's request for the result, none by default.
 */
public class GamesClientStub extends Binder implements GamesClient {
    static final int TRANSACTION_getResult = FIRST_CALL_TRANSACTION;

    public GamesClientStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public zzfi getResult() {
        return null;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != TRANSACTION_getResult) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        // The header must come before the value, because the reading side checks for an exception
        // before reading the result.
        reply.writeNoException();
        zzd.zza(reply, getResult());
        return true;
    }
}
