package com.qr.loveRing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.qr.loveRing.activity.LucklyH5X5Activity;
import com.qr.loveRing.http.HttpUrlConfig;
import com.qr.loveRing.service.AndroidAndJSInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LucklyH5X5ActivityTest {
    private LucklyH5X5Activity activity;
    private AndroidAndJSInterface bridge;

    @Before
    public void start() throws ClassNotFoundException {
        // Launched through the manifest's launcher intent, so these tests also depend on this
        // activity being the one Android starts.
        activity = (LucklyH5X5Activity) Start.launch();
        // This is the very object registered under "android", so calls made here reach the same
        // manager that the page's calls would.
        bridge = (AndroidAndJSInterface) shadowOf(activity.webView).getJavascriptInterface("android");
    }

    private String pageGot() {
        shadowOf(Looper.getMainLooper()).idle();
        // Only the most recent script is kept, so a test that needs several results calls this
        // after each step.
        return shadowOf(activity.webView).getLastEvaluatedJavascript();
    }

    private void preloadAndShowRewardedVideo() {
        // The load's result has to arrive before the show; without a completed load, the show
        // reports the "-1" failure.
        bridge.loadRewardedVideo(HttpUrlConfig.adMobRewardAdId);
        pageGot();
        bridge.showRewardedVideo(HttpUrlConfig.adMobRewardAdId);
        pageGot();
    }

    private void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    }

    /**
     * Collects the content frame's direct children of one type, in the order they were added; the
     * WebView is skipped unless it matches the type.
     */
    private List<View> adsIn(Class<? extends View> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<View> ads = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) {
                ads.add(content.getChildAt(i));
            }
        }
        return ads;
    }

    @Test
    public void startLoadsThePageWithTheBridge() {
        assertSame(activity, LucklyH5X5Activity.App);
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/index.html", shadowOf(activity.webView).getLastLoadedUrl());
        assertNotNull(bridge);
    }

    @Test
    public void rewardedVideoEarnedGivesOne() {
        preloadAndShowRewardedVideo();
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("requestVoideAdBack(\"1\",\"激励视频获取奖励\")", pageGot());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void rewardedVideoClosedWithoutRewardGivesZero() {
        preloadAndShowRewardedVideo();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("requestVoideAdBack(\"0\",\"关闭激励视频\")", pageGot());
    }

    @Test
    public void rewardedVideoFailuresGiveMinusOne() {
        // A show with nothing loaded gives "-1", and the text names the ad ID with each '/'
        // escaped as "\/" by JSONObject.quote, hence the replace.
        bridge.showRewardedVideo(HttpUrlConfig.adMobRewardAdId);
        assertEquals("requestVoideAdBack(\"-1\",\"激励视频加载失败" + HttpUrlConfig.adMobRewardAdId.replace("/", "\\/") + "\")", pageGot());

        bridge.loadRewardedVideo(HttpUrlConfig.adMobAppId);
        assertEquals("requestVideoErrorStatistic(\"-1\",\"1\")", pageGot());
        assertEquals("rewardedAd load fail:1", ShadowToast.getTextOfLatestToast());

        bridge.loadRewardedVideo(HttpUrlConfig.adMobRewardAdId);
        pageGot();
        activity.finish();
        bridge.showRewardedVideo(HttpUrlConfig.adMobRewardAdId);
        assertEquals("requestVideoErrorStatistic(\"-1\",\"3\")", pageGot());
        assertEquals("rewardedAd show fail:3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialGivesOneOnShowAndClose() {
        bridge.loadInterstitialAd(HttpUrlConfig.adMobCYAdId);
        assertEquals("requestInterstitialAdBack(\"1\",\"插页广告成功展示\")", pageGot());
        // Evaluating an empty script replaces the last evaluated one, so the next assertion proves
        // that closing sent a second callback and is not seeing the one left over from the show.
        activity.webView.evaluateJavascript("", null);
        // An interstitial's dialog has only the Close button.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("requestInterstitialAdBack(\"1\",\"插页广告成功展示\")", pageGot());

        bridge.loadInterstitialAd(HttpUrlConfig.adMobAppId);
        assertEquals("requestInterstitialAdBack(\"-1\",\"插页广告加载失败\")", pageGot());
    }

    @Test
    public void bannerShowsAtTheBottomAndCloses() {
        // Here pageGot only idles the looper, which lets the banner's load finish and add its
        // placeholder.
        bridge.showbanner(HttpUrlConfig.adMobHFAdId);
        pageGot();
        List<View> banners = adsIn(AdView.class);
        assertEquals(1, banners.size());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banners.get(0).getLayoutParams()).gravity);
        assertEquals(1, ((ViewGroup) banners.get(0)).getChildCount());

        bridge.closeBanner();
        // Robolectric runs tests on the main thread, so runOnUiThread acts at once and the removal
        // needs no idle; only the posted ad loads need pageGot.
        assertTrue(adsIn(AdView.class).isEmpty());
    }

    @Test
    public void nativeAdSlotsShowReplaceAndCloseIndependently() {
        // All three loads are posted before any result arrives. Slot 0 gets a view, then slot 1
        // gets one, then the third result closes slot 0's view and adds a new one. In add order
        // that leaves slot 1's view first and slot 0's second, so ads.get(0) is the middle ad.
        bridge.showNativeAd(HttpUrlConfig.adMobNativedId);
        bridge.showNativeAd2(HttpUrlConfig.adMobNativedId);
        bridge.showNativeAd(HttpUrlConfig.adMobNativedId);
        pageGot();
        List<View> ads = adsIn(NativeAdView.class);
        assertEquals(2, ads.size());
        TextView headline = (TextView) ((ViewGroup) ads.get(0)).getChildAt(0);
        assertEquals("Ad NATIVE_AD_UNIT_ID", headline.getText().toString());

        bridge.closeNativeAd(HttpUrlConfig.adMobNativedId);
        ads = adsIn(NativeAdView.class);
        assertEquals(1, ads.size());
        // The view that remains is slot 1's, which is centred vertically.
        assertEquals(Gravity.CENTER_VERTICAL, ((FrameLayout.LayoutParams) ads.get(0).getLayoutParams()).gravity);

        bridge.closeNativeAd2(HttpUrlConfig.adMobNativedId);
        assertTrue(adsIn(NativeAdView.class).isEmpty());
    }
}
