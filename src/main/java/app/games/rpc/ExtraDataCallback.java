/*
 * Delivers the DataHolder from a player-search reply to the result holder given at construction,
 * wrapped in an ExtraDataResult.
 */
package app.games.rpc;

import com.google.android.gms.common.data.DataHolder;

final class ExtraDataCallback extends Results.ResultCallbackBase<Object> {
    ExtraDataCallback(final com.google.android.gms.common.api.internal.e_2 resultHolder) {
        super(resultHolder);
    }

    @Override
    public final void onPlayerSearchLoaded(final DataHolder dataHolder) {
        // The DataHolder is handed on without being inspected here.
        this.setResult(new Results.ExtraDataResult(dataHolder));
    }
}
