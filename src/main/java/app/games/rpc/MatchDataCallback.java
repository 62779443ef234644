/*
 * Turns the DataHolder from a status-change reply into an ExtraDataResultHolder and sets it on the
 * result holder given at construction.
 */
package app.games.rpc;

import com.google.android.gms.common.data.DataHolder;

final class MatchDataCallback extends Results.ResultCallbackBase<Object> {
    MatchDataCallback(final com.google.android.gms.common.api.internal.e_2 resultHolder) {
        super(resultHolder);
    }

    @Override
    public final void onStatusChanged(final DataHolder dataHolder) {
        // This builds ExtraDataResultHolder, not the ExtraDataResult that ExtraDataCallback
        // creates.
        this.setResult(new Results.ExtraDataResultHolder(dataHolder));
    }
}
