/*
 * Converts a removal reply, made of an int status code and a Bundle, into a BundleResult and sets
 * it on the result holder supplied at construction.
 */
package app.games.rpc;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

final class BundleResultCallback extends Results.ResultCallbackBase<Object> {
    BundleResultCallback(final com.google.android.gms.common.api.internal.e_2 resultHolder) {
        super(resultHolder);
    }

    @Override
    public final void onRequestRemoved(final int n, final Bundle bundle) {
        // The Bundle is first parsed by RequestOutcomes.fromBundle, so the result holds parsed
        // outcomes rather than the raw Bundle.
        this.setResult(new Results.BundleResult(new Status(n), requests.RequestOutcomes.fromBundle(bundle)));
    }
}
