/*
 * Adapts a reply made of an int status code and a boolean flag into a BooleanResult, delivered
 * through the result holder given at construction.
 */
package app.games.rpc;

import com.google.android.gms.common.api.Status;

final class BooleanResultCallback extends Results.ResultCallbackBase<Object> {
    BooleanResultCallback(final com.google.android.gms.common.api.internal.e_2 resultHolder) {
        super(resultHolder);
    }

    @Override
    public final void onBooleanResult(final int n, final boolean b) {
        // The raw int becomes a Status; the flag is passed on unchanged.
        this.setResult(new Results.BooleanResult(new Status(n), b));
    }
}
