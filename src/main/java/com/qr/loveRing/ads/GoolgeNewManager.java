/*
 * Loads and shows Google Mobile Ads rewarded videos, interstitials and banners inside the
 * LucklyH5X5Activity.App activity, and reports each outcome to the web page through
 * AndroidAndJSInterface callbacks. Rewarded videos are preloaded into a static map keyed by ad
 * unit id. They are taken out of that map when shown, so each loaded video is used once.
 * Interstitials are shown as soon as they finish loading. Banners are attached to the activity's
 * content view and are later found again by walking the view tree, while native ad calls are
 * passed on to the activity.
 */
package com.qr.loveRing.ads;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.qr.loveRing.activity.LucklyH5X5Activity;
import com.qr.loveRing.service.AndroidAndJSInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GoolgeNewManager {
    private final String TAG = GoolgeNewManager.class.getSimpleName();
    /**
     * Set when a rewarded load succeeds and cleared when a shown video closes or fails to show;
     * showing reads the map, not this field.
     */
    private RewardedAd rewardedAd;
    /**
     * Refers to the banner most recently created or removed; showbanner overwrites it on each call
     * without removing the previous banner.
     */
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Becomes true once the current rewarded video grants its reward; the dismiss callback reads
     * it to decide whether to report a plain close.
     */
    private boolean isReward = false;

    /**
     * Starts an asynchronous load, and the result arrives later in one of the callbacks below, so
     * showRewardedVideoByGooleAds can find this ad only after onAdLoaded has run.
     */
    public void loadRewardedVideoByGooleAds(final String adId) {
        Log.d("TAG", "预加载激励视频广告1111111 : " + adId);
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(LucklyH5X5Activity.App, adId,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                        rewardedAd = null;
                        // No map entry is written on failure, so a later show for this id falls
                        // through to the "-1" result; here the page gets only the error statistic,
                        // with the numeric load code.
                        Toast.makeText(LucklyH5X5Activity.App, "rewardedAd load fail:"+loadAdError.getCode(), Toast.LENGTH_LONG).show();
                        Log.d("TAG", "Google 预加载失败 ：" + loadAdError.getCode() + "---------" + loadAdError.getMessage());
                        AndroidAndJSInterface.toJSRequestVideoErrorStatistic("-1",loadAdError.getCode()+"");

                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                        AdObject googleAdObject = new AdObject(ad);
                        // Loading the same id again replaces the earlier entry, so at most one
                        // ready video is kept per ad unit id.
                        googleVideoMap.put(adId, googleAdObject);
                        Log.d(TAG, "onAdLoaded");
                    }
                });
    }


    /**
     * Static, so every GoolgeNewManager instance shares one pool of ready videos; entries are
     * added on load success and removed on show.
     */
    private static Map<String, AdObject> googleVideoMap = new HashMap<>();
    private static Map<String, AdObject> googleIntersMap = new HashMap<>();

    /**
     * Always returns false; interstitials are displayed directly from loadInterstitialAd once
     * loaded.
     */
    public boolean showInterstitialAd(String adId) {
        return false;
    }

    /**
     * Looks up a preloaded video by exact ad unit id, removes it from the map, requests the show
     * and returns true. If no key matches, or the matching entry holds a null ad, it sends "-1" to
     * the page and returns false.
     */
    public boolean showRewardedVideoByGooleAds(String adId) {
        Iterator<Map.Entry<String, AdObject>> iterator = googleVideoMap.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<String, AdObject> entry = iterator.next();
            String adIdKey = entry.getKey();
            Log.d(TAG, "Google 激励视频 广告ID：" + adIdKey);
            if (adIdKey.equals(adId)) {
                RewardedAd rewardedAd = (RewardedAd) entry.getValue().getAd();
                // Removing through the iterator keeps the loop valid and makes the ad single-use;
                // another show for this id fails until a new load completes.
                iterator.remove();
                if (rewardedAd != null) {
                    // Each shown video starts without an earned reward
                    isReward = false;
                    // Installed before show() so that the dismiss and failure events of this
                    // showing reach the page.
                    rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(TAG, "onAdShowedFullScreenContent");

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.

                            GoolgeNewManager.this.rewardedAd = null;
                            Log.d("TAG","goolg 激励视频----发生错误"+adError.getCode());
                            Toast.makeText(LucklyH5X5Activity.App, "rewardedAd show fail:"+adError.getCode(), Toast.LENGTH_LONG).show();
                            // A show failure reports "-1" twice: once as the video result, with
                            // the error code in the message, and once as the error statistic.
                            AndroidAndJSInterface.toJSRequestVoideAdBack("-1", "激励视频展示错误"+adError.getCode());
                            AndroidAndJSInterface.toJSRequestVideoErrorStatistic("-1",adError.getCode()+"");

                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            GoolgeNewManager.this.rewardedAd = null;
                            Log.d("TAG","goolg 激励视频----关闭");
                            // The reward callback already sent "1", so skipping here means a
                            // rewarded viewing reports "1" and an early close reports "0".
                            if (!isReward) {
                                AndroidAndJSInterface.toJSRequestVoideAdBack("0", "关闭激励视频");
                            }

                        }
                    });
                    rewardedAd.show(LucklyH5X5Activity.App, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            // Handle the reward.
                            Log.d("TAG", "The user earned the reward.");
                            isReward = true;
                            AndroidAndJSInterface.toJSRequestVoideAdBack("1", "激励视频获取奖励");

                        }
                    });
                    // True means showing was started, not that a reward was earned; the outcome
                    // comes later through the callbacks above.
                    return true;
                }
            }
        }
        // Reached when no key equals adId or the matching entry held no ad.
        AndroidAndJSInterface.toJSRequestVoideAdBack("-1", "激励视频加载失败"+adId);
        return false;

    }

    /**
     * Loads an interstitial and shows it from inside the load callback, so nothing is cached and
     * each call leads to at most one showing.
     */
    public void loadInterstitialAd(String adId) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(LucklyH5X5Activity.App,adId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        Log.i(TAG, "loadInterstitialAd loaded");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                //         Called when fullscreen content is dismissed.
                                Log.d(TAG, "The InterstitialAd was dismissed.");
                                // The shown callback below also sends "1", so a successful
                                // interstitial reports "1" to the page twice: on show and on
                                // dismiss.
                                AndroidAndJSInterface.toJSRequestInterstitialAdBack("1", "插页广告成功展示");

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent( AdError adError) {
                                //         Called when fullscreen content failed to show.
                                Log.d(TAG, "The InterstitialAd failed to show.");
                                AndroidAndJSInterface.toJSRequestInterstitialAdBack("-1", "插页广告展示失败");


                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                //         Called when fullscreen content is shown.
                                Log.d(TAG, "The InterstitialAd was shown.");
                                AndroidAndJSInterface.toJSRequestInterstitialAdBack("1", "插页广告成功展示");

                            }
                        });
                        // Runs inside the load callback, so the ad appears as soon as loading
                        // completes, without a separate show call from outside.
                        interstitialAd.show(LucklyH5X5Activity.App);

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // The domain, code and message go only into the toast; the page receives a
                        // generic "-1".
                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                        Toast.makeText(
                                LucklyH5X5Activity.App, "onAdFailedToLoad() with error: " + error, Toast.LENGTH_LONG)
                                .show();
                        AndroidAndJSInterface.toJSRequestInterstitialAdBack("-1", "插页广告加载失败");

                    }
                });
    }

    private ViewGroup contentView;
    /**
     * Each call adds a new BANNER-size AdView for unit id code to the activity's content view,
     * pinned bottom-centre with a 20-pixel bottom margin.
     */
    public void showbanner(String code){
        contentView = LucklyH5X5Activity.App.findViewById(android.R.id.content);
        // Colours the whole content area, not only the strip behind the banner, and closeBanner
        // does not restore it.
        contentView.setBackgroundColor(Color.parseColor("#ffee34"));
        // The gravity field takes effect only in a FrameLayout parent; the banner spans the full
        // width and its height wraps its content.
        FrameLayout.LayoutParams lp  = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.setMargins(0, 0, 0, 20);
        mAdView = new AdView(LucklyH5X5Activity.App);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(code);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading starts before the view is attached and before the listener below is set; every
        // callback in that listener has an empty body.
        mAdView.loadAd(adRequest);
        contentView.addView(mAdView, lp);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }
    /**
     * Removes the first view in the content tree whose class is exactly AdView, then stops, so any
     * further banners stay until later calls.
     */
    public void closeBanner(){
        contentView = LucklyH5X5Activity.App.findViewById(android.R.id.content);

        List<View> list = getAllChildViews(contentView);
        for (int i = 0; i < list.size(); i++) {
            Log.d(TAG, "关闭banner广告: " + list.get(i).getClass());
            try {
                // Exact class comparison, so a subclass of AdView would not match; if
                // Class.forName throws, the catch logs it and the loop goes on.
                if (list.get(i).getClass() == Class.forName("com.google.android.gms.ads.AdView")) {
                    mAdView = (AdView)list.get(i);
                    contentView.removeView(mAdView);
                    return;
                }
            } catch (Exception e) {
                Log.d(TAG, "删除banner广告失败 " + e);
            }
        }

    }
    /**
     * Collects every descendant of view in depth-first pre-order, excluding view itself; a
     * non-ViewGroup yields an empty list. Example: content holding A, which holds B, and then C
     * gives [A, B, C].
     */
    private List<View> getAllChildViews(View view) {
        List<View> allchildren = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewchild = vp.getChildAt(i);
                allchildren.add(viewchild);
                allchildren.addAll(getAllChildViews(viewchild));
            }
        }
        return allchildren;
    }

    /**
     * The activity manages native ads itself; this method and the three below only hand the id to
     * its refresh and close methods for its two native slots.
     */
    public void showNativeAd(String adid){
            LucklyH5X5Activity.App.refreshNativeAd(adid);

    }
    public void closeNativeAd(String adid){
        LucklyH5X5Activity.App.closeNativeAd(adid);
    }
    public void showNativeAd2(String adid){
        LucklyH5X5Activity.App.refreshNativeAd02(adid);

    }
    public void closeNativeAd2(String adid){
        LucklyH5X5Activity.App.closeNativeAd02(adid);

    }

}
