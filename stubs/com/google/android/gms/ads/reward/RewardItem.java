// Stand-in for AdMob: the reward a rewarded video earns.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
