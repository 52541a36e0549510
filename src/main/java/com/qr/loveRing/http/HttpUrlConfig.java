/*
 * Constant AdMob identifiers: the app id, which contains "~", and five ad unit ids containing "/",
 * for native, rewarded, CY, KP and HF ads.
 */
package com.qr.loveRing.http;

public class HttpUrlConfig {
    public static final String adMobAppId = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
    public static final String adMobNativedId = "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_AD_UNIT_ID";
    public static final String adMobRewardAdId = "ca-app-pub-XXXXXXXXXXXXXXXX/REWARD_AD_UNIT_ID";
    public static final String adMobCYAdId = "ca-app-pub-XXXXXXXXXXXXXXXX/CY_AD_UNIT_ID";
    public static final String adMobKPAdId = "ca-app-pub-XXXXXXXXXXXXXXXX/KP_AD_UNIT_ID";
    public static final String adMobHFAdId = "ca-app-pub-XXXXXXXXXXXXXXXX/HF_AD_UNIT_ID";
}
