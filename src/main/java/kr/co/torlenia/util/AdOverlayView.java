/*
 * Manages the ad and promo surfaces layered over the game's OpenGL view: a banner inside an
 * in-view exit popup, three interstitial sources, a rewarded video and a periodic web banner page.
 * Each full-screen path pauses OpenGLView.mThreadGame before showing and resumes it in its close
 * or error callback, then reports back through gameHandler messages or OpenGLView.nativeMessage.
 * Load state lives in shared fields (interstitialAd, caulyReady, tnkReady, rewardedAd,
 * bannerLoaded) that callbacks set and the is*Ready getters read. The constructor must run first,
 * because it builds the request objects and the first preloads; callers then use the load* methods
 * with show set to 1 or a reward slot to display something already loaded. Every overlay is added
 * as a child of this view, so clearing contentLayout removes whatever is showing.
 */
package kr.co.torlenia.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.AdSettings;
import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyInterstitialAd;
import com.fsn.cauly.CaulyInterstitialAdListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.unity.UnityAdapter;
import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.AdListener;
import com.tnkfactory.ad.InterstitialAdItem;
import com.vungle.mediation.VungleAdapter;
import com.vungle.mediation.VungleInterstitialAdapter;

import e2.b_2;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kr.co.torlenia.threepgoplus.MainActivity;
import kr.co.torlenia.threepgoplus.R;

import o1.i_2;
import o1.k_2;
import o1.l_2;

public class AdOverlayView extends RelativeLayout implements MessageCallback {
    Activity activity;
    /**
     * Set true by the banner listener's onAdLoaded and false on a failed load; showPopup starts
     * another banner load while it is false.
     */
    boolean bannerLoaded = false;
    i_2 bannerAd;

    /**
     * Guards showPopup so a second call adds no second popup; it is cleared only by the popup's
     * two buttons.
     */
    boolean popupShowing = false;
    x1.a_2 interstitialAd = null;
    /**
     * Holds the show argument of the last loadInterstitial call: 1 asks for an immediate show, 0
     * only loads.
     */
    int interstitialMode = 0;

    CaulyInterstitialAd caulyAd = null;
    boolean caulyReady = false;

    InterstitialAdItem tnkAd = null;
    boolean tnkReady = false;

    /**
     * gameHandler is supplied by the owner and receives what codes -1 and -2 report; uiHandler is
     * created here and only used to post WebView callbacks.
     */
    CallbackHandler gameHandler;
    CallbackHandler uiHandler;

    private e2.c_2 rewardedAd;
    boolean rewardEarned = false;

    o1.f_2 rewardedRequest;
    o1.f_2 interstitialRequest;
    /**
     * Source for generateViewId; starts at 1 and is shared by every instance.
     */
    private static final AtomicInteger viewIdCounter = new AtomicInteger(1);
    private String[] placementIds;
    long lastRefreshTime = 0;
    /**
     * Reward slot passed to loadRewardedVideo; it is still -1 until a show call records a real
     * value, and the dismiss callback reports it.
     */
    int rewardPosition = -1;
    RelativeLayout contentLayout = this;
    /**
     * Static, so all instances share it; each constructor call reassigns it, and loadBannerWeb
     * keeps the refresh timestamp in it.
     */
    static SharedPreferences webCachePrefs;
    static SharedPreferences.Editor pendingEditor;
    int adCounter;
    /**
     * Screen sides in pixels after the navigation bar adjustment; both popups use them as the size
     * of their full-screen dim layer.
     */
    int shortSide;
    int longSide;

