/*
 * Callbacks for an ad's load result and its later display events.
 */
package com.xm.ark.adcore.core;

public interface IAdListener {

    void onAdLoaded();

    void onAdFailed(String message);

    void onAdShowed();

    void onAdClicked();

    void onAdClosed();
}
