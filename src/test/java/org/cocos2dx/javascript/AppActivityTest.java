/*
 * Robolectric tests of AppActivity that launch it and call its static entry points as the script
 * bridge would, with the stub SDKs standing in. Effects are read back through the log tags the
 * stubs write, the toasts, and the activity's ad fields. The stub ad loads and SDK answers are
 * posted to the main looper rather than delivered at once, so a check on a loaded ad or an answer
 * holds only after idle() has drained that looper. State outlives a single test in static fields:
 * AppActivity.mActivity, the q switch and the MiCommplatform singleton's next-answer codes.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.igame.bjyw.sgkxxxl.mi.R;
import com.r.k.d.q;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * The q stub's switch defaults to on (control 1), so each test starts with the timed
     * interstitial off; otherwise it could show during any test and change the ad fields and logs.
     * Only the timed-interstitial test turns it back on.
     */
    @Before
    public void switchTimedAdOff() {
        q.set(0, 30);
    }

    /**
     * setup() takes the activity through create, start and resume. The idle() that follows
     * delivers the posted login answer and the first loads of both ads.
     */
    private static AppActivity start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs every task queued on the main looper so far. Without it, posted stub answers never
     * arrive: ads stay null and the listeners are never called.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns only the message texts for one tag, oldest first, so a test can match exact strings
     * or count them.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Resolves through the static mActivity, so it works only after a launch has set that field.
     */
    private static String string(int id) {
        return AppActivity.mActivity.getString(id);
    }

    @Test
    public void startAsTaskRootStartsSdksAndAds() {
        AppActivity activity = start();

        assertSame(activity, AppActivity.mActivity);
        assertNotNull(activity.mInterstitialAd.getValue());
        assertNotNull(activity.mRewardVideoAd.getValue());
        FrameLayout content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        // Checks the first permission in the last request, so the phone-state permission must lead
        // that request.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(logs("zzzzzzzzzzzzzzzzzzzzz").contains("finishLoginProcess: "));
    }

    @Test
    public void startNotAsTaskRootStartsNothing() {
        // Clears the static that earlier tests left set, so the null check below shows that this
        // launch did not assign it.
        AppActivity.mActivity = null;
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
        // The task-root flag is set on the shadow before setup(), so onCreate already sees it.
        shadowOf(controller.get()).setIsTaskRoot(false);
        AppActivity activity = controller.setup().get();
        idle();

        assertNull(AppActivity.mActivity);
        assertNull(activity.mInterstitialAd.getValue());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // The stub's onMainActivityCreate logs under this tag, so an empty list shows the SDK was
        // never started.
        assertTrue(logs("MiCommplatform").isEmpty());
    }

    @Test
    public void timedInterstitialShowsAfterFifteenSecondsOnlyWithSwitchOnUntilDestroy() throws Exception {
        // Launched while the @Before switch is off; its ad must survive the wait unshown.
        AppActivity off = start();
        MMFullScreenInterstitialAd offAd = off.mInterstitialAd.getValue();
        // Turns the switch on with a 3600 s interval, so no second timed showing can fall inside
        // the 15.5 s wait.
        q.set(1, 3600);
        // This activity is created and destroyed while the switch is on; its timer must not fire
        // after destroy.
        Robolectric.buildActivity(AppActivity.class).setup().destroy();
        AppActivity on = start();
        MMFullScreenInterstitialAd onAd = on.mInterstitialAd.getValue();

        // Waits 15.5 s of real time, just past the fifteen seconds the test name gives. idle()
        // then runs whatever the wait queued on the main looper before the checks.
        Thread.sleep(15500);
        idle();

        // Exactly one showing is logged: the running activity shows once, while the destroyed one
        // and the switched-off one show nothing.
        assertEquals(1, logs("zzzzzzzzzzzzzzzzzzzzz").stream().filter("======="::equals).count());
        assertSame(offAd, off.mInterstitialAd.getValue());
        assertNotNull(on.mInterstitialAd.getValue());
        // A different, non-null ad shows that the timed showing used the loaded ad and a new one
        // was loaded after it.
        assertNotSame(onAd, on.mInterstitialAd.getValue());
    }

    @Test
    public void playVideoShowsLoadedAdAndRewardsOrToastsAndLoads() {
        AppActivity activity = start();

        // The stub's showAd calls shown, complete, reward and closed synchronously. The field is
        // therefore null and the bridge call is logged without any idle().
        AppActivity.playVideo();
        assertNull(activity.mRewardVideoAd.getValue());
        assertTrue(logs("Cocos2dxJavascriptJavaBridge").contains("cc.playVideoSuccess()"));

        // No ad is loaded now, so this call must toast and start a load. The bridge log stays at
        // one entry (no second reward), and the new ad appears only after idle().
        AppActivity.playVideo();
        assertEquals("视频未加载成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, logs("Cocos2dxJavascriptJavaBridge").size());
        idle();
        assertNotNull(activity.mRewardVideoAd.getValue());
    }

    @Test
    public void showChapinShowsLoadedInterstitialAtMostOncePerMinute() {
        AppActivity activity = start();
        MMFullScreenInterstitialAd first = activity.mInterstitialAd.getValue();

        // The first call shows the loaded interstitial and clears the field; the reload arrives as
        // a new object after idle().
        AppActivity.showChapin();
        assertNull(activity.mInterstitialAd.getValue());
        idle();
        MMFullScreenInterstitialAd second = activity.mInterstitialAd.getValue();
        assertNotNull(second);
        assertNotSame(first, second);

        // The clock is not advanced, so this call falls inside the same minute. The ad is not
        // shown and the field keeps the second ad.
        AppActivity.showChapin();
        idle();
        assertSame(second, activity.mInterstitialAd.getValue());
    }

    @Test
    public void unlockLvPaysOneProductAndFailsWhenUnpaid() {
        start();

        // With no code set, the stub answers the payment -18003 (unpaid).
        AppActivity.unlockLv();
        idle();

        String pay = logs("MiCommplatform").stream().filter(m -> m.startsWith("miUniPay")).findFirst().get();
        // The order id must have the UUID version-4 layout: 8-4-4-4-12 hex digits, with a 4
        // opening the third group.
        assertTrue(pay, pay.matches("miUniPay iap_00087 x1 order [0-9a-f]{8}-[0-9a-f]{4}-4[0-9a-f]{3}-[0-9a-f]{4}-[0-9a-f]{12}"));
        assertEquals(string(R.string.demo_payment_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(logs("Cocos2dxJavascriptJavaBridge").isEmpty());
    }

    @Test
    public void unlockLvAnswersEachPaymentCode() {
        start();

        // The stub resets the pay code after each payment, so each code here applies to the next
        // unlockLv only. -18004 expects the cancel toast, -18005 the already-purchased toast, and
        // 0 a success call on the bridge.
        MiCommplatform.getInstance().payNextWith(-18004);
        AppActivity.unlockLv();
        idle();
        assertEquals(string(R.string.demo_payment_cancel), ShadowToast.getTextOfLatestToast());

        MiCommplatform.getInstance().payNextWith(-18005);
        AppActivity.unlockLv();
        idle();
        assertEquals(string(R.string.demo_already_purchased), ShadowToast.getTextOfLatestToast());

        MiCommplatform.getInstance().payNextWith(0);
        AppActivity.unlockLv();
        idle();
        assertEquals(List.of("cc.paySuccess()"), logs("Cocos2dxJavascriptJavaBridge"));
        // Two toasts, for the two failed codes: the success answer adds no toast.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void exitGameKillsOnlyOn10001AndBackPressOpensExitOnce() {
        AppActivity activity = start();

        // With exit answer 0 the process must not be killed.
        MiCommplatform.getInstance().exitNextWith(0);
        AppActivity.exitGame();
        idle();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // Clears the miAppExit entry written by exitGame, so the check below counts only what the
        // back key opened.
        ShadowLog.clear();
        // Both the down and the up event must be consumed, yet the pair opens the exit dialog only
        // once. The stub's default answer 10001 then kills the process.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        idle();
        assertEquals(List.of("miAppExit"), logs("MiCommplatform"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void lifecycleReachesUmengAndXiaomi() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Drops setup's entries, including the first "session start" and onMainActivityCreate, so
        // only the calls below are counted.
        ShadowLog.clear();

        controller.pause().resume().pause().stop().destroy();

        // pause, resume, pause gives end, start, end; stop adds nothing to this tag.
        assertEquals(List.of("session end", "session start", "session end"), logs("MobclickAgent"));
        assertEquals(List.of("onMainActivityDestory"), logs("MiCommplatform"));
    }
}
