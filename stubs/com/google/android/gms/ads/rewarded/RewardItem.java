package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads (not served by the registries here): what a rewarded ad gives. */
public interface RewardItem {
    int getAmount();

    String getType();
}
