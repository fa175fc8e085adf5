/*
 * Holds the ad unit and app IDs for Admob, Facebook, Unity and Vungle as static strings. The final
 * fields are compile-time constants, and the static block fills in the non-final ones. The block
 * then builds the rotation arrays from those fields. Because a static block runs top to bottom,
 * the array statements must stay below the assignments they read, or the arrays would hold nulls.
 */
package com.adsdk;

public class Ads_adConfig {
    public static String appID_FaceBook;
    public static String appID_admob;
    public static String bannerID_admob;
    public static String bannerID_facebook;
    public static final String bannerID_unity = "uBanner";
    public static final String gameID_unity = "YOUR_UNITY_GAME_ID";
    public static String inter0;
    public static String inter2;
    public static String inter3;
    public static String inter5;
    public static final String inter_2 = "YOUR_FACEBOOK_INTER_2_ID";
    public static final String inter_2_5 = "YOUR_FACEBOOK_INTER_2_5_ID";
    public static final String inter_3 = "YOUR_FACEBOOK_INTER_3_ID";
    public static final String inter_nomal = "YOUR_FACEBOOK_INTER_NORMAL_ID";
    public static final String inter_nomal2 = "YOUR_FACEBOOK_INTER_NORMAL_ID";
    public static final String interstitialID_unity = "idle_inter";
    public static final String interstitialID_vungle = "YOUR_VUNGLE_INTERSTITIAL_ID";
    public static String nativeAD_admob;
    public static String nativeAD_admob_test;
    public static final String native_1_5 = "YOUR_FACEBOOK_NATIVE_NORMAL_ID";
    public static final String native_3 = "YOUR_FACEBOOK_NATIVE_3_ID";
    public static final String native_4 = "YOUR_FACEBOOK_NATIVE_4_ID";
    public static final String native_nomal = "YOUR_FACEBOOK_NATIVE_NORMAL_ID";
    public static final String rewardedID_unity = "idle_rewardvideo";
    public static final String rewardedID_vungle = "YOUR_VUNGLE_REWARDED_ID";
    public static String v0;
    public static String v2;
    public static String v3;
    public static String v5;
    public static final String upid_unity = "YOUR_UNITY_UPID";
    /**
     * Rotation arrays repeat a short pattern of IDs; their lengths are 21, 16, 20, 24 and 24, in
     * the order they are declared.
     */
    public static String[] interstitialID_admob;
    public static String[] rewardedID_admob;
    public static String[] interstitialID_facebook;
    public static String[] rewardedID_facebook;
    public static String[] nativeID_facebook;

    public static String your_user_id;
    public static String your_reward;

    public static final String video_2 = "YOUR_FACEBOOK_VIDEO_2_ID";
    public static final String video_2_5 = "YOUR_FACEBOOK_VIDEO_2_5_ID";
    public static final String video_3 = "YOUR_FACEBOOK_VIDEO_3_ID";
    public static final String video_nomal = "YOUR_FACEBOOK_VIDEO_NORMAL_ID";

    public static final String APPID_VUNGLE = "YOUR_VUNGLE_APP_ID";
    public static final String APIID_VUNGLE = "YOUR_VUNGLE_API_ID";
    public static final String APIKEY_VUNGLE = "YOUR_VUNGLE_API_KEY";

    static {
        appID_admob = "YOUR_ADMOB_APP_ID";
        bannerID_admob = "YOUR_ADMOB_BANNER_ID";
        nativeAD_admob = "YOUR_ADMOB_NATIVE_ID";
        nativeAD_admob_test = "ca-app-pub-3940256099942544/2247696110";
        v0 = "YOUR_ADMOB_REWARDED0_ID";
        v2 = "YOUR_ADMOB_REWARDED2_ID";
        v3 = "YOUR_ADMOB_REWARDED3_ID";
        v5 = "YOUR_ADMOB_REWARDED5_ID";
        inter0 = "YOUR_ADMOB_INTER0_ID";
        inter2 = "YOUR_ADMOB_INTER2_ID";
        inter3 = "YOUR_ADMOB_INTER3_ID";
        inter5 = "YOUR_ADMOB_INTER5_ID";
        appID_FaceBook = "YOUR_FACEBOOK_APP_ID";
        bannerID_facebook = "YOUR_FACEBOOK_BANNER_ID";
        // Assigned the same literal as appID_FaceBook.
        your_user_id = "YOUR_FACEBOOK_APP_ID";
        // Kept as text, so a caller needing a number must parse it.
        your_reward = "500";
        // The pattern inter5, inter5, inter3, inter3, inter2, inter2, inter0 repeats three times,
        // giving 21 entries.
        interstitialID_admob = new String[]{inter5, inter5, inter3, inter3, inter2, inter2, inter0, inter5, inter5, inter3, inter3, inter2, inter2, inter0, inter5, inter5, inter3, inter3, inter2, inter2, inter0};
        // The pattern v5, v3, v2, v0 repeats four times, giving 16 entries.
        rewardedID_admob = new String[]{v5, v3, v2, v0, v5, v3, v2, v0, v5, v3, v2, v0, v5, v3, v2, v0};
        // The pattern inter_3, inter_2_5, inter_2, inter_nomal, inter_nomal repeats four times,
        // giving 20 entries.
        interstitialID_facebook = new String[]{inter_3, inter_2_5, inter_2, inter_nomal, inter_nomal, inter_3, inter_2_5, inter_2, inter_nomal, inter_nomal, inter_3, inter_2_5, inter_2, inter_nomal, inter_nomal, inter_3, inter_2_5, inter_2, inter_nomal, inter_nomal};
        // The pattern video_3, video_2_5, video_2, video_nomal repeats six times, giving 24
        // entries.
        rewardedID_facebook = new String[]{video_3, video_2_5, video_2, video_nomal, video_3, video_2_5, video_2, video_nomal, video_3, video_2_5, video_2, video_nomal, video_3, video_2_5, video_2, video_nomal, video_3, video_2_5, video_2, video_nomal, video_3, video_2_5, video_2, video_nomal};
        // Each of native_4, native_3 and native_nomal appears twice in a row, and that six-entry
        // pattern repeats four times, giving 24 entries.
        nativeID_facebook = new String[]{native_4, native_4, native_3, native_3, native_nomal, native_nomal, native_4, native_4, native_3, native_3, native_nomal, native_nomal, native_4, native_4, native_3, native_3, native_nomal, native_nomal, native_4, native_4, native_3, native_3, native_nomal, native_nomal};
    }
}
