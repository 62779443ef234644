/*
 * Wraps one result code as an l_2.Notifier. notifyListener passes the stored code to the given
 * CodeListener's onResult.
 */
package app.games.rpc;

import com.google.android.gms.common.api.internal.l_2;

/**
 * Hands a result code to a CodeListener.
 */
final class ResultCode implements l_2.Notifier<listeners.CodeListener> {
    private final int code;

    ResultCode(final int code) {
        this.code = code;
    }

    @Override
    public void notifyListener(final listeners.CodeListener listener) {
        listener.onResult(code);
    }
}
