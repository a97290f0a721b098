/*
 * Wraps the IAdListener given at construction in an AdShowListener. setAdListener replaces that
 * wrapper outright, so the listener passed to the constructor is dropped from then on.
 */
package com.xm.ark.adcore.ad.data.result;

import com.xm.ark.adcore.core.IAdListener;

import unnamed.AdListener;
import unnamed.AdShowListener;
import unnamed.NativeAdData;

/** A network's native ad; it tells its listener when it shows and when it is clicked. */
public abstract class NativeAd implements NativeAdData {

    public AdListener adListener;

    public NativeAd(IAdListener listener) {
        adListener = new AdShowListener(listener, null);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
