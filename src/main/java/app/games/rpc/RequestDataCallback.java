/*
 * Wraps the DataHolder passed to onDataLoaded in a RequestDataResult and sets it on the result
 * holder given at construction.
 */
package app.games.rpc;

import com.google.android.gms.common.data.DataHolder;

final class RequestDataCallback extends Results.ResultCallbackBase<Object> {
    RequestDataCallback(final com.google.android.gms.common.api.internal.e_2 resultHolder) {
        super(resultHolder);
    }

    @Override
    public final void onDataLoaded(final DataHolder dataHolder) {
        this.setResult(new Results.RequestDataResult(dataHolder));
    }
}
