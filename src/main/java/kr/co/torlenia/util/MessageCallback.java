package kr.co.torlenia.util;

import android.os.Message;

/**
 * Receives the messages of a CallbackHandler.
 */
public interface MessageCallback {
    /**
     * Runs on the main thread, because CallbackHandler binds to the main looper.
     */
    void handleMessage(Message msg);
}
