/*
 * Covers MainActivity's non-advertising jobs: the start-up layout, the daily reminder alarm and
 * its notification, window and volume settings over the lifecycle, and exit. It also covers Google
 * sign-in and sign-out, cloud saves, achievements and leaderboards, posting and sharing, and
 * restoring fullscreen. Tests launch through GameTestBase and post numbered messages. They then
 * read Robolectric shadows of the alarm and notification managers, started activities and toasts,
 * plus the ordered replies from sent(). Achievements and leaderboard scores are static
 * collections, so the test that checks them clears them first.
 */
package kr.co.torlenia.threepgoplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import b3.AchievementsClient;
import b3.LeaderboardsClient;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import kr.co.torlenia.util.AdOverlayView;
import kr.co.torlenia.util.OpenGLView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AppJobsTest extends GameTestBase {

    @Test
    public void startShowsTheGameSetsTomorrowsReminderAndHandsOnGold() {
        // The gold extra is handed to the game library unchanged, as a string message, once the
        // activity is up.
        launch(new Intent(Intent.ACTION_MAIN).putExtra("gold", "500|"));

        // The first child of the content view is the root, which holds the game view first and the
        // ad overlay after it.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(root.getChildAt(0) instanceof OpenGLView);
        assertTrue(root.getChildAt(1) instanceof AdOverlayView);

        // getNextScheduledAlarm gives the earliest alarm set during launch.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(
                (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        // Only day of year, hour and minute are compared. The alarm is therefore expected tomorrow
        // at 19:45 local time, and the year is not checked.
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(19, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, at.get(Calendar.MINUTE));
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(BroadcastD.class.getName(), broadcast.getComponent().getClassName());
        // The alarm carries type 0, which the next test maps to the first title.
        assertEquals(0, broadcast.getIntExtra("type", -1));

        assertEquals(Collections.singletonList("string 8192 500|"), sent());
    }

    @Test
    public void reminderTitleFollowsTheAlarmTypeAndItsTapGivesGold() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Titles line up with types by index. Type 7 has no title of its own and gives an empty
        // one.
        String[] titles = {"오늘은 안하시네요?", "아직까지 접속 안하셨나요?", ""};
        int[] types = {0, 1, 7};
        for (int i = 0; i < types.length; i++) {
            new BroadcastD().onReceive(context, new Intent().putExtra("type", types[i]));

            // Each notification is read under id 1, so each pass sees the newest one.
            Notification notification = shadowOf(manager).getNotification(1);
            assertEquals(titles[i], notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("이 메세지를 누르시면 100만냥을 드립니다!",
                    notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // FLAG_AUTO_CANCEL must be set so that a tap dismisses the notification.
            assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
            // A tap opens MainActivity with gold 1000000|, the same form the start-up test passes
            // on.
            assertEquals("1000000|", tap.getStringExtra("gold"));
        }
        // Because the id is reused, three broadcasts leave one notification, not three.
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void resumeKeepsTheScreenOnWithMusicVolumePauseRestoresThemDestroyClearsTheOverlay() {
        // Built without resume so that the volume stream can be read before resume changes it.
        controller = Robolectric.buildActivity(MainActivity.class).create().start();
        activity = controller.get();
        int before = activity.getVolumeControlStream();
        controller.resume();
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());

        controller.pause();
        flags = activity.getWindow().getAttributes().flags;
        assertFalse((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Pause must restore the stream recorded before resume, not some fixed value.
        assertEquals(before, activity.getVolumeControlStream());

        // Opens the ad popup so that destroy has an overlay child to clear.
        send(4096, 0);
        controller.stop().destroy();
        assertEquals(0, activity.overlayView.getChildCount());
    }

    @Test
    public void exitFinishesTheActivity() {
        launch();
        send(-1, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInTellsTheGameAndSignOutForgetsTheAccount() {
        launch();
        send(0, 0);
        Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
        // peek is used because get would remove the started activity after the first read.
        assertEquals(5002, shadowOf(activity).peekNextStartedActivityForResult().requestCode);
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, request.getAction());

        signIn();
        // A successful answer is reported as message 0 with arg 1.
        assertEquals(Collections.singletonList("message 0 1"), sent());

        send(1, 0);
        assertEquals(Arrays.asList("message 0 1", "message 0 0"), sent());
        // Sign-out replies with arg 0 and shows a toast.
        assertEquals("로그아웃되었습니다.", ShadowToast.getTextOfLatestToast());
        send(4103, 0);
        // After sign-out, message 4103 only shows a toast saying Google Play sign-in is needed.
        assertEquals("구글 플레이 서비스 로그인이 필요합니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInFailureShowsTheStatusMessageOrTheAppsOwn() {
        launch();
        // An answer with a status message but no account fails the sign-in, and that message is
        // shown in the dialog.
        signIn(new Intent().putExtra(GoogleSignInClient.EXTRA_STATUS_MESSAGE, "network down"));
        assertEquals(Collections.singletonList("message 0 0"), sent());
        assertEquals("network down", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Without a status message, the app's own signin_other_error text is shown instead.
        signIn(new Intent());
        assertEquals(activity.getString(R.string.signin_other_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void cloudSaveLoadsBackWhatWasSaved() {
        launch();
        send(2, 0);
        // Loading before sign-in replies with an empty payload, leaving only the trailing space
        // after the code.
        assertEquals(Collections.singletonList("string 8193 "), sent());

        signIn();
        // The third argument carries the text to save.
        send(3, 0, "gold=1200|level=3");
        send(2, 0);
        assertEquals("string 8193 gold=1200|level=3", sent().get(sent().size() - 1));
        assertEquals("구글 드라이브에 저장된 내용을 불러왔습니다.", ShadowToast.getTextOfLatestToast());

        Intent picked = new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_METADATA",
                new SnapshotMetadata("never-saved"));
        // Request code 9009 delivers a picked saved game. A name that was never saved loads an
        // empty payload and a toast saying nothing is stored.
        activity.onActivityResult(9009, Activity.RESULT_OK, picked);
        assertEquals("string 8193 ", sent().get(sent().size() - 1));
        assertEquals("구글 드라이브에 저장된 내용이 없습니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void achievementsAndLeaderboardsNeedSignIn() {
        launch();
        // Cleared because these collections are static and would keep entries from earlier tests
        // in the process.
        AchievementsClient.unlocked.clear();
        LeaderboardsClient.scores.clear();
        send(4102, 3);
        // Before sign-in, no achievement is unlocked.
        assertTrue(AchievementsClient.unlocked.isEmpty());

        signIn();
        send(4102, 3);
        // Arg 3 ends up unlocking the achievement03 id.
        assertEquals(Collections.singletonList(activity.getString(R.string.achievement03)),
                AchievementsClient.unlocked);
        send(4103, 0);
        // getNextStartedActivityForResult removes what it returns, so each check sees only the
        // newest request.
        assertEquals(9003, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        send(4100, 2, 1234L);
        // With arg 2, the long in the third argument is stored as the score for leaderboard2.
        assertEquals(Long.valueOf(1234L), LeaderboardsClient.scores.get(activity.getString(R.string.leaderboard2)));
        send(4101, 0);
        assertEquals(9004, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        offline();
        send(4101, 0);
        // Offline, the leaderboards intent fails, so no screen is started.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void postOpensThePageAndShareOffersIt() {
        launch();
        send(100, 0);
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, post.getAction());
        assertEquals(Uri.parse("http://game.example/and/threepgoplus/post.php"), post.getData());

        send(4112, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("공유하기", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text only has to contain the post page address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://game.example/and/threepgoplus/post.php"));
    }

    @Test
    public void fullscreenComesBackOnceTheDelayHasRun() {
        launch();
        // Lets the launch's delayed work run first, so it cannot restore fullscreen during the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        send(-2, 0);
        // Right after message -2, fullscreen is still off because the restore is delayed.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // 400 ms later, fullscreen is back and the orientation is set to sensor landscape.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
    }
}
