/*
 * Wraps one loaded ad of any type, which is fixed when it is built and read back with getAd.
 */
package com.qr.loveRing.ads;

/**
 * Holds one loaded ad, as GoolgeNewManager caches it by ad unit ID.
 */
public class AdObject {
    private final Object ad;

    public AdObject(Object ad) {
        this.ad = ad;
    }

    public Object getAd() {
        return ad;
    }
}
