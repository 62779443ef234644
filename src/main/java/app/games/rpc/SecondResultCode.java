/*
 * Wraps one result code as an l_2.Notifier. notifyListener passes the stored code to the given
 * RequestListener's onRequestResult.
 */
package app.games.rpc;

import com.google.android.gms.common.api.internal.l_2;

/**
 * Hands a result code to a RequestListener.
 */
final class SecondResultCode implements l_2.Notifier<requests.RequestListener> {
    private final int code;

    SecondResultCode(final int code) {
        this.code = code;
    }

    @Override
    public void notifyListener(final requests.RequestListener listener) {
        listener.onRequestResult(code);
    }
}
