/*
 * Hosts the game's native OpenGL view and an ad overlay in one full-screen landscape layout, and
 * acts as the MessageCallback for both through a shared CallbackHandler, so the game side asks for
 * sign-in, cloud saves, achievements, leaderboards, ads, sharing and the Tnk point offer wall by
 * sending message codes to handleMessage. Replies go back into the game through
 * OpenGLView.nativeMessage and nativeRecvString. Sign-in state lives in account, snapshotsClient
 * and popupClient, which are set together in onActivityResult and cleared together on sign-out or
 * on a new sign-in attempt; saves and loads run only while account is non-null. Lifecycle methods
 * swap the volume stream and keep-screen-on flag and re-post a delayed full-screen reapply.
 */
package kr.co.torlenia.threepgoplus;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import b3.k_2;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.tnkfactory.ad.ServiceCallback;
import com.tnkfactory.ad.TnkSession;
import com.tnkfactory.ad.TnkStyle;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

import kr.co.torlenia.util.AdOverlayView;
import kr.co.torlenia.util.AppLog;
import kr.co.torlenia.util.CallbackHandler;
import kr.co.torlenia.util.MessageCallback;
import kr.co.torlenia.util.OpenGLView;

import o1.o_2;

import o3.a_2;
import o3.d_2;
import o3.e_2;
import o3.f_2;
import o3.h_2;

public class MainActivity extends e.b_2 implements MessageCallback {

    /**
     * Request codes for startActivityForResult; onActivityResult acts on RC_SIGN_IN and
     * RC_SNAPSHOT_UI, while the achievement and leaderboard codes only tag those screen launches.
     */
    private static final int RC_SNAPSHOT_UI = 9009;

    private static final int RC_LEADERBOARD_UI = 9004;
    private static final int RC_ACHIEVEMENT_UI = 9003;
    private static final int RC_SIGN_IN = 5002;

    /**
     * Order matters: indices 0 to 31 are achievement ids that message 4102 reads directly by arg1,
     * and indices 32 to 37 are leaderboard ids that message 4100 reaches by finding leaderboard0
     * and adding arg1, so arg1 2 resolves to index 34, leaderboard2.
     */
    public static final int[] stringResIds = {
            R.string.achievement00, R.string.achievement01, R.string.achievement02, R.string.achievement03, R.string.achievement04,
            R.string.achievement05, R.string.achievement06, R.string.achievement07, R.string.achievement08, R.string.achievement09,
            R.string.achievement10, R.string.achievement11, R.string.achievement12, R.string.achievement13, R.string.achievement14,
            R.string.achievement15, R.string.achievement16, R.string.achievement17, R.string.achievement18, R.string.achievement19,

            R.string.achievement20, R.string.achievement21, R.string.achievement22, R.string.achievement23, R.string.achievement24,
            R.string.achievement25, R.string.achievement26, R.string.achievement27, R.string.achievement28, R.string.achievement29,
            R.string.achievement30, R.string.achievement31,

            R.string.leaderboard0, R.string.leaderboard1, R.string.leaderboard2,
            R.string.leaderboard3, R.string.leaderboard4, R.string.leaderboard5
    };

    AdOverlayView overlayView;
    OpenGLView glView;
    RelativeLayout rootLayout;

    GoogleSignInAccount account = null;
    /**
     * Holds the bytes of the most recently loaded snapshot; each successful read in loadSnapshot
     * overwrites it.
     */
    byte[] snapshotData;
    /**
     * Created lazily by showProgress and reused for every later message; dismissProgress only
     * hides it.
     */
    public ProgressDialog progressDialog;

    /**
     * Passed as the cover image on every snapshot write.
     */
    Bitmap coverImage = null;

    /**
     * Keeps the volume stream that was active before onResume switched to music, so that onPause
     * can put it back.
     */
    static int savedVolumeStream;

    /**
     * Shared by the GL view and the overlay, so messages from either one arrive in this activity's
     * handleMessage.
     */
    CallbackHandler messageHandler = new CallbackHandler(this);

    /**
     * Set when the offer wall is opened because the player had no points; onResume then re-sends
     * message 4113 with arg1 1, so the balance is checked again once the player returns.
     */
    boolean pendingPurchase = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same full-screen flag and landscape orientation are applied again later by
        // fullscreenRunnable after each resume.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        ////Tnk Adwall////
        String userName = getDeviceId(this);
        // The Tnk user name is the SHA-256 hex of the MD5-hexed device identifier, so the
        // identifier itself is not what gets passed.
        TnkSession.enableLogging(false);
        TnkSession.setCOPPA(this, false);
        TnkSession.setUserName(this, sha256Hex(userName));
        ////Tnk Adwall////

