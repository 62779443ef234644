/*
 * Reports the int code received in onAuthenticated as a ResultCode, through a listener holder
 * typed for CodeListener.
 */
package app.games.rpc;

final class ResultCodeCallback extends Results.ResultCodeCallbackBase<listeners.CodeListener> {
    ResultCodeCallback(final com.google.android.gms.common.api.internal.l_2 listenerHolder) {
        super(listenerHolder);
    }

    @Override
    public final void onAuthenticated(final int resultCode) {
        this.setResult(new ResultCode(resultCode));
    }
}
