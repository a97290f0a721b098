/*
 * An AdLoader subclass that passes its constructor arguments straight to the superclass. It
 * supplies LoadFailTask as the failure runnable and can call bidding notice URLs over Volley.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.base.net.AbstractNetRequest;

/** The loader base under the name some loaders use; a network that cannot start fails through {@link LoadFailTask}. */
public abstract class RequestHost extends AdLoader {

    public RequestHost(Context context, AdSource source, PositionConfigBean.PositionConfigItem item,
            IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, source, item, adListener, params, sceneAdId);
    }

    @Override
    protected Runnable newLoadFailTask(String code, String message) {
        // Each call builds a new task that holds this loader, the code and the message; nothing
        // happens until the task is run.
        return new LoadFailTask(this, code, message);
    }

    /** Calls a bidding notice URL (win or loss); a failure is only logged. */
    public void sendNotice(String url) {
        // A fire-and-forget GET: no success handler is set, and errors go to a VolleyErrorHandler
        // bound to this loader, so the caller never learns the outcome.
        new AbstractNetRequest.Builder(context).Url(url).Method(Request.Method.GET)
                .Fail(new VolleyErrorHandler(this)).build().request();
    }
}
