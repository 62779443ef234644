/*
 * Defines the callback binder through which the games service returns its answers. A sender
 * transacts one of ten consecutive codes with the interface token and then the arguments.
 * Stub.onTransact checks the token, reads that call's arguments in the order the sender wrote
 * them, and calls the matching method. Subclasses override only the methods they expect an answer
 * on, and every other method stays a no-op. Both sides must keep the same code numbering and
 * argument layout, because the parcel carries no field names.
 */
package app.games.rpc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.video.VideoCapabilities;
import com.google.android.gms.internal.games.zzd;

/**
 * The games service's answers, sent back across the callback's binder.
 */
public interface GamesCallbacks extends IInterface {
    /**
     * The interface token. Stub attaches it, and onTransact enforces it, so every incoming
     * transaction must begin with exactly this string.
     */
    String DESCRIPTOR = "com.google.android.gms.games.internal.IGamesCallbacks";

    void onBooleanResult(int statusCode, boolean value);

    void onRequestRemoved(int statusCode, Bundle outcomes);

    void onSnapshotCommitted(DataHolder dataHolder);

    void onPlayerSearchLoaded(DataHolder dataHolder);

    void onSnapshotsDeleted(DataHolder dataHolder);

    void onStatusChanged(DataHolder dataHolder);

    void onDataLoaded(DataHolder dataHolder);

    void onAuthenticated(int resultCode);

    void onRoomLeftWithReason(int statusCode, String reason);

    void onVideoCapabilitiesLoaded(int statusCode, VideoCapabilities videoCapabilities);

    /**
     * The callback's binder: each incoming transaction hands its arguments, read in the order they
     * were written, to the matching method. Every method does nothing unless overridden.
     */
    abstract class Stub extends Binder implements GamesCallbacks {
        /**
         * The codes run from FIRST_CALL_TRANSACTION (1) up to 10, in declaration order. Inserting
         * or reordering a code shifts every later one and breaks the range check in onTransact.
         */
        static final int TRANSACTION_onBooleanResult = FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onRequestRemoved = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onSnapshotCommitted = FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onPlayerSearchLoaded = FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onSnapshotsDeleted = FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onStatusChanged = FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_onDataLoaded = FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_onAuthenticated = FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_onRoomLeftWithReason = FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_onVideoCapabilitiesLoaded = FIRST_CALL_TRANSACTION + 9;

        /**
         * Attaching under DESCRIPTOR makes queryLocalInterface return this object in the same
         * process, so such a caller skips parceling.
         */
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes outside 1..10 go to Binder's own handling without the token check. That keeps
            // system transactions working and turns unknown codes into a false return.
            if (code < TRANSACTION_onBooleanResult || code > TRANSACTION_onVideoCapabilitiesLoaded) {
                return super.onTransact(code, data, reply, flags);
            }
            // Reads the token and throws SecurityException if it differs from DESCRIPTOR. This
            // leaves the position at the first argument.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_onBooleanResult:
                    // The int status comes first, then the boolean that zzd.zza(Parcel) reads
                    // back.
                    onBooleanResult(data.readInt(), zzd.zza(data));
                    break;
                case TRANSACTION_onRequestRemoved:
                    // The CREATOR overload of zzd.zza returns an object of that type from the
                    // parcel. It is used here for every Parcelable argument.
                    onRequestRemoved(data.readInt(), zzd.zza(data, Bundle.CREATOR));
                    break;
                case TRANSACTION_onSnapshotCommitted:
                    onSnapshotCommitted(zzd.zza(data, DataHolder.CREATOR));
                    break;
                case TRANSACTION_onPlayerSearchLoaded:
                    onPlayerSearchLoaded(zzd.zza(data, DataHolder.CREATOR));
                    break;
                case TRANSACTION_onSnapshotsDeleted:
                    onSnapshotsDeleted(zzd.zza(data, DataHolder.CREATOR));
                    break;
                case TRANSACTION_onStatusChanged:
                    onStatusChanged(zzd.zza(data, DataHolder.CREATOR));
                    break;
                case TRANSACTION_onDataLoaded:
                    onDataLoaded(zzd.zza(data, DataHolder.CREATOR));
                    break;
                case TRANSACTION_onAuthenticated:
                    onAuthenticated(data.readInt());
                    break;
                case TRANSACTION_onRoomLeftWithReason:
                    onRoomLeftWithReason(data.readInt(), data.readString());
                    break;
                // The range check above means only TRANSACTION_onVideoCapabilitiesLoaded reaches
                // this branch.
                default:
                    onVideoCapabilitiesLoaded(data.readInt(), zzd.zza(data, VideoCapabilities.CREATOR));
                    break;
            }
            // A one-way transaction has no reply parcel. Otherwise the empty exception header
            // tells the caller the call succeeded.
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }

        /**
         * The empty defaults let a subclass implement only the answers its request produces, and
         * any other code is silently dropped.
         */
        @Override
        public void onBooleanResult(int statusCode, boolean value) {
        }

        @Override
        public void onRequestRemoved(int statusCode, Bundle outcomes) {
        }

        @Override
        public void onSnapshotCommitted(DataHolder dataHolder) {
        }

        @Override
        public void onPlayerSearchLoaded(DataHolder dataHolder) {
        }

        @Override
        public void onSnapshotsDeleted(DataHolder dataHolder) {
        }

        @Override
        public void onStatusChanged(DataHolder dataHolder) {
        }

        @Override
        public void onDataLoaded(DataHolder dataHolder) {
        }

        @Override
        public void onAuthenticated(int resultCode) {
        }

        @Override
        public void onRoomLeftWithReason(int statusCode, String reason) {
        }

        @Override
        public void onVideoCapabilitiesLoaded(int statusCode, VideoCapabilities videoCapabilities) {
        }
    }
}
