/*
 * Same shape as ResultCodeCallback, but the holder is typed for RequestListener and the code is
 * wrapped as a SecondResultCode.
 */
package app.games.rpc;

final class SecondResultCodeCallback extends Results.ResultCodeCallbackBase<requests.RequestListener> {
    SecondResultCodeCallback(final com.google.android.gms.common.api.internal.l_2 listenerHolder) {
        super(listenerHolder);
    }

    @Override
    public final void onAuthenticated(final int resultCode) {
        this.setResult(new SecondResultCode(resultCode));
    }
}
