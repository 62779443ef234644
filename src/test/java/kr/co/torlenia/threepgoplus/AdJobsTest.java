/*
 * Drives MainActivity's advertising and reward paths by posting numbered game messages. Each test
 * then checks dialogs, overlay views, the game thread's pause state and the replies recorded for
 * the game library. Every test launches through GameTestBase, whose send posts a message and
 * drains the main looper, so assertions see the finished effect. Calling offline() first removes
 * the active network, and the tests then expect no ads. Pausing shows up as
 * OpenGLView.mThreadGame.isPaused, and replies as the ordered strings from sent().
 */
package kr.co.torlenia.threepgoplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;

import com.tnkfactory.ad.TnkSession;

import java.util.Arrays;
import java.util.Collections;

import kr.co.torlenia.util.OpenGLView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AdJobsTest extends GameTestBase {

    @Test
    public void exitDialogFinishesOnConfirm() {
        launch();
        send(4096, 1);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("종료하시겠습니까?", shadowOf(dialog).getMessage().toString());
        assertEquals("취소", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        Button exit = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("종료", exit.getText().toString());

        exit.performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adPopupPausesTheGameUntilClosedOrEndsIt() {
        launch();
        send(4096, 0);
        // A second identical message still leaves one child, so the popup is not stacked.
        send(4096, 0);
        assertEquals(1, activity.overlayView.getChildCount());
        assertNotNull(find(activity.overlayView, o1.i_2.class, null));
        assertTrue(OpenGLView.mThreadGame.isPaused());

        find(activity.overlayView, Button.class, "닫기").performClick();
        assertNull(find(activity.overlayView, Button.class, "닫기"));
        assertFalse(OpenGLView.mThreadGame.isPaused());
        // Closing is reported to the game library as one reply, and opening the popup sent no
        // reply at all.
        assertEquals(Collections.singletonList("message -1 0"), sent());

        // The popup is reopened so its other button can be tested.
        send(4096, 0);
        find(activity.overlayView, Button.class, "종료").performClick();
        idle();
        assertNull(find(activity.overlayView, Button.class, "종료"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialsTakeTurnsAdMobCaulyTnkAdMob() {
        launch();
        for (int turn = 1; turn <= 4; turn++) {
            OpenGLView.postMessage(4097, 0, 0, null);
            // Runs only the posted task instead of draining the looper. That way the pause taken
            // while the interstitial shows can be seen before idle lets the later work resume the
            // game.
            shadowOf(Looper.getMainLooper()).runOneTask();
            // rotationIndex counts the interstitials shown: it reads 1, 2, 3 and 4 over the four
            // turns.
            assertEquals(turn, activity.rotationIndex);
            assertTrue(OpenGLView.mThreadGame.isPaused());
            idle();
            assertFalse(OpenGLView.mThreadGame.isPaused());
        }
        // After a full rotation the overlay reports all three kinds of interstitial ready.
        assertTrue(activity.overlayView.isInterstitialReady());
        assertTrue(activity.overlayView.isCaulyReady());
        assertTrue(activity.overlayView.isTnkReady());
    }

    @Test
    public void offlineNoInterstitialIsLoadedOrShown() {
        offline();
        launch();
        send(4097, 0);
        // Offline, the rotation never moves from 0 and the game is never paused.
        assertEquals(0, activity.rotationIndex);
        assertFalse(OpenGLView.mThreadGame.isPaused());
        assertFalse(activity.overlayView.isInterstitialReady());
        assertFalse(activity.overlayView.isCaulyReady());
        assertFalse(activity.overlayView.isTnkReady());
    }

    @Test
    public void rewardedVideoRewardsItsPositionAndLoadsTheNext() {
        launch();
        send(4098, 0);
        send(4099, 2);
        send(4098, 0);
        // Each availability query replies 1 while online. The request for position 2 comes back as
        // 258, and the next query again replies 1.
        assertEquals(Arrays.asList("message 4098 1", "message 4099 258", "message 4098 1"), sent());
    }

    @Test
    public void offlineNoRewardedVideoIsReady() {
        offline();
        launch();
        send(4098, 0);
        // Offline, the same query replies 0.
        assertEquals(Collections.singletonList("message 4098 0"), sent());
    }

    @Test
    public void webBannerShowsFromTheSecondCallOnceInFourHoursAndItsExitResumesTheGame() {
        launch();
        // The installer package set here is what the banner URL carries in its tel parameter.
        activity.getPackageManager().setInstallerPackageName(activity.getPackageName(), "com.android.vending");
        send(-3, 0);
        // The first call shows nothing; only the second one opens the banner.
        assertEquals(0, activity.overlayView.getChildCount());

        send(-3, 0);
        WebView web = find(activity.overlayView, WebView.class, null);
        assertEquals("https://m.gamestudio.example/banner/?gameid=threepgoplus&tel=com.android.vending",
                shadowOf(web).getLastLoadedUrl());
        // Robolectric's WebView loads no pages, so the finished-load callback is called by hand.
        // The game is paused only after it.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertTrue(OpenGLView.mThreadGame.isPaused());

        // a link that no installed app opens leaves the banner up
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "market://details?id=example");
        idle();
        assertNotNull(find(activity.overlayView, WebView.class, null));

        long now = SystemClock.uptimeMillis();
        // An ACTION_UP touch on the banner's image button closes the banner, empties the overlay
        // and resumes the game.
        find(activity.overlayView, ImageButton.class, null)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(0, activity.overlayView.getChildCount());
        assertFalse(OpenGLView.mThreadGame.isPaused());

        // A call right after closing shows nothing again.
        send(-3, 0);
        assertEquals(0, activity.overlayView.getChildCount());
    }

    @Test
    public void adWallUserFollowsTheDeviceIdWhereTheSerialIsHidden() {
        Context context = RuntimeEnvironment.getApplication();
        String first = MainActivity.getDeviceId(context);
        // Changing ANDROID_ID changes what getDeviceId returns, so the id follows this setting.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9b1c07e2d4a85f36");
        assertNotEquals(first, MainActivity.getDeviceId(context));
    }

    @Test
    public void offerwallWithoutPointsWaitsForTheResumeThenCancels() {
        launch();
        send(4113, 0);
        // With no points, the purchase waits as pending and nothing is sent yet.
        assertTrue(activity.pendingPurchase);
        assertTrue(sent().isEmpty());

        // Pausing and then resuming is what settles the pending purchase. With still no points it
        // is cancelled, two replies go out and a toast tells the user.
        controller.pause().resume();
        idle();
        assertFalse(activity.pendingPurchase);
        assertEquals(Arrays.asList("message 4098 0", "message 4099 2"), sent());
        assertEquals("판돈올리기가 취소되었습니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offerwallSpendsThePointsEarned() {
        launch();
        TnkSession.addPoints(30);
        send(4113, 0);
        // The 30 points added before the request are spent and reported as the reply's argument.
        assertEquals(Collections.singletonList("message 4113 30"), sent());
        assertEquals("판돈 30백냥 상승되었습니다.", ShadowToast.getTextOfLatestToast());

        // The points are used up, so a second request waits again.
        send(4113, 0);
        assertTrue(activity.pendingPurchase);
    }
}
