/*
 * Launches MainActivity with a launcher intent and drains the main looper. It then prints the
 * window's view tree and the messages recorded for the game library, so start-up can be inspected
 * by eye rather than asserted.
 */
package kr.co.torlenia.threepgoplus;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kr.co.torlenia.util.ShadowOpenGLView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches MainActivity as the device's launcher would and prints what it shows.
 * Not part of the test run; README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // The device id is set by hand because this class does not extend GameTestBase and so
        // skips its setup.
        GameTestBase.giveTheDeviceItsId();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch)
                .create().start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("MainActivity's window:");
        print(activity.getWindow().getDecorView(), "  ");
        System.out.println("The game library was sent: " + ShadowOpenGLView.sent);
    }

    private static void print(View view, String indent) {
        // Only TextViews add their text, in quotes; other views print just their class and size.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getName() + " " + view.getWidth() + "x" + view.getHeight() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level adds two spaces to the indent, so nesting shows in the output.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
