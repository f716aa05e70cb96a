// Stand-in for the ad request settings of Xiaomi's ad mediation SDK.
package com.xiaomi.ad.mediation;

import android.app.Activity;

public class MMAdConfig {
    public enum Orientation { ORIENTATION_HORIZONTAL, ORIENTATION_VERTICAL }

    public boolean supportDeeplink;
    public int imageHeight;
    public int imageWidth;
    public int rewardCount;
    public String rewardName;
    public String userId;
    public Orientation videoOrientation;

    /** The activity an ad shows in; the stand-in ads show in the one handed to showAd. */
    public void setInsertActivity(Activity activity) {
    }

    public void setRewardVideoActivity(Activity activity) {
    }
}
