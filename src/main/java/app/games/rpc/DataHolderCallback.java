/*
 * Wraps the DataHolder delivered when a snapshot is committed in a DataHolderResult and sets it on
 * the holder given at construction.
 */
package app.games.rpc;

import com.google.android.gms.common.data.DataHolder;

final class DataHolderCallback extends Results.ResultCallbackBase<Object> {
    DataHolderCallback(final com.google.android.gms.common.api.internal.e_2 resultHolder) {
        super(resultHolder);
    }

    @Override
    public final void onSnapshotCommitted(final DataHolder dataHolder) {
        // No separate status code arrives here; the DataHolder is the whole reply.
        this.setResult(new Results.DataHolderResult(dataHolder));
    }
}
