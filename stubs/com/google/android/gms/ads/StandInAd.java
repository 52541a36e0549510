/*
 * Stand-in for Google Mobile Ads (not served by the registries here): the load and show that its
 * other stand-in classes share. No ad is fetched; a valid ad unit ID loads, and a full-screen ad
 * is a plain dialog.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public abstract class StandInAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    /** An ad unit ID starts "ca-app-pub-" and has a '/' (an app ID has '~'). */
    public static void load(String adUnitId, Runnable loaded, Consumer<LoadAdError> failed) {
        boolean valid = adUnitId != null && adUnitId.startsWith("ca-app-pub-") && adUnitId.contains("/");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (valid) {
                loaded.run();
            } else {
                failed.accept(new LoadAdError(1, "Invalid ad unit ID: " + adUnitId, AdError.DOMAIN));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad once, with a reward button when reward is not null. */
    protected void show(Activity activity, String title, Runnable reward) {
        if (shown || activity.isFinishing()) {
            callback.onAdFailedToShowFullScreenContent(shown
                    ? new AdError(1, "The ad has already been shown.", AdError.DOMAIN)
                    : new AdError(3, "The activity is finishing.", AdError.DOMAIN));
            return;
        }
        shown = true;
        // The SDK opens its own full-screen screen, whereas here an AlertDialog on the caller's
        // activity stands in. Either button dismisses the dialog, so a reward click is always
        // followed by the dismissal callback.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage("Ad placeholder")
                .setNegativeButton("Close", null)
                .setOnDismissListener(dialog -> callback.onAdDismissedFullScreenContent());
        if (reward != null) {
            builder.setPositiveButton("Get reward", (dialog, which) -> reward.run());
        }
        builder.show();
        callback.onAdShowedFullScreenContent();
    }
}
