/*
 * Shows the bundled page in a WebView with JavaScript on and places native ads over it in two
 * slots. The static App field is how AndroidAndJSInterface reaches this activity and its WebView,
 * so the page can be served only after onCreate has run. Each slot keeps its ad and that ad's view
 * at the same index of two arrays. A new ad takes a slot's place only when its load succeeds.
 */
package com.qr.loveRing.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.qr.loveRing.service.AndroidAndJSInterface;

/**
 * The app's one screen: the bundled H5 page in a WebView, with the bridge that asks for ads.
 * Two native ad slots lie over the page, the first at the top and the second in the middle.
 */
public class LucklyH5X5Activity extends Activity {
    private final String TAG = LucklyH5X5Activity.class.getSimpleName();
    /**
     * Holds the latest created instance; it stays null until the first onCreate, and every bridge
     * call and page callback goes through it.
     */
    public static LucklyH5X5Activity App;
    public WebView webView;
    /**
     * Indexed by slot, 0 for the top and 1 for the middle. An entry is null while its slot is
     * empty, and nativeAdViews holds the view that shows the ad at the same index.
     */
    private final NativeAd[] nativeAds = new NativeAd[2];
    private final NativeAdView[] nativeAdViews = new NativeAdView[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so that bridge calls and callbacks to the page find this activity once the
        // page starts calling in.
        App = this;
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Added before loadUrl because an interface added to a WebView is injected only on the
        // next page load.
        webView.addJavascriptInterface(new AndroidAndJSInterface(), "android");
        webView.loadUrl("file:///android_asset/index.html");
        setContentView(webView);
    }

    public void refreshNativeAd(String adid) {
        refreshNativeSlot(0, adid);
    }

    /**
     * The ad unit ID is unused here; closing goes by slot alone.
     */
    public void closeNativeAd(String adid) {
        closeNativeSlot(0);
    }

    public void refreshNativeAd02(String adid) {
        refreshNativeSlot(1, adid);
    }

    public void closeNativeAd02(String adid) {
        closeNativeSlot(1);
    }

    /** Loads a native ad and shows it in the slot, in place of the one shown there before. */
    private void refreshNativeSlot(final int slot, String adid) {
        // The listener runs when the load finishes, not during this call. The old ad is closed
        // only then, so a failed load leaves the previous ad on screen.
        new AdLoader.Builder(this, adid).forNativeAd(nativeAd -> {
            // Closing inside the callback means that when two loads for one slot both arrive, the
            // later one stays and the earlier is destroyed, so a slot never holds two views.
            closeNativeSlot(slot);
            NativeAdView adView = new NativeAdView(this);
            TextView headline = new TextView(this);
            headline.setText(nativeAd.getHeadline());
            headline.setTextColor(Color.WHITE);
            headline.setPadding(24, 24, 24, 24);
            adView.addView(headline);
            adView.setHeadlineView(headline);
            adView.setNativeAd(nativeAd);
            // The content view is a FrameLayout that also holds the WebView, so the ad lies over
            // the page. Slot 0 sits at the top and slot 1 in the vertical middle; both span the
            // full width and are only as tall as the headline.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, slot == 0 ? Gravity.TOP : Gravity.CENTER_VERTICAL);
            ((ViewGroup) findViewById(android.R.id.content)).addView(adView, lp);
            // Recorded only after the view is added, so that closeNativeSlot can later find and
            // remove exactly this view.
            nativeAds[slot] = nativeAd;
            nativeAdViews[slot] = adView;
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Only logged: nothing is sent to the page, and the slot keeps whatever it showed.
                Log.d(TAG, "native ad " + adid + " failed to load: " + loadAdError.getCode());
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /** Removes the slot's ad, if it has one, and destroys it. */
    private void closeNativeSlot(int slot) {
        // An empty slot makes this do nothing, so closing twice, or before any load, has no
        // effect.
        if (nativeAds[slot] != null) {
            ((ViewGroup) findViewById(android.R.id.content)).removeView(nativeAdViews[slot]);
            // The references are cleared after the ad is destroyed, so a later close sees an empty
            // slot.
            nativeAds[slot].destroy();
            nativeAds[slot] = null;
            nativeAdViews[slot] = null;
        }
    }
}
