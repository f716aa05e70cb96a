// Stand-in for the ad-switch SDK: no switch server behind it. t keeps its arguments; the switch is on,
// with an interstitial every 30 s, unless a test's own call of set gave other values.
package com.r.k.d;

import android.app.Activity;
import android.content.Context;

public class q {
    public static Context context;
    public static Activity activity;
    public static String appId;
    public static String channel;
    private static int control = 1;
    private static int interval = 30;

    public static void t(Context context, Activity activity, String appId, String channel) {
        q.context = context;
        q.activity = activity;
        q.appId = appId;
        q.channel = channel;
    }

    /** 0 turns the timed interstitial off. */
    public static int Control() {
        return control;
    }

    /** Seconds between two timed interstitials. */
    public static int endsaShow() {
        return interval;
    }

    /** Extra delay of the switch, in seconds: none here. */
    public static int time_Contorl() {
        return 0;
    }

    /** For a test's own call only. */
    public static void set(int control, int interval) {
        q.control = control;
        q.interval = interval;
    }
}
