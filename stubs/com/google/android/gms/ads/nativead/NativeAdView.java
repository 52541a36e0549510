/* Stand-in for Google Mobile Ads (not served by the registries here): shows a native ad as a solid placeholder under its headline view. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setNativeAd(NativeAd nativeAd) {
        // The ad is ignored, whereas the SDK registers it for clicks and impressions.
        setBackgroundColor(Color.parseColor("#2E7D32"));
    }
}
