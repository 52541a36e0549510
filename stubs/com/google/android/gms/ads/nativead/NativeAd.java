/* Stand-in for Google Mobile Ads (not served by the registries here): a loaded native ad. */
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private String headline;

    /**
     * The SDK's NativeAd is abstract; here a headline alone builds one.
     */
    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    /** A destroyed ad has no content left. */
    public void destroy() {
        headline = null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
