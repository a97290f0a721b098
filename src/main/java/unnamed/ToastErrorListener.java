/*
 * Shows a failed common response's message in a short toast; the one stateless INSTANCE serves all
 * callers.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CommonResp;

public final class ToastErrorListener implements CallBackErrorListener {
    public static final ToastErrorListener INSTANCE = new ToastErrorListener();

    @Override
    public final void onError(CommonResp commonResp) {
        ToastUtils.showShort(commonResp.getMessage());
    }
}
