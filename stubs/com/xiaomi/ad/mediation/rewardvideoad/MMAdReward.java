// Stand-in for the reward that Xiaomi's ad mediation SDK reports for a watched video.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
