// Stand-in for Audience Network: the reward a server-side rewarded ad names.
package com.facebook.ads;

public class RewardData {
    public RewardData(String userId, String currency, int amount) {
    }
}
