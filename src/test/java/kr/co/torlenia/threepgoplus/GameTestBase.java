/*
 * Shared harness for MainActivity tests. Each test starts with an empty record of game-library
 * messages and a fixed ANDROID_ID, then launches the activity through a Robolectric controller.
 * Tests post messages and drain the main looper so every effect has run before the assertions.
 * Helpers also cut the network, sign in by answering the recorded sign-in request, and search the
 * view tree.
 */
package kr.co.torlenia.threepgoplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import java.util.List;

import kr.co.torlenia.util.OpenGLView;
import kr.co.torlenia.util.ShadowOpenGLView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts MainActivity as the launcher does and sends it the game library's requests through
 * OpenGLView's entry, as the library does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    /**
     * Kept so tests can drive later lifecycle steps such as pause, resume, stop and destroy.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void forgetWhatTheGameWasSentAndGiveTheDeviceItsId() {
        // The record is static, so without clearing it would carry messages from earlier tests.
        ShadowOpenGLView.sent.clear();
        giveTheDeviceItsId();
    }

    /** Sets the device's own id, which Robolectric's device leaves unset. */
    static void giveTheDeviceItsId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "3f2a9c41b7d0e865");
    }

    MainActivity launch(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).create().start().resume().visible();
        activity = controller.get();
        // Drains tasks posted during start-up, such as the messages sent to the game library.
        idle();
        return activity;
    }

    MainActivity launch() {
        return launch(new Intent(Intent.ACTION_MAIN));
    }

    static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is how these tests make the device offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    static void send(int what, int arg1, Object obj) {
        OpenGLView.postMessage(what, arg1, 0, obj);
        // Draining after posting means the handling and any replies are finished when send
        // returns.
        idle();
    }

    static void send(int what, int arg1) {
        send(what, arg1, null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the game library was sent, in order. */
    static List<String> sent() {
        return ShadowOpenGLView.sent;
    }

    /** Signs in through the sign-in screen with the given answer. */
    void signIn(Intent answer) {
        send(0, 0);
        // send(0, 0) starts the sign-in activity. Its intent is taken and answered with RESULT_OK
        // and the given data, which reaches onActivityResult.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
    }

    void signIn() {
        // The default answer carries an account, which the tests treat as a successful sign-in.
        signIn(new Intent().putExtra(GoogleSignInClient.EXTRA_ACCOUNT, "player@example.com"));
    }

    static <T extends View> T find(View view, Class<T> type, String text) {
        // Pre-order, depth-first search that returns the first match. A null text matches any view
        // of the type; otherwise the view must also be a TextView whose text equals it. Returns
        // null when nothing matches.
        if (type.isInstance(view) && (text == null || view instanceof TextView
                && text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
