// Stand-in for Umeng's analytics agent: no analytics service behind it; it logs each session's start and end.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onResume(Context context) {
        Log.i("MobclickAgent", "session start");
    }

    public static void onPause(Context context) {
        Log.i("MobclickAgent", "session end");
    }
}
