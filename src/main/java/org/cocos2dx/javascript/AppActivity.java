/*
 * Hosts a Cocos2d-x game on Android and connects its script side to Xiaomi login, payment and ad
 * mediation, plus Umeng analytics. onCreate stores this activity in the static mActivity, logs in,
 * creates and preloads both ad kinds, then starts the interstitial timer; the static entry points
 * in the js section reach everything through mActivity, so they depend on onCreate having run.
 * Ready ads live in two MutableLiveData fields, where null means nothing is loaded; showing an ad
 * clears its field and starts the next load. Purchases go through handler to the UI thread, and
 * successes reach the script through evalString on the GL thread, while most lifecycle callbacks
 * are passed on to SDKWrapper.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.igame.bjyw.sgkxxxl.mi.R;
import com.r.k.d.q;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Wall-clock time in ms of the last showChapin call that check_Time let through. It starts at
     * 0, so the first check always passes.
     */
    public long lastChapinTime;
    /**
     * Set only in onCreate when this activity is the task root. Every static entry point and the
     * handler dereference it, so it must be set before any of them runs.
     */
    public static AppActivity mActivity;
    protected AppActivity mUnityPlayer;
    /**
     * Picks the video orientation for both ad kinds. loadInterstitial only sends a request while
     * this is true, so with false mInterstitialAd is never filled.
     */
    public boolean isHorizontal = true;
    private Timer timer;

    private final String HRO_AD_TAG_ID = "YOUR_INTERSTITIAL_AD_TAG_ID";
    private MMAdFullScreenInterstitial mHroFullScreenInterstitialAd;
    /**
     * Holds the interstitial that is ready to show, or null when none is. LiveData.setValue must
     * be called on the main thread, which is why readers and writers here go through
     * runOnUiThread.
     */
    public MutableLiveData<MMFullScreenInterstitialAd> mInterstitialAd;
    {
        mInterstitialAd = new MutableLiveData<>();
    }

    private final String AD_HORIZONTAL_TAG_ID="YOUR_REWARD_VIDEO_AD_TAG_ID";
    private MMAdRewardVideo mAdHorRewardVideo;
    /**
     * Holds the reward video that is ready to show, or null. Filled by loadRewardAd, cleared by
     * showReward once the ad is on screen.
     */
    public MutableLiveData<MMRewardVideoAd> mRewardVideoAd;
    {
        mRewardVideoAd = new MutableLiveData<>();
    }

    /**
     * The what value for purchase messages; it is positive, so it cannot collide with the negative
     * SDK codes handled in the same switch.
     */
    private static final int ID_PAYMENT = 10000;
    /**
     * Built without an explicit Looper, so it runs on the looper of the thread that creates the
     * activity, the main thread. Posting through it lets unlockLv, which runs on the GL thread,
     * start payment UI on the UI thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Shows the already-logged-in message.
                case -18006:
                    Log.e(TAG, "handleMessage: MI_XIAOMI_PAYMENT_ERROR_ACTION_EXECUTED");
                    Toast.makeText(mActivity, getResources().getString(R.string.demo_islogin),
                            Toast.LENGTH_SHORT).show();
                    break;
                case -12:
                    Log.e(TAG, "handleMessage: MI_XIAOMI_PAYMENT_ERROR_CANCEL");
                    // falls through to the login prompt
                case -102://登录失败
                    Log.e(TAG, "handleMessage: MI_XIAOMI_PAYMENT_ERROR_LOGIN_FAIL");
                    Toast.makeText(mActivity, getResources().getString(R.string.demo_payment_please_login),
                            Toast.LENGTH_LONG).show();
                    break;
                case ID_PAYMENT:
                    // The cast sits before the try, so an obj that is not a MiBuyInfo throws here
                    // and is not caught by the catch below.
                    MiBuyInfo miBuyInfo = (MiBuyInfo) msg.obj;
                    try {
                        MiCommplatform.getInstance().miUniPay(mActivity, miBuyInfo,
                                new OnPayProcessListener() {
                                    @Override
                                    public void finishPayProcess(int code) {
                                        Log.e(TAG, "finishPayProcess:ss: "+code );
                                        // Only code 0 reaches the script; the three error codes
                                        // just show a toast, and any other code is ignored.
                                        switch (code) {
                                            case -18004:
                                                Log.e(TAG, "handleMessage: MI_XIAOMI_PAYMENT_ERROR_PAY_CANCEL");
                                                Toast.makeText(mActivity, getResources().getString(R.string.demo_payment_cancel),
                                                        Toast.LENGTH_LONG).show();
                                                break;
                                            case -18003:
                                                Log.e(TAG, "handleMessage: MI_XIAOMI_PAYMENT_ERROR_PAY_FAILURE");
                                                Toast.makeText(mActivity, getResources().getString(R.string.demo_payment_failed),
                                                        Toast.LENGTH_LONG).show();
                                                break;
                                            case -18005:
                                                Log.e(TAG, "handleMessage: MI_XIAOMI_PAYMENT_ERROR_PAY_REPEAT");
                                                Toast.makeText(mActivity, getResources().getString(R.string.demo_already_purchased),
                                                        Toast.LENGTH_LONG).show();
                                                break;
                                            case 0://购买成功
                                                // evalString runs script code, so it is posted to
                                                // the GL thread where the game engine runs rather
                                                // than called on this callback's thread.
                                                mActivity.runOnGLThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Cocos2dxJavascriptJavaBridge.evalString("cc.paySuccess()");
                                                    }
                                                });
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Shared log tag, static so the static entry points can use it.
     */
    private static String TAG = "zzzzzzzzzzzzzzzzzzzzz";

    /**
     * Created with new at class load, so it is a different object from the mActivity set in
     * onCreate and has never been through onCreate.
     */
    private static final AppActivity single = new AppActivity();
    //静态方法
    public static AppActivity getInstance() {
        return single;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // When the activity is not the root of its task, it returns right after super.onCreate.
        // mActivity then keeps its earlier value, and no SDK setup, ad load or timer happens for
        // this instance.
        if (!isTaskRoot()){
            return;
        }

        // Must come before createAd, because the ad objects and both loaders are built with
        // mActivity.
        mActivity = this;

        //小米登录支付初始化
        MiCommplatform.getInstance().onMainActivityCreate(this);

        //小米登录
        login();

        //初始化广告
        createAd();

        // Umeng is initialised with the channel "xiaomi" and no push secret.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "xiaomi", 1,null);

        //============================
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                Log.e("aaaa","未授权,去授权");
                ad();
            } else {
                Log.e("aaaa","已授权...");
                ad();
                Log.e("开关","==========");
            }
        } else {
            Log.e("aaaa","版本<=8.0");
            ad();
            Log.e("开关","==========");
        }
    }

    /**
     * Unless q.Control() returns 0, each call builds a new Timer, cancelled in onDestroy. The first
     * tick comes after 15000 ms, then one every q.endsaShow() seconds; for example 30 gives a
     * 30000 ms period. Timer.schedule throws IllegalArgumentException if that period is zero or
     * negative.
     */
    public void ad(){
        // Called before q.Control() is read below.
        q.t(this,this,"590881","2030");
        Log.e("zzz", "ad: "+q.Control());
        if (q.Control()!=0) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Timer ticks arrive on the timer's own thread. Reading mInterstitialAd and
                    // showing or loading ads are moved to the UI thread.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e(TAG, "=======");
                            Log.e(TAG, "MainThread"+q.endsaShow());
                            Log.e(TAG, "MainThread1"+q.time_Contorl());
                            // This path does not go through check_Time, so the 60-second gap that
                            // showChapin enforces does not limit timer-driven interstitials.
                            if (mInterstitialAd.getValue()!=null) {
                                showInterstitialAd();
                            }else {
                                loadInterstitial();
                            }
                        }
                    });
                }
            }, 15000,q.endsaShow()*1000);

        }
    }

    public void createAd(){
        // Each mediation object is built and given onCreate before any load call, which is the
        // order loadInterstitial and loadRewardAd rely on.
        mHroFullScreenInterstitialAd = new MMAdFullScreenInterstitial(mActivity, HRO_AD_TAG_ID);
        mHroFullScreenInterstitialAd.onCreate();

        mAdHorRewardVideo=new MMAdRewardVideo(mActivity,AD_HORIZONTAL_TAG_ID);
        mAdHorRewardVideo.onCreate();

        // Both ad kinds start loading at startup, so the first timer tick or playVideo call can
        // find a ready ad.
        loadInterstitial();

        loadRewardAd();
    }

    /**
     * 初始重力插屏
     */
    public void loadInterstitial() {
        // A new config is built on every load, including each retry.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.setInsertActivity(mActivity);
        //设置视频播放方向
        if(isHorizontal){
            adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
        }else {
            adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        }
        // Nothing is requested when isHorizontal is false, even though the orientation above was
        // set for that case.
        if(isHorizontal){
            mHroFullScreenInterstitialAd.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
                @Override
                public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    Log.e(TAG, "onFullScreenInterstitialAdLoaded: ");
                    if (mmFullScreenInterstitialAd==null){
                        Log.e(TAG, "onFullScreenInterstitialAdLoaded is null" );
                        // A null result is treated like an error. Both paths request again at
                        // once, with no delay and no retry limit.
                        loadInterstitial();
                    }else {
                        mInterstitialAd.setValue(mmFullScreenInterstitialAd);
                    }
                }

                @Override
                public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                    Log.e(TAG, "onFullScreenInterstitialAdLoadError: "+mmAdError );
                    loadInterstitial();
                }
            });
        }
    }

    /**
     * 重力视频广告
     */
    public void loadRewardAd() {
        // Reward config for one unit, with a fixed reward name and user id, sent on every request.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.rewardCount = 1;
        adConfig.rewardName = "金币";
        adConfig.userId = "test1234";
        adConfig.setRewardVideoActivity(mActivity);
        // The two branches differ only in videoOrientation; their listeners behave the same. Each
        // null result or load error starts a new request at once.
        if (isHorizontal){
            adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
            mAdHorRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
                @Override
                public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                    if (mmRewardVideoAd!=null){
                        mRewardVideoAd.setValue(mmRewardVideoAd);
                    }else {
                        loadRewardAd();
                    }

                }

                @Override
                public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                    Log.e(TAG, "onRewardVideoAdLoadError: "+mmAdError );
                    loadRewardAd();
                }
            });
        }else {
            adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
            mAdHorRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
                @Override
                public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                    if (mmRewardVideoAd!=null){
                        mRewardVideoAd.setValue(mmRewardVideoAd);
                    }else {
                        loadRewardAd();
                    }

                }

                @Override
                public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                    Log.e(TAG, "onRewardVideoAdLoadError: "+mmAdError );
                    loadRewardAd();
                }
            });
        }
    }

    /**
     * Each call gets a fresh UUID, so every purchase attempt carries a distinct order id.
     */
    private MiBuyInfo createMiBuyInfo(String productCode, int count) {
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        miBuyInfo.setProductCode(productCode);//计费代码
        miBuyInfo.setCount(count);//计费数量
        miBuyInfo.setCpOrderId(UUID.randomUUID().toString());//订单号
        return miBuyInfo;
    }

    /**
     * The login result is only logged: -102 and 0 each write a line, other codes are ignored, and
     * the account info is not used.
     */
    public void login(){
        MiCommplatform.getInstance().miLogin(this, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
                switch (code) {
                    case -102:
                        Log.e(TAG, "finishLoginProcess: -102");
                        break;
                    case 0:
                        Log.e(TAG, "finishLoginProcess: ");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //=========js方法====================================
    public static void playVideo(){
        Log.e(TAG, "playVideo: " );
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mActivity.mRewardVideoAd.getValue()!=null) {
                            mActivity.showReward();
                        }else {
                            Log.e(TAG, "run: reward is null");
                            Toast.makeText(mActivity,"视频未加载成功",Toast.LENGTH_SHORT).show();
                            mActivity.loadRewardAd();
                        }
                    }
                });
            }
        });

    }

    
    /**
     * check_Time runs on the calling thread before anything is posted, so a passing call uses up
     * the 60-second window even when no interstitial is ready and only a reload follows.
     */
    public static void showChapin(){
        Log.e(TAG, "showChapin: " );
        if(mActivity.check_Time()){
            Log.e(TAG, "showChapin: 1" );
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mActivity.mInterstitialAd.getValue() != null) {
                        mActivity.showInterstitialAd();
                    } else {
                        Log.e(TAG, "run: value is null");
                        mActivity.loadInterstitial();
                    }
                }
            });
        }
    }

    /**
     * Shows the SDK exit flow. Only result 10001 ends the process, and any other code leaves the
     * game running.
     */
    public static void exitGame()
    {
        Log.e(TAG, "exitGame: " );
        MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {
            @Override
            public void onExit(int code) {
                if (code==10001) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
    }
    
    /**
     * Buys one unit of a fixed product code. The MiBuyInfo is built on the GL thread and handed to
     * handler, so miUniPay is then called on the UI thread.
     */
    public static void unlockLv(){
        Log.e(TAG, "pay: " );
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                MiBuyInfo miBuyInfo = mActivity.createMiBuyInfo("iap_00087", 1);
                //充值消息传递给UI线程
                mActivity.handler.sendMessage(mActivity.handler.obtainMessage(ID_PAYMENT, miBuyInfo));
            }});
    }
    //===================================================

    //=======生命周期========================================
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // The returned view is also handed to SDKWrapper before the engine uses it.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView);

        return glSurfaceView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKWrapper.getInstance().onDestroy();
        MiCommplatform.getInstance().onMainActivityDestory();
        // timer stays null when ad() never ran or q.Control() returned 0.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    /**
     * Does not call super, so back never closes the activity directly. The process ends only when
     * the exit flow reports 10001.
     */
    @Override
    public void onBackPressed() {
        MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {

            @Override
            public void onExit(int code) {
                if (code==10001) {
                    android.os.Process.killProcess(android.os.Process.myPid());//exit the app
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is consumed on both press and release, but onBackPressed runs only on
        // release, so one press opens the exit flow once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
            }
            return true;
        }

        return super.dispatchKeyEvent(event);
    }
    //===================================================

    //=========播放视频====================================
    public void showReward(){
        // Precondition: mRewardVideoAd holds a loaded ad. Both callers check this. The listener is
        // set before showAd so that no callback is missed.
        mRewardVideoAd.getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                // Clearing mRewardVideoAd as soon as the ad shows stops a second playVideo from
                // reusing this ad. The next ad starts loading at once.
                mRewardVideoAd.setValue(null);
                loadRewardAd();
            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                Log.e(TAG, "onAdError: "+mmAdError );
            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

            }

            // The script is told of a reward only here, when the video plays to the end. A skipped
            // video or onAdReward only writes a log line.
            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                Log.e(TAG, "onAdVideoComplete: ");
                mActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.playVideoSuccess()");
                    }
                });
            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                Log.e(TAG, "onAdClosed: ");
            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                Log.e(TAG, "onAdReward: ");
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                Log.e(TAG, "onAdVideoSkipped: ");
            }
        });


        // Runs on the thread of the caller; both callers reach this from a runOnUiThread block.
        mRewardVideoAd.getValue().showAd(mActivity);
    }
    //===================================================

    //=========插屏广告==============================================
    public void showInterstitialAd() {
        // Precondition: mInterstitialAd holds a loaded ad. Both callers check this first.
        mInterstitialAd.getValue().setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // Clearing the value keeps the timer and showChapin from showing this interstitial
                // a second time, and the reload refills mInterstitialAd for the next trigger.
                // Failures, clicks and closes do not clear it.
                mInterstitialAd.setValue(null);
                loadInterstitial();
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String message) {
                Log.e(TAG, "onAdRenderFail: ");
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }
        });
        mInterstitialAd.getValue().showAd(mActivity);
    }
    //===================================================

    //=========限制时间====================================
    public boolean check_Time() {
        // Passes at most once per 60000 ms. For example, a pass at t=0 ms rejects a call at 30000
        // ms, and a call at 61000 ms passes and sets the new start time.
        if (System.currentTimeMillis()-lastChapinTime>=60*1000){
            lastChapinTime=System.currentTimeMillis();
            return true;
        }
        return false;
    }
    //===================================================

    @Override
    public boolean injectEvent(final KeyEvent event) {
        // Always returns false, so this activity never claims an injected key event.
        return false;
    }
}
