package app.games.rpc;

import android.os.IInterface;

import com.google.android.gms.internal.games.zzfi;

/**
 * A client that the games service can ask for its result.
 */
public interface GamesClient extends IInterface {
    /**
     * This is distinct from the service's descriptor, and GamesClientStub enforces it on every
     * call.
     */
    String DESCRIPTOR = "app.games.rpc.GamesClient";

    zzfi getResult();
}
