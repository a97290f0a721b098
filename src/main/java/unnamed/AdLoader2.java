/*
 * Abstract loader base that passes its constructor arguments straight to RequestHost. When the
 * base asks newLoadFailTask for a failure task, it gets a LoadFailRunnable bound to this loader
 * and the failure's code and message.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/** The loader base under the name some loaders use; a network that cannot start fails through {@link LoadFailRunnable}. */
public abstract class AdLoader2 extends RequestHost {

    public AdLoader2(Context context, AdSource source, PositionConfigBean.PositionConfigItem item,
            IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, source, item, adListener, params, sceneAdId);
    }

    @Override
    protected Runnable newLoadFailTask(String code, String message) {
        // A new runnable is made on each call, so each failure carries its own code and message.
        return new LoadFailRunnable(this, code, message);
    }
}
