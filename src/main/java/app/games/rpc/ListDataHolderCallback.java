/*
 * Wraps the DataHolder delivered when snapshots are deleted in a ListDataHolderResult and sets it
 * on the result holder passed at construction.
 */
package app.games.rpc;

import com.google.android.gms.common.data.DataHolder;

final class ListDataHolderCallback extends Results.ResultCallbackBase<Object> {
    ListDataHolderCallback(final com.google.android.gms.common.api.internal.e_2 resultHolder) {
        super(resultHolder);
    }

    @Override
    public final void onSnapshotsDeleted(final DataHolder dataHolder) {
        this.setResult(new Results.ListDataHolderResult(dataHolder));
    }
}
