/*
 * A GamesServiceBase whose getResult always returns the zzfi captured at construction.
 */
package app.games.rpc;

import com.google.android.gms.internal.games.zzfi;

final class ResultHolder extends GamesServiceBase {
    /**
     * Final, so every getResult call returns the same object.
     */
    private final zzfi result;

    ResultHolder(final zzfi result) {
        this.result = result;
    }

    @Override
    public final zzfi getResult() {
        return this.result;
    }
}
