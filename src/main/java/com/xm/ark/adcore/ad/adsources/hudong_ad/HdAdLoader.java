/*
 * loadAd builds a URL from LaunchNetController's host with the path hdAd and the position id as
 * the id parameter, then queues a Volley JSON request on AdCallbackReporter's queue. A successful
 * response becomes hdAdData, with the listener wrapped in an AdShowListener, and onAdLoaded is
 * reported. Errors go to a ResponseErrorListener holding this loader. doShow renders hdAdData and
 * reports onAdShowed only when rendering succeeds.
 */
package com.xm.ark.adcore.ad.adsources.hudong_ad;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.android.volley.toolbox.JsonObjectRequest;
import com.xm.ark.adcore.ad.adsources.hudong_ad.data.HdAdData;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.common.HdAdBean;

import unnamed.AdCallbackReporter;
import unnamed.AdShowListener;
import unnamed.RequestHost;
import unnamed.LaunchNetController;
import unnamed.ResponseErrorListener;

/** The SDK's own interactive ad, asked from the app's server; a failed request waits out the load's time. */
public class HdAdLoader extends RequestHost {

    public HdAdData hdAdData;

    public HdAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem item,
                      IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, source, item, adListener, params, sceneAdId);
    }

    @Override
    public void loadAd() {
        String url = Uri.parse(LaunchNetController.getInstance().host).buildUpon().appendPath("hdAd")
                .appendQueryParameter("id", positionId).toString();
        AdCallbackReporter.getInstance(context).queue.add(new JsonObjectRequest(url, response -> {
            hdAdData = new HdAdData(new HdAdBean(response), new AdShowListener(adListener, null));
            adListener.onAdLoaded();
        }, new ResponseErrorListener(this)));
    }

    @Override
    public void doShow(Activity activity) {
        // hdAdData is set only in the success callback, so doShow depends on a load having
        // succeeded first.
        if (renderAdView(hdAdData)) {
            hdAdData.adListener.onAdShowed();
        }
    }
}