    public AdOverlayView(Activity owner, CallbackHandler handler) {
        super(owner);
        activity = owner;
        gameHandler = handler;

        // Both placement strings must exist before the mediation bundles below are built, since
        // each bundle receives the whole array.
        placementIds = new String[] {
            activity.getString(R.string.vungle_placement0),
            activity.getString(R.string.vungle_placement1)
        };

        // Must be assigned before any method reads webCachePrefs, loadBannerWeb in particular.
        webCachePrefs = activity.getSharedPreferences("webcache", Context.MODE_PRIVATE);

        uiHandler = new CallbackHandler(new MessageCallback() {

            @Override
            public void handleMessage(Message msg) {
                Log.e("FHView", "handleMessage");
                switch (msg.what) {
                }
            }
        });

        // Orientation-free sizes: taking max and min gives the same values whether the device is
        // held in portrait or landscape.
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        longSide = Math.max(size.x, size.y);
        shortSide = Math.min(size.x, size.y);
        Resources resources = getResources();
        // The navigation bar height is added to the longer side; when both sides are equal it goes
        // to shortSide. For a display of 1920x1080 with a 126 px bar, longSide becomes 2046 and
        // shortSide stays 1080.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            if (longSide > shortSide) {
                longSide += resources.getDimensionPixelSize(id);
            } else {
                shortSide += resources.getDimensionPixelSize(id);
            }
        }
        List<String> deviceIds = Arrays.asList("51E8BA08E2A63C8920F5B56E9CEE20B8");
        o1.o_2.b(new com.google.android.gms.ads.c_2.a_2().b(deviceIds).a());

        // banner
        bannerLoaded = false;
        // One banner object is created for the life of this view and reused by every showPopup
        // call.
        bannerAd = new i_2(activity);
        bannerAd.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        bannerAd.setAdSize(o1.g_2.m);
        // Only onAdFailedToLoad and onAdLoaded change state; the other callbacks only log.
        bannerAd.setAdListener(new o1.c_2() {
            @Override
            public void onAdClosed() {
                AppLog.debug("test", "onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(l_2 errorCode) {
                bannerLoaded = false;
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                AppLog.debug("test", "onAdLoaded");
                bannerLoaded = true;
            }

            @Override
            public void onAdOpened() {
                AppLog.debug("test", "onAdOpened");
            }
        });
        // Starts the first banner load right away so the exit popup can usually show a loaded
        // banner.
        bannerAd.b(new o1.f_2.a_2().c());

        // The device id is passed to both mediation bundles below, for the rewarded and the
        // interstitial requests alike.
        String uniqueId = MainActivity.getDeviceId(activity);
        Bundle excludeBundle = new com.google.ads.mediation.facebook.a_2().a();
        Bundle noRefreshBundle = new Bundle();
        noRefreshBundle.putBoolean("_noRefresh", true);
        // The two bundles differ only in the placement chosen with c(): index 0 for rewarded
        // video, index 1 for interstitials.
        Bundle vungleExtra0 = new com.vungle.mediation.d_2(placementIds)
                .e(uniqueId)
                .d(true)
                .c (placementIds[0])
                .b();
        // Built once and reused by every loadRewardedVideo call; it has to exist before the first
        // load at the end of the constructor, or that load would get null.
        rewardedRequest = new o1.f_2.a_2()
                .b(AdMobAdapter.class, noRefreshBundle)
                .b(UnityAdapter.class, noRefreshBundle)
                .b(VungleAdapter.class, vungleExtra0)
                .b(FacebookAdapter.class, excludeBundle)
                .c();

        Bundle vungleExtra1 = new com.vungle.mediation.d_2(placementIds)
                .e(uniqueId)
                .d(true)
                .c (placementIds[1])
                .b();
        // Same adapters as the rewarded request, except VungleInterstitialAdapter with the second
        // placement.
        interstitialRequest = new o1.f_2.a_2()
                .b(AdMobAdapter.class, noRefreshBundle)
                .b(UnityAdapter.class, noRefreshBundle)
                .b(VungleInterstitialAdapter.class, vungleExtra1)
                .b(FacebookAdapter.class, excludeBundle)
                .c();

        AdSettings.addTestDevice("0f0334a8-d83e-4bcc-9c1e-652d076fc156");
        webCachePrefs.getInt("adstart", 0);
        // Preloads run last, after every request and id they use is ready; each passes show 0 or
        // -1, so nothing is shown during construction.
        loadInterstitial(0);
        loadCaulyInterstitial(0);
        loadTnkInterstitial(0);
        loadRewardedVideo(-1);
    }

    /**
     * Lock-free unique id source: it reads the counter, computes the next value and retries if
     * another thread changed the counter in between. When the counter holds 0x00FFFFFF, that value
     * is returned and the counter is reset to 1.
     */
    public static int generateViewId() {
        for (;;) {
            final int result = viewIdCounter.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            // compareAndSet fails when another caller advanced the counter first, so the loop
            // reads again instead of returning a duplicate id.
            if (viewIdCounter.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    /**
     * Passed as the reward callback to show(); the rewarded dismiss handler reads the flag to
     * choose between the two nativeMessage paths.
     */
    private void onRewardEarned(b_2 rewardItem) {
        rewardEarned = true;
    }

    /**
     * Returns 0 when getActiveNetworkInfo gives null and 1 for any returned entry; every load
     * method returns at once on 0.
     */
    int hasNetwork() {
        ConnectivityManager cm = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info == null ? 0 : 1;
    }
    /**
     * Has a side effect: when online but no rewarded ad is held, it starts a load, so a later call
     * may return true.
     */
    public boolean isVideoReady(){
        if (hasNetwork() == 0) {
            return false;
        }
        if (rewardedAd != null) {
            return true;
        }

        loadRewardedVideo(-1);
        return false;
    }
    /**
     * True between a successful load and the moment the shown callback clears the field.
     */
    public boolean isInterstitialReady(){
        if (interstitialAd != null) {
            return true;
        }
        return false;
    }
    public boolean isCaulyReady(){
        return caulyReady;
    }
    public boolean isTnkReady(){
        return tnkReady;
    }
    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
        }
    }
    /**
     * Recursively clears every child of this overlay before calling a() on bannerAd.
     */
    public void onDestroy() {
        AppLog.debug("threepgoplus", "onDestroy");
        destroyRelativeLayout(this);
        if (bannerAd != null) {
            bannerAd.a();
        }
    }
    public void onPause() {
        AppLog.debug("threepgoplus", "onPause");
        if (bannerAd != null) {
            bannerAd.c();
        }
    }
    public void onResume() {
        AppLog.debug("threepgoplus", "onResume");
        if (bannerAd != null) {
            bannerAd.d();
        }
    }

    // 사용 완료된 화면을 destroy 한다.

    /**
     * Recursive call to destroy linearLayout.
     */
    public void destroyLinearLayout(LinearLayout linearLayout) {
        // Walks the children depth-first; a WebView is stopped and its cache cleared, and nested
        // layouts recurse before this layout's own children are removed.
        if (linearLayout.getChildCount() == 0) {
            return;
        } else {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                linearLayout.getChildAt(i).destroyDrawingCache();
                // Views of type i_2 get a() called only in this LinearLayout walk; the
                // RelativeLayout walk below has no such branch.
                if (linearLayout.getChildAt(i) instanceof i_2) {
                    ((i_2) linearLayout.getChildAt(i)).a();
                } else if (linearLayout.getChildAt(i) instanceof WebView) {
                    ((WebView) linearLayout.getChildAt(i)).stopLoading();
                    ((WebView) linearLayout.getChildAt(i)).clearCache(true);
                    ((WebView) linearLayout.getChildAt(i)).clearView();
                    ((WebView) linearLayout.getChildAt(i)).freeMemory();
                } else if (linearLayout.getChildAt(i) instanceof RelativeLayout) {
                    destroyRelativeLayout((RelativeLayout) linearLayout.getChildAt(i));
                } else if (linearLayout.getChildAt(i) instanceof LinearLayout) {
                    destroyLinearLayout((LinearLayout) linearLayout.getChildAt(i));
                }
            }
        }
        // Runs only for a non-empty layout, because the empty case returned early and has nothing
        // to remove.
        linearLayout.removeAllViews();
    }

    /**
     * Recursive call to destroy relativeLayout .
     */
    public void destroyRelativeLayout(RelativeLayout relativeLayout) {
        // Same walk as destroyLinearLayout; onDestroy starts it with this view, so it reaches
        // every overlay ever added.
        if (relativeLayout.getChildCount() == 0) {
            return;
        } else {
            for (int i = 0; i < relativeLayout.getChildCount(); i++) {
                relativeLayout.getChildAt(i).destroyDrawingCache();
                if (relativeLayout.getChildAt(i) instanceof WebView) {
                    ((WebView) relativeLayout.getChildAt(i)).stopLoading();
                    ((WebView) relativeLayout.getChildAt(i)).clearCache(true);
                    ((WebView) relativeLayout.getChildAt(i)).clearView();
                    ((WebView) relativeLayout.getChildAt(i)).freeMemory();
                } else if (relativeLayout.getChildAt(i) instanceof RelativeLayout) {
                    // The RelativeLayout test comes before the LinearLayout one, so each child is
                    // handled by exactly one branch.
                    destroyRelativeLayout((RelativeLayout) relativeLayout.getChildAt(i));
                } else if (relativeLayout.getChildAt(i) instanceof LinearLayout) {
                    destroyLinearLayout((LinearLayout) relativeLayout.getChildAt(i));
                }
            }
        }

        relativeLayout.removeAllViews();
    }

    /**
     * close 1 shows a system confirm dialog whose positive button sends -1 to gameHandler; any
     * other value builds an in-view popup holding the banner with two buttons and pauses the game
     * while it is visible.
     */
    public void showPopup(int close) {
        if (close == 1) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setMessage("종료하시겠습니까?");
            alertDialogBuilder.setPositiveButton("종료",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            gameHandler.sendMessage(gameHandler.obtainMessage(-1));
                        }
                    });
            alertDialogBuilder.setNegativeButton("취소",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
            // Not cancelable, so back or an outside touch cannot dismiss it; only its two buttons
            // close it.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.create();
            alertDialogBuilder.show();
        } else {
            // Without this guard, a repeated call would pause again and try to add bannerAd to a
            // second parent.
            if (popupShowing == true) {
                return;
            }
            popupShowing = true;
            OpenGLView.mThreadGame.pauseGame();
            Button ok;
            Button btnClose;

            RelativeLayout popupLayout;
            RelativeLayout innerLayout;
            RelativeLayout buttonLayout;
            // At a density of 2.0, the banner area is 600x500 px, the popup is (300+20)dp = 640 px
            // wide (capped at longSide) and (250+70)dp = 640 px high, and the inner box is 600 px
            // wide and 640-30 = 610 px high.
            int tempPopupWidth = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 300, activity.getResources().getDisplayMetrics());
            int tempPopupHeight = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 250, activity.getResources().getDisplayMetrics());
            int popupWidth = tempPopupWidth + (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20, activity.getResources().getDisplayMetrics());
            if (popupWidth > longSide)
                popupWidth = longSide;

            int popupHeight = tempPopupHeight + (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 70, activity.getResources().getDisplayMetrics());

            ok = new Button(activity);
            btnClose = new Button(activity);

            popupLayout = new RelativeLayout(activity);
            innerLayout = new RelativeLayout(activity);
            buttonLayout = new RelativeLayout(activity);

            final RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(
                    longSide, shortSide);
            final RelativeLayout.LayoutParams popupLayoutParams = new RelativeLayout.LayoutParams(
                    popupWidth, popupHeight);
            final RelativeLayout.LayoutParams innerLayoutParams = new RelativeLayout.LayoutParams(
                    tempPopupWidth, popupHeight
                    - (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 15, activity.getResources().getDisplayMetrics()));

            final RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(
                    tempPopupWidth, tempPopupHeight);
            final RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            final RelativeLayout.LayoutParams button2LayoutParams = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            // Retries the banner load if the last one failed; the banner is still placed in the
            // popup whether or not it has loaded.
            if (bannerLoaded == false) {
                bannerAd.b(new o1.f_2.a_2().c());
            }

            popupLayout.setBackgroundColor(Color.argb(170, 0, 0, 0));
            innerLayout.setBackgroundResource(R.drawable.popupbg);

            // Unique ids give the buttons distinct identities inside buttonLayout, one aligned
            // bottom-left and the other bottom-right.
            ok.setId(generateViewId());
            ok.setText("닫기");
            ok.setBackgroundResource(R.drawable.popup_bt1);
            ok.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Clearing buttonLayout detaches the shared bannerAd; a view can have only one
                    // parent, so the next showPopup could not add it again otherwise.
                    buttonLayout.removeAllViews();
                    innerLayout.removeAllViews();
                    popupLayout.removeAllViews();
                    // Only the children are removed; the emptied popupLayout stays a child of this
                    // view with a fully transparent background.
                    popupLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    popupShowing = false;
                    OpenGLView.mThreadGame.resumeGame();
                    // This button closes the popup and resumes the game, sending nativeMessage(-1,
                    // 0); the other button instead sends code -1 to gameHandler, the same code as
                    // the confirm dialog's exit choice.
                    OpenGLView.nativeMessage(-1, 0);
                }
            });

            button2LayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            button2LayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            buttonLayout.addView(ok, button2LayoutParams);

            btnClose.setId(generateViewId());
            btnClose.setText("종료");
            btnClose.setBackgroundResource(R.drawable.popup_bt0);
            btnClose.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    buttonLayout.removeAllViews();
                    innerLayout.removeAllViews();
                    popupLayout.removeAllViews();
                    popupLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    OpenGLView.mThreadGame.resumeGame();
                    gameHandler.sendMessage(gameHandler.obtainMessage(-1));
                    popupShowing = false;
                }
            });

            buttonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            buttonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            buttonLayout.addView(btnClose, buttonLayoutParams);

            bannerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            // The banner sits at the top of buttonLayout, sized 300x250 dp, with the two buttons
            // anchored below it at the bottom corners.
            buttonLayout.addView(bannerAd, bannerLayoutParams);
            innerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            innerLayout.addView(buttonLayout, innerLayoutParams);
            popupLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            popupLayout.addView(innerLayout, popupLayoutParams);
            // The dim full-screen layer uses longSide x shortSide, so it covers the adjusted
            // screen.
            this.addView(popupLayout, contentLayoutParams);
        }
    }
    /**
     * Starts a load only when no ad is held; the load callback only stores the ad, so showing
     * needs a call with show 1 after interstitialAd is set.
     */
    public void loadInterstitial(int show) {
        AppLog.info("test", "viewInterstitialBanner:" + show);
        interstitialMode = show;
        if (hasNetwork() == 0) {
            return;
        }
        // The load is asynchronous, so interstitialAd is still null when the show check below runs
        // right after a fresh request.
        if (interstitialAd == null) {
            x1.a_2.load(activity, activity.getString(R.string.interstitial_ad_unit_id), interstitialRequest,
                    new x1.b_2() {
                        @Override
                        public void a(l_2 loadAdError) {
                            interstitialAd = null;
                        }
                        @Override
                        public void b(x1.a_2 ad) {
                            // The full-screen callback is attached on each successful load, before
                            // any show can happen.
                            interstitialAd = ad;
                            ad.setFullScreenContentCallback(new k_2() {
                                @Override
                                public void a() {
                                    // Called when fullscreen content is dismissed.
                                    super.a();
                                    interstitialAd = null;
                                    // Every close path resets adCounter to 0, here and in the
                                    // Cauly and TNK close handlers alike.
                                    adCounter = 0;
                                    OpenGLView.mThreadGame.resumeGame();
                                    gameHandler.sendMessage(gameHandler.obtainMessage(-2));
                                    // interstitialAd was just cleared, so this call passes the
                                    // null check and starts a fresh preload with show 0.
                                    loadInterstitial(0);
                                }

                                @Override
                                public void b(o1.a_2 adError) {
                                    super.b(adError);
                                    OpenGLView.mThreadGame.resumeGame();
                                    // On this path the game resumes but no reload starts; the next
                                    // loadInterstitial call begins one.
                                    interstitialAd = null;
                                }

                                @Override
                                public void d() {
                                    // Called when fullscreen content is shown.
                                    super.d();
                                    // Cleared as soon as d() fires, so isInterstitialReady reports
                                    // false while the ad is on screen.
                                    interstitialAd = null;
                                }
                            });
                        }
                    });
        }
        // Pauses the game thread before show; the a() and b() callbacks above resume it.
        if (interstitialAd != null && interstitialMode == 1)
        {
            OpenGLView.mThreadGame.pauseGame();
            interstitialAd.show(activity);
        }
    }

    /**
     * Creates the Cauly ad and its listener once; later calls either show it (ready and show 1),
     * do nothing (ready and show 0), or request it again.
     */
    public void loadCaulyInterstitial(int show) {
        AppLog.info("testCauly", "viewInterstitialBannerCauly:" + show);
        if (hasNetwork() == 0) {
            return;
        }
        if (caulyAd == null) {
            caulyAd = new CaulyInterstitialAd();
            CaulyAdInfo adInfo = new CaulyAdInfoBuilder(
                    activity.getString(R.string.interstitial_cauly_id)).build();
            caulyAd.setAdInfo(adInfo);

            caulyAd.setInterstialAdListener(new CaulyInterstitialAdListener() {
                @Override
                public void onClosedInterstitialAd(CaulyInterstitialAd ad) {
                    AppLog.debug("testCauly", "onClosedInterstitialAd");
                    // Both the closed and the leave callbacks run this block; since caulyReady is
                    // set false first, the resume, re-request and -2 message happen once even when
                    // both fire.
                    if (caulyReady) {
                        caulyReady = false;
                        adCounter = 0;
                        OpenGLView.mThreadGame.resumeGame();
                        caulyAd.requestInterstitialAd(activity);
                        gameHandler.sendMessage(gameHandler.obtainMessage(-2));
                    }
                }

                @Override
                public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd ad, int errorCode,
                        String errorMessage) {
                    AppLog.debug("testCauly", "onFailedToReceiveInterstitialAd:" + errorCode + "/" + errorMessage);
                    caulyReady = false;
                }

                @Override
                public void onLeaveInterstitialAd(CaulyInterstitialAd ad) {
                    AppLog.debug("testCauly", "onLeaveInterstitialAd");
                    // cancel() is called on the ad before the shared close handling below.
                    ad.cancel();
                    if (caulyReady) {
                        caulyReady = false;
                        adCounter = 0;
                        OpenGLView.mThreadGame.resumeGame();
                        caulyAd.requestInterstitialAd(activity);
                        gameHandler.sendMessage(gameHandler.obtainMessage(-2));
                    }
                }

                @Override
                public void onReceiveInterstitialAd(CaulyInterstitialAd ad, boolean isChargeable) {
                    AppLog.debug("testCauly", "onReceiveInterstitialAd");
                    // Only this callback sets caulyReady; a failed request leaves it false, so the
                    // next call requests again.
                    caulyReady = true;
                }
            });
        }
        // A ready ad is kept until show is 1; a call with show 0 while ready makes no new request.
        if (caulyReady) {
            if (show == 1) {
                OpenGLView.mThreadGame.pauseGame();
                caulyAd.show();
            }
        } else {
            caulyAd.requestInterstitialAd(activity);
        }
    }

    /**
     * Same shape as the Cauly path: one InterstitialAdItem with a listener, created once, then
     * either show or load.
     */
    public void loadTnkInterstitial(int show) {
        AppLog.info("test", "viewInterstitialBannerTNKFactory:" + show);
        if (hasNetwork() == 0) {
            return;
        }
        if (tnkAd == null) {
            tnkAd = new InterstitialAdItem(activity, "DEFAULT_INTERSTITIAL", new AdListener() {
                @Override
                public String logTag() {
                    return super.logTag();
                }

                @Override
                public void onError(AdItem ad, AdError error) {
                    tnkReady = false;
                    super.onError(ad, error);
                }

                @Override
                public void onClick(AdItem ad) {
                    super.onClick(ad);
                }

                @Override
                public void onShow(AdItem ad) {
                    super.onShow(ad);
                }

                @Override
                public void onClose(AdItem ad, int type) {
                    // tnkReady must be false before the call below, or loadTnkInterstitial would
                    // take the show branch instead of reloading.
                    tnkReady = false;
                    OpenGLView.mThreadGame.resumeGame();
                    // With show 0 and tnkReady false this only calls load(), preparing the next
                    // ad.
                    loadTnkInterstitial(0);
                    gameHandler.sendMessage(gameHandler.obtainMessage(-2));
                    super.onClose(ad, type);
                }

                @Override
                public void onVideoCompletion(AdItem ad, int reason) {
                    super.onVideoCompletion(ad, reason);
                }

                @Override
                public void onLoad(AdItem ad) {
                    // Only onLoad sets the flag; onError and onClose clear it.
                    tnkReady = true;
                    super.onLoad(ad);
                }
            });
        }
        if (tnkReady) {
            if (show == 1) {
                OpenGLView.mThreadGame.pauseGame();
                tnkAd.show();
            }
        } else {
            tnkAd.load();
        }
    }

    /**
     * Keeps the banner page inside the overlay: the game stays paused while it is up, links open
     * in another activity, and load errors tear the overlay down.
     */
    private class PageWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
            // Pauses once the page finishes loading, so the game stays paused while the banner
            // page is visible.
            OpenGLView.mThreadGame.pauseGame();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                String failingUrl) {
            Log.e("recivedError", "onReceivedError:" + errorCode + "/" + description + "/"
                    + failingUrl);
            // Any error reported through this older signature removes every child of this view,
            // not only the web banner, and resumes the game.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    contentLayout.removeAllViews();
                    OpenGLView.mThreadGame.resumeGame();
                }
            });
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Open the link outside the app
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Returning true stops the WebView from navigating itself; the URL is handed to any
            // activity that handles ACTION_VIEW, and when none exists the exception is only
            // printed.
            return true;
        }

        /**
         * The platform uses this request-based overload from API 24; the String overload above
         * serves older versions.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {

            final Uri uri = request.getUrl();
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Open the link outside the app
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
            return true;
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error ) {
            Log.e("recivedError", "onReceivedError:" + error.getDescription().toString());
            // Only a main-frame failure closes the overlay; failed sub-resources such as images
            // leave it open.
            if (request.isForMainFrame()) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        contentLayout.removeAllViews();
                        OpenGLView.mThreadGame.resumeGame();
                    }
                });
            }
            super.onReceivedError(view, request, error);
        }
    }

    /**
     * Supports window.open and window.close from the banner page; onCreateWindow is reached
     * because loadBannerWeb enables multiple windows and script-opened windows.
     */
    private class PopupChromeClient extends WebChromeClient {

        @Override
        public void onCloseWindow(final WebView w) {
            super.onCloseWindow(w);

            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    contentLayout.removeAllViews();
                    OpenGLView.mThreadGame.resumeGame();
                }
            });
        }

        @Override
        public boolean onCreateWindow(final WebView view, final boolean dialog,
                final boolean userGesture, final Message resultMsg) {
            // The new WebView is handed to the platform through the transport but is not added to
            // any layout here.
            final WebView newWebView = new WebView(activity);
            newWebView.getSettings().setJavaScriptEnabled(true);
            // Sharing this same client means a close from the child window also runs onCloseWindow
            // and clears the overlay.
            newWebView.setWebChromeClient(this);
            newWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

            // Follows the WebView multiple-window protocol: set the new view on the transport from
            // resultMsg.obj, then send the message; returning true reports that a window was
            // created.
            final WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();

            return true;
        }
    }

    /**
     * Shows the web banner at most once per four hours, timing it from the "refreshtime" value in
     * webCachePrefs.
     */
    public void loadBannerWeb() {
        if (hasNetwork() == 0) {
            return;
        }
        lastRefreshTime = webCachePrefs.getLong(
                "refreshtime", 0);
        // On first use it stores now minus four hours and returns without showing. At a first call
        // at time T it stores T-4h; a call one second later gets T-4h+4h = T <= T+1s, so it stores
        // T+1s and shows.
        if (lastRefreshTime == 0)
        {
            long curTime = System.currentTimeMillis();
            lastRefreshTime = curTime - 4 * DateUtils.HOUR_IN_MILLIS;
            pendingEditor = webCachePrefs.edit();
            pendingEditor.putLong("refreshtime", lastRefreshTime);
            pendingEditor.apply();
            return;
        }
        else if (lastRefreshTime + 4 * DateUtils.HOUR_IN_MILLIS
                <= System.currentTimeMillis()) {
            lastRefreshTime = System.currentTimeMillis();
            pendingEditor = webCachePrefs.edit();
            pendingEditor.putLong("refreshtime", lastRefreshTime);
            pendingEditor.apply();
        } else {
            // Inside the four-hour window nothing is shown and the stored time is unchanged.
            return;
        }

        PackageManager manager = activity.getPackageManager();
        // Dividing by 800 and multiplying by 800 gives back about shortSide: 1080 px gives 1.35
        // and then 1080. The page is a square contentWidth px on a side, and the close button is a
        // tenth of that, 108 px.
        int contentWidth = (int) (
                (shortSide / 800f)
                        * 800f);
        RelativeLayout parentLayout;
        RelativeLayout bannerLayout;
        RelativeLayout buttonLayout;

        // The dim layer fills the screen; the square banner is centered inside it.
        final RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(
                longSide, shortSide);
        final RelativeLayout.LayoutParams centerLayoutParams = new RelativeLayout.LayoutParams(
                contentWidth,
                contentWidth);
        final RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(
                contentWidth,
                contentWidth);
        final RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(
                contentWidth / 10,
                contentWidth / 10);

        parentLayout = new RelativeLayout(activity);
        bannerLayout = new RelativeLayout(activity);
        buttonLayout = new RelativeLayout(activity);

        // Created on every allowed call; the old one is removed when contentLayout is cleared.
        WebView webView = new WebView(activity);
        webView.requestFocus(View.FOCUS_DOWN);
        // Asking for focus on down and up lets the WebView receive key events, which the back-key
        // listener below depends on; returning false leaves the touch to the WebView.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });

        String webPath = "https://m.gamestudio.example/banner/?gameid=";
        webPath += activity.getResources().getString(R.string.gameID);
        // The query carries the gameID resource and the installer package name reported by
        // PackageManager.
        webPath += "&tel=" + manager.getInstallerPackageName(activity.getPackageName());
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Multiple windows and script-opened windows must both be on for
        // PopupChromeClient.onCreateWindow to be called.
        webView.getSettings().setSupportMultipleWindows(true);
        // No cache, so each showing fetches the page again.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The wide viewport and overview mode together fit the page width into the square view.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PageWebViewClient());
        webView.setWebChromeClient(new PopupChromeClient());
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Back is consumed on both down and up, so it never reaches the activity; the
                // overlay closes only on the down event, so it runs once per press.
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        contentLayout.removeAllViews();
                        OpenGLView.mThreadGame.resumeGame();
                    }

                    return true;
                }
                return false;
            }
        });

        webView.loadUrl(webPath);
        bannerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bannerLayout.addView(webView, bannerLayoutParams);

        // Returning true swallows every touch on the dim layer, so the game below gets none while
        // the banner is up.
        parentLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        parentLayout.setBackgroundColor(0xaa000000);
        centerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        parentLayout.addView(bannerLayout, centerLayoutParams);
        // The dim layer is added before the button layer, so the button is drawn above it.
        this.addView(parentLayout, contentLayoutParams);

        buttonLayout.setBackgroundColor(Color.TRANSPARENT);
        // buttonLayout is added to this view itself rather than to parentLayout, so the close
        // button sits at the top-right of the whole overlay.
        buttonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        ImageButton btn = new ImageButton(activity);
        btn.setBackgroundResource(R.drawable.exit);
        btn.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    contentLayout.removeAllViews();
                    OpenGLView.mThreadGame.resumeGame();
                }

                // Every touch is consumed; only ACTION_UP closes, so a press that is dragged away
                // still closes when lifted.
                return true;
            }
        });

        buttonLayout.addView(btn);

        this.addView(buttonLayout, buttonLayoutParams);

    }

    /**
     * currency -1 means load only. Any other value shows an ad that is already loaded and records
     * the value in rewardPosition; if no ad is held, a new load starts and nothing is shown.
     */
    public void loadRewardedVideo(int currency) {
        AppLog.info("test", "viewVideoAds:" + rewardPosition);
        if (hasNetwork() == 0) {
            return;
        }
        // With currency 2 and an ad loaded, rewardPosition becomes 2 and the reward callback sets
        // rewardEarned before the dismiss callback reads it.
        if (currency != -1 && rewardedAd != null) {
            rewardPosition = currency;
            rewardedAd.show(activity, this::onRewardEarned);
            return;
        }
        e2.c_2.load(activity, activity.getString(R.string.rewarded_video_ad_unit_id), rewardedRequest,
                new e2.d_2() {
            @Override
            public void a(l_2 loadAdError) {
                AppLog.info("RewardedAd", "onAdFailedToLoad:" + loadAdError);
                // The flag is reset on each load result, so a reward from an earlier ad cannot
                // carry over to the next one.
                rewardEarned = false;
                rewardedAd = null;
                super.a(loadAdError);
            }
            @Override
            public void b(e2.c_2 ad) {
                rewardEarned = false;
                rewardedAd = ad;
                // Attached before any show, so the dismiss callback always reaches the
                // nativeMessage reporting below.
                rewardedAd.setFullScreenContentCallback(new k_2() {
                    @Override
                    public void a() {
                        AppLog.info("RewardedAd", "onAdDismissedFullScreenContent");
                        rewardedAd = null;
                        // With rewardPosition 2, an earned reward sends (0x1003, 0x102); otherwise
                        // (0x1002, 0) and then (0x1003, 2) are sent, and a cancel toast is shown.
                        if (rewardEarned == true) {
                            OpenGLView.nativeMessage(0x1003, 0x100 + rewardPosition);
                        } else {
                            OpenGLView.nativeMessage(0x1002, 0);
                            OpenGLView.nativeMessage(0x1003, rewardPosition);
                            Toast.makeText(activity,
                                    "광고가 취소되었습니다.\n보상이 지급되지 않습니다.", Toast.LENGTH_SHORT).show();
                        }
                        // rewardedAd was cleared above, so this starts loading the next ad right
                        // after the dismissal.
                        loadRewardedVideo(-1);
                    }

                    @Override
                    public void d() {
                        AppLog.info("RewardedAd", "onAdShowedFullScreenContent");
                    }
                });
                super.b(ad);
            }
        });
    }
}
