/*
 * Shared, stateless callback that shows one of two short toasts depending on a Boolean result and
 * returns null.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;

public final class ToastResultCallback implements OnResultCallback {

    public static final ToastResultCallback INSTANCE = new ToastResultCallback();

    public ToastResultCallback() {
        super();
    }

    @Override
    public Object invoke(Object value) {
        // The value must be a Boolean: null fails on unboxing and other types fail the cast.
        boolean v = (Boolean) value;
        if (v) {
            ToastUtils.showShort(StringDecryptor.decrypt(""));
        } else {
            ToastUtils.showShort(StringDecryptor.decrypt(""));
        }
        return null;
    }
}
