/*
 * Turns a bidding response into the common Resp message and hands it to the wrapped
 * ICommonRequestListener's onSuccess. Status code, reason and description are always copied.
 * Price, markup and notice URLs come from the first ad only, so any further ads are ignored. With
 * no ads, the Resp carries just the status fields, and onSuccess is still called.
 */
package unnamed;

import com.android.volley.Response;
import com.googlecode.protobuf.format.JsonFormat;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.csjcore.bidding.pb.CSJS2SBiddingBean;
import com.xm.ark.csjcore.bidding.pb.CSJS2SBiddingCustomBean;

import java.util.Iterator;

public final class BidResponseListener implements Response.Listener {
    public final ICommonRequestListener listener;

    public BidResponseListener(ICommonRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(Object obj) {
        ICommonRequestListener listener = this.listener;
        // The cast assumes the request delivers a CSJS2SBiddingCustomBean.BidResponse; any other
        // object throws ClassCastException here, before the listener is reached.
        CSJS2SBiddingCustomBean.BidResponse response = (CSJS2SBiddingCustomBean.BidResponse) obj;
        StringDecoder.decode("");
        StringDecoder.decode("");
        JsonFormat.printToString(response);
        CSJS2SBiddingBean.Resp.Builder builder = CSJS2SBiddingBean.Resp.newBuilder()
                .setStatusCode(response.getStatusCode()).setReason(response.getReason()).setDesc(response.getDesc());
        if (response.getAdsCount() > 0) {
            // The raw price is divided by 100.0 to give a double, so a raw 1250 becomes 12.5.
            builder.setPrice(response.getAds(0).getPrice() / 100.0);
            CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = response.getAds(0).getCreative();
            builder.setAdm(creative.getAdm());
            // An empty list adds nothing in its loop, so this check only skips the copying when
            // both lists are empty.
            if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                Iterator<String> winUrls = creative.getWinNoticeUrlList().iterator();
                while (winUrls.hasNext()) {
                    builder.addWinNoticeUrl(winUrls.next());
                }
                Iterator<String> lossUrls = creative.getLossNoticeUrlList().iterator();
                while (lossUrls.hasNext()) {
                    builder.addLossNoticeUrl(lossUrls.next());
                }
            }
        }
        // The listener gets a built Resp whether or not any ad came back.
        listener.onSuccess(builder.build());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
