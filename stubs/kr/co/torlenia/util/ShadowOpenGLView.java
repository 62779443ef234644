package kr.co.torlenia.util;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLSurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native game library (engine, rules, drawing), which is not in the project:
 * answers OpenGLView's natives under Robolectric and keeps what the game is sent, in order.
 */
@Implements(OpenGLView.class)
public class ShadowOpenGLView extends ShadowGLSurfaceView {

    /** What the game was sent, in order: "message what value" or "string what value". */
    public static final List<String> sent = new ArrayList<>();

    @Implementation
    protected static void nativeMessage(int what, int value) {
        sent.add("message " + what + " " + value);
    }

    @Implementation
    protected static void nativeRecvString(int what, String value) {
        sent.add("string " + what + " " + value);
    }

    @Implementation
    protected static void nativeResize(int width, int height) {
    }

    /**
     * Draws nothing here, unlike the native library.
     */
    @Implementation
    protected static void nativeRender() {
    }
}
