package kr.co.torlenia.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A Handler on the main looper that hands each message to its MessageCallback.
 */
public class CallbackHandler extends Handler {
    private final MessageCallback callback;

    public CallbackHandler(MessageCallback callback) {
        // Bound to the main looper, so handleMessage runs on the main thread whichever thread
        // sends.
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        callback.handleMessage(msg);
    }
}
