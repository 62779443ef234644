package listeners;

/**
 * Hears a result code from the games service.
 */
public interface CodeListener {
    /**
     * Called by ResultCode with the code it was built with.
     */
    void onResult(int resultCode);
}
