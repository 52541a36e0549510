/*
 * Each @JavascriptInterface method passes its ad ID to one GoolgeNewManager that this bridge
 * creates, posting the call to the activity in LucklyH5X5Activity.App. Results travel the other
 * way: a static toJS method turns a status and a text into a call of a named page function, which
 * is evaluated in that activity's WebView. Both directions need App to be set, so the bridge works
 * only after the activity's onCreate.
 */
package com.qr.loveRing.service;

import android.webkit.JavascriptInterface;

import com.qr.loveRing.activity.LucklyH5X5Activity;
import com.qr.loveRing.ads.GoolgeNewManager;

import org.json.JSONObject;

/**
 * The page's bridge, registered as window.android. The page calls in on another thread, so each
 * request runs on the UI thread; each outcome goes back through one of the static toJS methods.
 */
public class AndroidAndJSInterface {
    /**
     * Every call uses this one instance, so a load and a later show of the same ID reach the same
     * manager.
     */
    private final GoolgeNewManager goolgeNewManager = new GoolgeNewManager();

    private void runOnUiThread(Runnable action) {
        // Off the UI thread, where the page's calls arrive, this only posts the action, so the
        // bridge method returns before the manager acts. On the UI thread the action runs at once.
        LucklyH5X5Activity.App.runOnUiThread(action);
    }

    @JavascriptInterface
    public void loadRewardedVideo(String adId) {
        runOnUiThread(() -> goolgeNewManager.loadRewardedVideoByGooleAds(adId));
    }

    @JavascriptInterface
    public void showRewardedVideo(String adId) {
        runOnUiThread(() -> goolgeNewManager.showRewardedVideoByGooleAds(adId));
    }

    @JavascriptInterface
    public void loadInterstitialAd(String adId) {
        runOnUiThread(() -> goolgeNewManager.loadInterstitialAd(adId));
    }

    @JavascriptInterface
    public void showbanner(String adId) {
        runOnUiThread(() -> goolgeNewManager.showbanner(adId));
    }

    @JavascriptInterface
    public void closeBanner() {
        runOnUiThread(goolgeNewManager::closeBanner);
    }

    @JavascriptInterface
    public void showNativeAd(String adId) {
        runOnUiThread(() -> goolgeNewManager.showNativeAd(adId));
    }

    @JavascriptInterface
    public void closeNativeAd(String adId) {
        runOnUiThread(() -> goolgeNewManager.closeNativeAd(adId));
    }

    @JavascriptInterface
    public void showNativeAd2(String adId) {
        runOnUiThread(() -> goolgeNewManager.showNativeAd2(adId));
    }

    @JavascriptInterface
    public void closeNativeAd2(String adId) {
        runOnUiThread(() -> goolgeNewManager.closeNativeAd2(adId));
    }

    public static void toJSRequestVoideAdBack(String status, String text) {
        callJS("requestVoideAdBack", status, text);
    }

    public static void toJSRequestInterstitialAdBack(String status, String text) {
        callJS("requestInterstitialAdBack", status, text);
    }

    public static void toJSRequestVideoErrorStatistic(String status, String text) {
        callJS("requestVideoErrorStatistic", status, text);
    }

    /**
     * Builds a call such as requestVoideAdBack("1","text"). JSONObject.quote wraps each argument
     * and escapes quotes, backslashes and '/', so "a/b" becomes "a\/b" and any text forms a valid
     * JS string. The script's result is discarded, and WebView calls belong on the UI thread, so
     * callers must run there.
     */
    private static void callJS(String function, String status, String text) {
        LucklyH5X5Activity.App.webView.evaluateJavascript(
                function + "(" + JSONObject.quote(status) + "," + JSONObject.quote(text) + ")", null);
    }
}
