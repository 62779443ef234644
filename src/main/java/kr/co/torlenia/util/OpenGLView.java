package kr.co.torlenia.util;

import android.app.Activity;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The game's view. Its renderer hands each frame to the native game library, and the library's
 * requests come back through postMessage onto the handler that the activity gave.
 */
public class OpenGLView extends GLSurfaceView {

    static {
        // Loaded once with the class, before any native method below can run. If the library is
        // missing, class initialisation fails with UnsatisfiedLinkError.
        System.loadLibrary("game");
    }

    /** The game thread: the renderer that steps the game each frame. */
    public static GameThread mThreadGame;

    /**
     * Static because postMessage is static. The handler from the most recently constructed view
     * wins, and a call before any view exists throws NullPointerException.
     */
    private static CallbackHandler gameHandler;

    public OpenGLView(Activity activity, CallbackHandler handler) {
        super(activity);
        gameHandler = handler;
        mThreadGame = new GameThread();
        setRenderer(mThreadGame);
    }

    /**
     * This only stops rendering; it does not call GLSurfaceView.onPause.
     */
    public void onDestroy() {
        mThreadGame.pauseGame();
    }

    /** Called by the game library: posts its request on the activity's handler. */
    public static void postMessage(int what, int arg1, int arg2, Object obj) {
        gameHandler.sendMessage(gameHandler.obtainMessage(what, arg1, arg2, obj));
    }

    public static class GameThread implements Renderer {
        /**
         * Volatile, because pauseGame and resumeGame run on other threads than the GL thread that
         * reads it in onDrawFrame.
         */
        private volatile boolean paused = false;

        public void pauseGame() {
            paused = true;
        }

        public void resumeGame() {
            paused = false;
        }

        public boolean isPaused() {
            return paused;
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            // Reaches the library even while paused, so the size is current when rendering
            // resumes.
            nativeResize(width, height);
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            // While paused, frames still arrive but nothing is rendered.
            if (!paused) {
                nativeRender();
            }
        }
    }

    public static native void nativeMessage(int what, int value);

    public static native void nativeRecvString(int what, String value);

    static native void nativeResize(int width, int height);

    static native void nativeRender();
}
