// Stand-in for Xiaomi's game center SDK (login, payment, exit dialog): no account, store or dialog
// behind it. Login answers 0 with an account. Payment answers unpaid (-18003) unless a test's own
// call of payNextWith set the code for the next payment; exit answers 10001 unless a test's own call
// of exitNextWith set another code. Answers come on the main thread.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    private static final MiCommplatform INSTANCE = new MiCommplatform();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int payCode = -18003;
    private int exitCode = 10001;

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public void onMainActivityCreate(Activity activity) {
        Log.i(TAG, "onMainActivityCreate");
    }

    public void onMainActivityDestory() {
        Log.i(TAG, "onMainActivityDestory");
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        main.post(() -> listener.finishLoginProcess(0, new MiAccountInfo()));
    }

    public void miUniPay(Activity activity, MiBuyInfo info, OnPayProcessListener listener) {
        Log.i(TAG, "miUniPay " + info.getProductCode() + " x" + info.getCount() + " order " + info.getCpOrderId());
        int code = payCode;
        payCode = -18003;
        main.post(() -> listener.finishPayProcess(code));
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        Log.i(TAG, "miAppExit");
        int code = exitCode;
        exitCode = 10001;
        main.post(() -> listener.onExit(code));
    }

    /** For a test's own call only: the code that the next payment answers. */
    public void payNextWith(int code) {
        payCode = code;
    }

    /** For a test's own call only: the code that the next exit dialog answers. */
    public void exitNextWith(int code) {
        exitCode = code;
    }
}
