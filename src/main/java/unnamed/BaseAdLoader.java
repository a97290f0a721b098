/*
 * Adds Baidu's bidding details to the shared ad loader. Subclasses get a request builder from it.
 * After an auction, they use it to turn Baidu's ECPM level into a price and to report a lost bid.
 * A lost bid carries the reason code and a map describing the winning loader.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.HashMap;

/** The base of the Baidu loaders: the loader base with Baidu's request and bidding details. */
public abstract class BaseAdLoader extends AdLoader2 {

    /** Baidu's reason code for a bid lost on price. */
    public static final String LOST_ON_PRICE = "203";

    public BaseAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem item,
            IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, source, item, adListener, params, sceneAdId);
    }

    /**
     * A new builder on each call, so settings from one request never carry into the next.
     */
    public RequestParameters.Builder getRequestParametersBuilder() {
        return new RequestParameters.Builder();
    }

    /** Baidu's ECPM level as a price; 0 when it gives none. */
    public double parseEcpmPrice(String ecpmLevel) {
        // Null and empty both mean no price, so they give 0 without reaching the parser.
        if (TextUtils.isEmpty(ecpmLevel)) {
            return 0;
        }
        try {
            // For example, "35.5" gives 35.5, while a non-number such as "A" throws and gives 0
            // below.
            return Double.parseDouble(ecpmLevel);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getBiddingLossReason() {
        // Every loss is reported with the same code, whatever the winner's actual margin.
        return LOST_ON_PRICE;
    }

    /** The winner's price and network, as Baidu takes them with a lost bid. */
    public HashMap<String, Object> getBiddingLossInfo(AdLoader winLoader) {
        HashMap<String, Object> info = new HashMap<>();
        // The winner's ECPM goes under the key "ecpm" as its loader reports it.
        info.put("ecpm", winLoader.getEcpm());
        // The winner's network is reported as its source type, under the key "adn".
        info.put("adn", winLoader.getSource().getSourceType());
        return info;
    }
}
