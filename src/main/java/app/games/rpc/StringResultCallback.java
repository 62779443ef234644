/*
 * Forwards a room-left reply, an int and a String, to the result holder as a StringResult.
 */
package app.games.rpc;

final class StringResultCallback extends Results.ResultCallbackBase<Object> {
    StringResultCallback(final com.google.android.gms.common.api.internal.e_2 resultHolder) {
        super(resultHolder);
    }

    @Override
    public final void onRoomLeftWithReason(final int n, final String s) {
        // The int is passed raw, not wrapped in a Status as the other callbacks here do.
        this.setResult(new Results.StringResult(n, s));
    }
}
