/*
 * Adapts an HdAdBean to the NativeAdData interface. The image and label come straight from the
 * bean, and bindClick attaches a handler that runs the whole click flow. On each click the handler
 * overwrites the shared ClickSession fields, opens the bean's jump protocol, notifies the optional
 * AdListener, reports the bean's click callback URL and passes the view to Sensors click tracking.
 */
package com.xm.ark.adcore.ad.adsources.hudong_ad.data;

import android.util.Pair;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.ad.loader.tuia.TuiAHdWebInterface;
import com.xm.ark.common.HdAdBean;

import unnamed.AdCallbackReporter;
import unnamed.AdListener;
import unnamed.ClickRecorder;
import unnamed.ClickSession;
import unnamed.JumpRouter;
import unnamed.NativeAdData;
import unnamed.TextProvider;

public class HdAdData implements NativeAdData {

    public HdAdBean adBean;
    public AdListener adListener;

    public HdAdData(HdAdBean adBean, AdListener adListener) {
        this.adBean = adBean;
        this.adListener = adListener;
    }

    @Override
    public String getImage() {
        return adBean.getImage();
    }

    @Override
    public String getLabel() {
        return adBean.getLabel();
    }

    @Override
    public void bindClick(View view) {
        // A null view is ignored, so no click handling is attached and no click is ever reported
        // for it.
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Here this refers to the anonymous OnClickListener, not the HdAdData
                    // instance.
                    ClickSession.getInstance().recorder = new ClickRecorder(this);
                    ClickSession.getInstance().webInterface =
                            new Pair<>(TextProvider.getText(""), TuiAHdWebInterface.class);
                    JumpRouter.jump(view.getContext(), adBean.getJumpProtocol());
                    if(adListener != null){
                        adListener.onAdClick();
                    }
                    AdCallbackReporter.getInstance(view.getContext()).report(adBean.getClickCallbackUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
