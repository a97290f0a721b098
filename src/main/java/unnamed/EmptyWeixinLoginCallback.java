/*
 * Gives each of the five WeixinLoginCallback methods here an empty body, so success, cancel,
 * failure, loading start and HTTP finish are all ignored.
 */
package unnamed;

import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginBean;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginCallback;

public class EmptyWeixinLoginCallback implements WeixinLoginCallback {

    @Override
    public void onWeixinSuccess(WeixinLoginBean weixinLoginBean) {

    }

    @Override
    public void onWeixinCancel() {

    }

    @Override
    public void onWeixinFail() {

    }

    @Override
    public void onWeixinLoadingBegin() {


    }

    @Override
    public void onHttpFinish() {

    }
}
