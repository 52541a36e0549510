/* Stand-in for Google Mobile Ads (not served by the registries here): a dialog with a reward button and a close button. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAd;

public class RewardedAd extends StandInAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        RewardedAd ad = new RewardedAd();
        load(adUnitId, () -> callback.onAdLoaded(ad), callback::onAdFailedToLoad);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The SDK grants the reward after the ad plays, whereas here a button press grants it.
        show(activity, "Rewarded ad", () -> listener.onUserEarnedReward(new RewardItem() {
        }));
    }
}
