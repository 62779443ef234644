package requests;

/**
 * Hears the result code of a game request.
 */
public interface RequestListener {
    /**
     * Called by SecondResultCode with the code it was built with.
     */
    void onRequestResult(int resultCode);
}