        rootLayout = new RelativeLayout(this);
        glView = new OpenGLView(this, messageHandler);
        overlayView = new AdOverlayView(this, messageHandler);

        // The GL view is added first and the overlay second, so the overlay is drawn above the
        // game surface.
        rootLayout.addView(glView);
        rootLayout.addView(overlayView);
        setContentView(rootLayout);

        // Every launch extra is logged; only the key "gold" is forwarded to the game, as a string
        // under code 8192.
        if (getIntent().getExtras() != null) {
            Log.d("MainActivity", "getIntent().getExtras()");

            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                Log.d("MainActivity", "Key: " + key + " Value: " + value);

                if (key.compareTo("gold") == 0)
                {
                    OpenGLView.nativeRecvString(8192, value.toString());
                }
            }
        }

        o_2.a(getApplicationContext());

        // Runs on every onCreate; because the PendingIntent is identical each time, the new alarm
        // replaces any earlier one instead of adding a second.
        new DailyAlarmScheduler(getApplicationContext()).schedule();
    }

    ///////////////////////// Daily Alarm Scheduler Starts ///////////////////////////////////////////
    public class DailyAlarmScheduler {
        public DailyAlarmScheduler(Context context) {

        }
        /**
         * The target is the next calendar day at 19:45:00 local time, with the current
         * milliseconds carried over. A call at 23:50 fires about 19 hours 55 minutes later; a call
         * at 00:10 still waits until the following day, about 43 hours 35 minutes later.
         */
        public void schedule() {
            // Manager for alarm service
            AlarmManager mAlarmManager;
            mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            // Get target time
            Calendar targetTime = Calendar.getInstance();
            targetTime.setTimeInMillis(System.currentTimeMillis());

            // Set target time that's meant to alarm: tomorrow at 19:45
            targetTime.add(Calendar.DATE, 1);
            targetTime.set(targetTime.get(Calendar.YEAR), targetTime.get(Calendar.MONTH), targetTime.get(Calendar.DAY_OF_MONTH), 19, 45, 0);

            // Make pending intent
            int ALARM_ID = 0;
            Intent intent = new Intent(MainActivity.this, BroadcastD.class);
            intent.putExtra("type", 0);
            // Request code 0 with FLAG_UPDATE_CURRENT keeps one PendingIntent for this receiver
            // and refreshes its "type" extra.
            PendingIntent displayIntent = PendingIntent.getBroadcast(MainActivity.this, ALARM_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // This is a one-shot RTC_WAKEUP alarm that can wake the device; only another call to
            // schedule sets a later one.
            mAlarmManager.set(AlarmManager.RTC_WAKEUP, targetTime.getTimeInMillis(), displayIntent);
        }
    }
    ///////////////////////// Daily Alarm Scheduler Ends /////////////////////////////////////////////

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // The child views are torn down after the activity's own teardown.
        glView.onDestroy();
        overlayView.onDestroy();
    }

    @Override
    protected void onPause() {

        super.onPause();

        //sound volume
        this.setVolumeControlStream(savedVolumeStream);

        // Lets the screen sleep again while the game is not in front.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        glView.onPause();
        overlayView.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();

        //sound volume
        savedVolumeStream = this.getVolumeControlStream();
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        glView.onResume();
        overlayView.onResume();

        // A purchase left pending by the offer wall is retried with purchaseMode 1, and the flag
        // is cleared whether or not the retry was sent.
        if (messageHandler != null && pendingPurchase) {
            messageHandler.sendMessage(messageHandler.obtainMessage(4113, 1, 0));
        }
        pendingPurchase = false;

        // Full screen is reapplied about 400 ms after resume: 100 ms here, then another 300 ms in
        // postFullscreen.
        scheduleRetry(100);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * When the sign-out task reports back, all three sign-in fields are cleared and the game gets
     * nativeMessage(0, 0), the same signal as a failed sign-in, before a toast is shown.
     */
    private void signOut() {
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this, GoogleSignInOptions.r);
        signInClient.signOut().b(this, new d_2<Void>() {
            @Override
            public void a(h_2<Void> task) {
                account = null;
                snapshotsClient = null;
                popupClient = null;
                OpenGLView.nativeMessage(0, 0);
                Toast.makeText(MainActivity.this, "로그아웃되었습니다.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Errors are not reported to the user.
    private void reportError(Exception e, String errorText) {
    }

    /**
     * Requests two extra scopes on top of the default options. The sign-in fields are cleared
     * first, so isSignedIn stays false until onActivityResult stores the account returned under
     * RC_SIGN_IN.
     */
    private void startSignIn(){
        GoogleSignInClient signInClient = GoogleSignIn.getClient(
                this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.r)
                        .requestScopes(b3.e_2.e)
                        .requestScopes(com.google.android.gms.drive.c_2.e)
                        .build());

        account = null;
        snapshotsClient = null;
        popupClient = null;
        Intent intent = signInClient.getSignInIntent();
        startActivityForResult(intent, RC_SIGN_IN);
    }

    private boolean isSignedIn() {
        return (account != null);
    }

    /**
     * Returns a chained task: the first step runs, its failure goes to reportError, and only after
     * it completes does the open call run with snapshotsClient, the name and a create flag of
     * true. Callers attach their own callbacks to the result.
     */
    private h_2<k_2.a_2<Snapshot>> openSnapshot(String name) {
        return a5.a_2.f().o(name).f(new e_2() {
            @Override
            public void onFailure(Exception e) {

                reportError(e, "There was a problem waiting for the file to close!");
            }
        }).l(new a_2<com.google.android.gms.common.api.k_2, h_2<k_2.a_2<Snapshot>>>() {
            @Override
            public h_2<k_2.a_2<Snapshot>> then(h_2<com.google.android.gms.common.api.k_2> closeTask) {
                // by this point, we're sure that the file is now closed, create it or open it
                return a5.a_2.f().i(snapshotsClient, name, true, 3)
                        .f(new e_2() {
                            @Override
                            public void onFailure(Exception e) {
                                String error = getString(R.string.error_opening_filename);
                                reportError(e, error);
                            }
                        });
            }
        });
    }

    /**
     * Starts as "saveGame" and is replaced when the snapshot screen returns metadata, so later
     * loads and writes use that name.
     */
    private String snapshotName = "saveGame";
    /**
     * Shows the progress dialog, then answers the game with exactly one nativeRecvString(8193,
     * ...) call on each path: an empty string on failure, on a conflict, when the data is empty or
     * on a read error, and the stored text otherwise. The dialog is dismissed on both the failure
     * and success paths.
     */
    void loadSnapshot() {
        showProgress("저장 데이터가 없어 서버를 확인 중 입니다.");
        openSnapshot(snapshotName).f(new e_2() {
            @Override
            public void onFailure(Exception e) {

                OpenGLView.nativeRecvString(8193, "");
                dismissProgress();
            }
        }).h(new f_2<k_2.a_2<Snapshot>>() {
            @Override
            public void onSuccess(k_2.a_2<Snapshot> dataOrConflict) {
                String msg = null;
                Snapshot snapshot = null;
                // a conflict leaves the snapshot unset
                if (!dataOrConflict.b()) {
                    snapshot = dataOrConflict.a();
                }

                // A conflict is treated as "no saved data", so the game starts from its local
                // state.
                if (snapshot == null) {
                    OpenGLView.nativeRecvString(8193, "");
                    Log.w("MainActivity",
                            "Conflict was not resolved automatically, waiting for user to resolve.");
                    msg = "구글 드라이브에 저장된 내용이 없습니다.";
                } else {
                    // otherwise, hand the bytes in the file to the game...
                    try {
                        // The bytes are decoded with the platform default charset, the same one
                        // writeSnapshot's caller uses in getBytes, so saved text comes back
                        // unchanged.
                        snapshotData =  snapshot.N1().O();
                        if (snapshotData.length > 0) {
                            OpenGLView.nativeRecvString(8193, new String(snapshotData, 0, snapshotData.length));//현재 데이터 정보 게임에 로드
                            msg = "구글 드라이브에 저장된 내용을 불러왔습니다.";
                        }
                        else {
                            OpenGLView.nativeRecvString(8193, "");
                            msg = "구글 드라이브에 저장된 내용이 없습니다.";
                        }

                        Log.i("MainActivity", "Snapshot loaded.");
                    } catch (IOException e) {
                        OpenGLView.nativeRecvString(8193, "");//현재 데이터 정보 게임에 로드
                        Log.e("MainActivity", "Error while reading snapshot contents: " + e.getMessage());
                        msg = "구글 드라이브에서 내용을 불러오는 중 오류가 발생했습니다.";
                    }

                    // Runs only when a snapshot was actually opened; any failure of this step goes
                    // to reportError and does not affect the reply already sent to the game.
                    a5.a_2.f()
                            .e(snapshotsClient, snapshot)
                            .f(new e_2() {
                                @Override
                                public void onFailure(Exception e) {
                                    String error = "There was a problem discarding the snapshot!";
                                    reportError(e, error);
                                }
                            });
                }
                // msg is assigned on every branch that reaches this point, so the toast always has
                // text.
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                dismissProgress();
            }
        });
    }

    /**
     * Rebuilds snapshotsClient from account before opening, because openSnapshot reads that field.
     * The write sends nothing back to the game and shows no progress.
     */
    private void writeSnapshot(byte[] dataToWrite, String desc) {
        snapshotsClient = b3.e_2.d(this, account);
        AppLog.info("SNAPSHOTS", "writeSnapshot : " + snapshotName);

        // open the snapshot, creating if necessary
        openSnapshot(snapshotName).d(
                new d_2<k_2.a_2<Snapshot>>() {
                    @Override
                    public void a(h_2<k_2.a_2<Snapshot>> task) {
                        // When this check fails the data is dropped without notice.
                        if (!task.q()) {
                            return;
                        }
                        // Check the result of the open operation
                        Snapshot snapshot = null;
                        k_2.a_2<Snapshot> result = task.n();
                        // On a conflict snapshot stays null and this save is skipped.
                        if (!result.b()) {
                            snapshot = result.a();
                        }
                        if (snapshot != null) {
                            AppLog.info("MainActivity", "save snapshots : " + desc + "/" + coverImage);
                            // The game's bytes replace the snapshot contents before the metadata
                            // change is committed with the cover image and description.
                            snapshot.N1().i0(dataToWrite);
                            // Create the change operation
                            SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder()
                                    .setCoverImage(coverImage)
                                    .setDescription(desc)
                                    .build();
                            // Commit the operation
                            a5.a_2.f().c(snapshotsClient, snapshot, metadataChange);
                        }

                    }
                }
        );
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Hashes the text's default-charset bytes. The first loop builds a zero-padded hex string that
     * is only printed. The returned string uses toHexString without padding, so a byte 0x05 adds
     * "5" instead of "05" and the result is 33 to 64 characters long. Changing this format would
     * change the Tnk user name of every device.
     */
    public String sha256Hex(String textData) {
        StringBuffer stringBuffer = null;
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        md.update(textData.getBytes());

        byte byteData[] = md.digest();

        //Hex format 출력 방법 1
        stringBuffer = new StringBuffer();
        for (int i = 0; i < byteData.length; i++) {
            stringBuffer.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
        }
        System.out.println("Hex format : " + stringBuffer.toString());

        stringBuffer = new StringBuffer();
        for (int i = 0; i < byteData.length; i++) {
            stringBuffer.append(Integer.toHexString(byteData[i] & 0xff));
        }
        AppLog.debug("test", "hexString:" + stringBuffer.toString());
        return stringBuffer.toString();
    }

    /**
     * Reuses one indeterminate dialog and replaces its message on each call, so there is never
     * more than one on screen.
     */
    public void showProgress(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setIndeterminate(true);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    /**
     * Dispatches on msg.what from the game or overlay; codes not listed are ignored.
     */
    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case -1: {
                // Sends the task to the back before finishing the activity.
                moveTaskToBack(true);
                finish();
                break;
            }

            case -2: {
                // Lets the game ask for full screen to be reapplied, through the same debounced
                // path as onResume.
                scheduleRetry(100);
                break;
            }
            //구글 및 리더보드
            //로그인 결과를 받으려면
            //onActivityResult 이용
            case 0: {
                // The result arrives in onActivityResult under RC_SIGN_IN.
                startSignIn();
                break;
            }

            case 1: {
                signOut();
                break;
            }

            // msg.obj must be the save text as a String; when signed out the request is ignored
            // and the game gets no reply.
            case 3: {
                if (isSignedIn()) {
                    String dataStr = (String)msg.obj;

                    // The description records the current time, for example "Modified data at: "
                    // followed by Date.toString.
                    writeSnapshot(dataStr.getBytes(), "Modified data at: " + Calendar.getInstance().getTime());
                }
                break;
            }

            // When signed out the game gets the same empty 8193 reply used for "no saved data".
            case 2: {
                if (isSignedIn()) {
                    loadSnapshot();
                } else {
                    OpenGLView.nativeRecvString(8193, "");//현재 데이터 정보 게임에 로드
                }
                break;
            }

            case 4102: {
                if (isSignedIn()) {
                    // msg.arg1 must be 0 to 31 so that it indexes an achievement id; the unlock
                    // result is not checked.
                    b3.e_2.a(this, account).unlock(getString(stringResIds[msg.arg1]));
                }
                break;
            }

            // Opens the achievements screen when signed in, otherwise shows a sign-in-required
            // toast.
            case 4103: {
                if (isSignedIn()) {
                    b3.e_2.a(this, account).getAchievementsIntent().h(new f_2<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            startActivityForResult(intent, RC_ACHIEVEMENT_UI);
                        }
                    });
                } else {
                    Toast.makeText(this, "구글 플레이 서비스 로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 4100: {
                if (isSignedIn()) {
                    int iIndex = 0;
                    // Finds the index of leaderboard0, which is 32 in the current table, so
                    // leaderboard indices stay right if achievements are added before it.
                    for (int i=0;i<stringResIds.length;i++){
                        if(stringResIds[i] == R.string.leaderboard0){
                            iIndex=i;
                        }
                    }
                    AppLog.info("MainActivity", "Leaderboard submitScore : " + getString(stringResIds[iIndex+msg.arg1]));

                    // msg.arg1 is 0 to 5, and msg.obj must be a boxed Long score, otherwise the
                    // cast throws.
                    b3.e_2.c(this, account).submitScore(getString(stringResIds[iIndex+msg.arg1]),(Long)msg.obj);
                }
                break;
            }

            case 4101: {
                Log.e("MainActivity", "Leaderboard start");
                if (isSignedIn()) {
                    // The leaderboard screen opens only if this check passes; otherwise nothing is
                    // shown.
                    b3.e_2.c(this, account).getAllLeaderboardsIntent().d(new d_2<Intent>() {
                        @Override
                        public void a(h_2<Intent> task) {
                            AppLog.info("MainActivity", "onComplete AllLeaderboards.");
                            if (!task.q()) {
                                return;
                            }
                            Intent intent = task.n();
                            startActivityForResult(intent, RC_LEADERBOARD_UI);
                        }
                    });
                } else {
                    Toast.makeText(this, "구글 플레이 서비스 로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            /////////////// ad related ////////////////

            case 4097: {
                int showAd =0;
                boolean isCall = false;

                // try each ad network in turn, starting after the last one shown
                for (int i = rotationIndex; i < (rotationIndex + 4); i++) {
                    switch (i % 4) {
                        case 0:
                            showAd = overlayView.isInterstitialReady() ? 1 : 0;
                            overlayView.loadInterstitial(showAd);

                            if (showAd == 1) {
                                isCall = true;
                            } else {
                                isCall = false;
                            }
                            break;
                        case 1:
                            showAd = overlayView.isCaulyReady() ? 1 : 0;

                            overlayView.loadCaulyInterstitial(showAd);

                            if (showAd == 1) {
                                isCall = true;
                            } else {
                                isCall = false;
                            }
                            break;
                        case 2:
                            showAd = overlayView.isTnkReady() ? 1 : 0;

                            overlayView.loadTnkInterstitial(showAd);

                            if (showAd == 1) {
                                isCall = true;
                            } else {
                                isCall = false;
                            }
                            break;
                        case 3:
                            showAd = overlayView.isInterstitialReady() ? 1 : 0;
                            overlayView.loadInterstitial(showAd);

                            if (showAd == 1) {
                                isCall = true;
                            } else {
                                isCall = false;
                            }
                            break;
                    }
                    // If no slot is ready, rotationIndex stays as it was and every slot's load
                    // method has been called with 0.
                    if (isCall) {
                        rotationIndex = i+1;
                        break;
                    }
                }
                break;
            }

            case 4098: {
                // Answers the game at once with 1 if a rewarded video is ready and 0 if not.
                OpenGLView.nativeMessage(4098, overlayView.isVideoReady() ? 1 : 0);
                break;
            }

            case 4096: {
                // Pass-through requests handled entirely by the overlay, using msg.arg1 where
                // given.
                overlayView.showPopup(msg.arg1);
                break;
            }

            case 4099: {
                overlayView.loadRewardedVideo(msg.arg1);
                break;
            }

            case -3: {
                overlayView.loadBannerWeb();
                break;
            }

            case 100:
            {
                // Opens the game's web page in an external viewer.
                Intent viewIntent = new Intent(android.content.Intent.ACTION_VIEW);
                viewIntent.setData(Uri.parse("http://game.example/and/threepgoplus/post.php"));
                startActivity(viewIntent);
                break;
            }

            //////////////////////////////////////////////////////////TNK//////////////////////////////////////////////////////////////
            case 4112:
            {
                // Offers the invite text through the system share chooser.
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(android.content.Intent.ACTION_SEND);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "고스톱 더하기 같이 하실래요?\nhttp://game.example/and/threepgoplus/post.php");
                sharingIntent.setType("text/plain");
                startActivity(Intent.createChooser(sharingIntent, "공유하기"));
                break;
            }

            case 4113://offer wall
            {
                // arg1 0 is a fresh request and arg1 1 is the recheck sent by onResume. With
                // points, all of them are spent in one purchase. With none and mode 1, the game
                // gets 4098,0 and 4099,2 and a cancel toast. With none and mode 0, the offer wall
                // opens and pendingPurchase is set. Example: mode 0 with 0 points opens the wall;
                // the player returns with 3 points, onResume sends mode 1, and the game gets
                // nativeMessage(4113, 3).
                int purchaseMode = msg.arg1;
                TnkSession.queryPoint(MainActivity.this, true, new ServiceCallback() {
                    @Override
                    public void onReturn(Context context, Object result) {
                        // The result is cast to Integer as the point balance.
                        int point = (Integer) result;
                        if (point > 0 || purchaseMode == 1)
                        {
                            if(point > 0)
                            {
                                TnkSession.purchaseItem(MainActivity.this, point, "시간:" + point + "분", true, new ServiceCallback() {
                                    @Override
                                    public void onReturn(Context context, Object result) {
                                        // The second element is read as the fee; a negative fee is
                                        // shown as a failure, and only otherwise is the game told
                                        // how many points were added.
                                        long[] userInfo = (long[]) result;
                                        long fee = userInfo[1];
                                        String userState = "";
                                        if (fee < 0) userState = "포인트를 가져오는데 실패하였습니다.";
                                        else { userState = "판돈 " + point + "백냥 상승되었습니다."; OpenGLView.nativeMessage(4113, point); }
                                        Toast.makeText(context, userState, Toast.LENGTH_LONG).show();
                                    }
                                    @Override
                                    public void onError(Context context, Throwable error) {
                                        Toast.makeText(context, "TNK접속이 어렵습니다.\n잠시후 다시 시도해주세요.", Toast.LENGTH_LONG).show();
                                        // Both error paths show a retry toast and then defer to
                                        // the default ServiceCallback handling.
                                        super.onError(context, error);
                                    }
                                });
                            }
                            else
                            {
                                OpenGLView.nativeMessage(4098, 0);
                                OpenGLView.nativeMessage(4099, 2);
                                Toast.makeText(context, "판돈올리기가 취소되었습니다.",Toast.LENGTH_LONG).show();
                            }
                        }
                        else
                        {
                            // Makes onResume retry with purchaseMode 1 after the offer wall
                            // closes.
                            pendingPurchase = true;
                            TnkStyle.clear();
                            TnkSession.showAdList(MainActivity.this, "판돈 충전");
                        }
                    }

                    @Override
                    public void onError(Context context, Throwable error) {
                        Toast.makeText(context, "TNK접속이 어렵습니다.\n잠시후 다시 시도해주세요.", Toast.LENGTH_LONG).show();
                        super.onError(context, error);
                    }
                });
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result intent ends handling for every request code, so the game gets no sign-in
        // reply and the fields stay cleared.
        if (data == null) return;
        if (requestCode == RC_SIGN_IN) {

            n2.b_2 result = h2.a_2.c.a(data);
            if (result.b()) {
                // On success the game is told first, then the account and both clients are built
                // from it, with achievement popups placed at the top of rootLayout.
                OpenGLView.nativeMessage(0, 1);
                account = result.a();
                snapshotsClient = b3.e_2.d(this, account);
                popupClient = b3.e_2.b(this, account);
                popupClient.setGravityForPopups(Gravity.TOP);
                popupClient.setViewForPopups(rootLayout);
            } else {
                account = null;
                snapshotsClient = null;
                popupClient = null;
                OpenGLView.nativeMessage(0, 0);

                // Uses the status text when there is one, otherwise a generic string resource, and
                // shows it in a dialog with only an OK button.
                String message = result.getStatus().Y1();
                if (message == null || message.isEmpty()) {
                    message = getString(R.string.signin_other_error);
                }
                new androidx.appcompat.app.AlertDialog.Builder(this).f(message)
                        .g(android.R.string.ok, null).k();
            }
        }
        if (requestCode == RC_SNAPSHOT_UI) {
            // The snapshot screen returns the picked snapshot's metadata; its name becomes
            // snapshotName before the load starts.
            if (data.hasExtra("com.google.android.gms.games.SNAPSHOT_METADATA")) {
                // Load a snapshot.
                SnapshotMetadata snapshotMetadata = data.getParcelableExtra("com.google.android.gms.games.SNAPSHOT_METADATA");
                snapshotName = snapshotMetadata.M1();
                loadSnapshot();
                AppLog.info("MainActivity", "snapshot file name : " + snapshotName);
            }
        }

    }

    /**
     * Reads Build.SERIAL through reflection and falls back to ANDROID_ID when that fails or is
     * hidden, then returns the MD5 hex. Any exception from hashing, including one caused by a null
     * identifier, returns the unhashed value.
     */
    public static String getDeviceId(Context context) {
        String serial = null;

        try {
            serial = (String) Build.class.getField("SERIAL").get(null);
        } catch (Exception e) {
            serial = null;
        }
        // newer Android hides the serial as "unknown", which every device would share
        if (serial == null || Build.UNKNOWN.equals(serial)) {
            serial = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        try {
            return md5Hex(serial);
        } catch (Exception e) {
            return serial;
        }
    }

    /**
     * Like sha256Hex, this skips zero padding, so the 16 digest bytes give 16 to 32 hex
     * characters; the format feeds the Tnk user name.
     */
    public static String md5Hex(String message) throws NoSuchAlgorithmException {
        StringBuffer sb = new StringBuffer();
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(message.getBytes());

        byte[] mb = md.digest();
        for (int i = 0; i < mb.length; i++) {
            sb.append(Integer.toHexString(mb[i] & 0xFF));
        }

        return (sb.toString());
    }

    /**
     * Both clients are set from the account in onActivityResult and cleared with it; writeSnapshot
     * also rebuilds snapshotsClient before each save.
     */
    b3.f_2 popupClient = null;
    k_2 snapshotsClient = null;

    /**
     * The slot where the next interstitial rotation starts; it only grows, and i % 4 maps it back
     * onto the four slots.
     */
    int rotationIndex = 0;

    /**
     * Its callback ignores messages; the handler is used only to post the full-screen runnables.
     */
    private final CallbackHandler uiHandler = new CallbackHandler(new MessageCallback() {
        @Override
        public void handleMessage(Message msg) {
        }
    });

    /**
     * Reapplies the same full-screen flag and landscape orientation that onCreate sets.
     */
    private final Runnable fullscreenRunnable = new Runnable() {
        @Override
        @SuppressLint("InlinedApi")
        public void run() {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    };

    /**
     * First stage of the two-stage delay; when run it posts fullscreenRunnable for another 300 ms.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {triggerFullscreen();}
    };

    private void triggerFullscreen() {
        postFullscreen();
    }

    private void postFullscreen() {
        int delayMs = 300;
        uiHandler.postDelayed(fullscreenRunnable, delayMs);
    }

    /**
     * Removes any pending retry before posting a new one, so repeated calls collapse into one.
     * Example: calls 50 ms apart leave only the second, which runs 100 ms after it, with full
     * screen applied 300 ms later. Below API 14 this does nothing.
     */
    private void scheduleRetry(int delayMs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) return;
        uiHandler.removeCallbacks(retryRunnable);
        uiHandler.postDelayed(retryRunnable, delayMs);
    }
}
